/*
 * Runs a Zener calculation chosen by the fragment's current mode string, which is mapped first to
 * a code and then to one of three calculate methods.
 */
package app.calc.ui;

import android.view.View;

class ZenerModeClickListener implements View.OnClickListener {
    final ZenerFragment fragment;

    ZenerModeClickListener(ZenerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String string = fragment.currentMode;
        int condition = -1;
        // Each hash case is confirmed with equals; a mode that matches no case keeps -1 and the
        // click does nothing, and a null mode throws.
        switch (string.hashCode()) {
            case -1984932214:
                if (string.equals("Models")) {
                    condition = 2;
                }
                break;
            case -578047901:
                if (string.equals("VoltageRegulator")) {
                    condition = 0;
                }
                break;
            case 1256216575:
                if (string.equals("Selector")) {
                    condition = 1;
                }
                break;
        }

        switch (condition) {
            case 0:
                fragment.calculateVoltageRegulator();
                break;
            case 1:
                fragment.onModelsCalculate();
                break;
            case 2:
                fragment.onSelectorCalculate();
                break;
        }
    }
}
