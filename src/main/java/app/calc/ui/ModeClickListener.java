/*
 * Sends a click to the Ohm's-law calculation that matches the fragment's mode string: "DC" runs
 * calculateDc, "AC" runs calculateAc, and any other string does nothing.
 */
package app.calc.ui;

import android.view.View;

class ModeClickListener implements android.view.View.OnClickListener {

    final OhmsLawFragment fragment;

    ModeClickListener(OhmsLawFragment ohmslawfragment) {
        fragment = ohmslawfragment;
    }

    @Override
    public void onClick(View view) {
        String s = fragment.mode;
        // -1 stays for an unmatched string, so the second switch falls to its empty default.
        byte byte0 = -1;
        // The hash code picks the candidate and equals confirms it, since different strings can
        // share a hash: "AC" hashes to 65*31+67 = 2082 and "DC" to 68*31+67 = 2175.
        switch (s.hashCode()) {
            default:
                break;

            case 2082:
                if (!s.equals("AC"))
                    break;
                byte0 = 1;
                break;

            case 2175:
                if (!s.equals("DC"))
                    break;
                byte0 = 0;
                break;
        }
        switch (byte0) {
            default:
                break;

            case 0:
                fragment.calculateDc();
                break;

            case 1:
                fragment.calculateAc();
                break;
        }
    }
}
