/*
 * Runs the passive calculation only when the fragment's mode is exactly "Passive".
 */
package app.calc.ui;

import android.view.View;

class PassiveClickListener implements View.OnClickListener {
    final FilterCalcFragment fragment;

    PassiveClickListener(FilterCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String string = fragment.mode;
        boolean condition = false;
        // Matches on the hash and then confirms with equals; any other mode leaves the flag false,
        // and a null mode throws.
        switch (string.hashCode()) {
            case 872613639:
                condition = string.equals("Passive");
        }
        if (condition) {
            fragment.calculate();
        }
    }
}
