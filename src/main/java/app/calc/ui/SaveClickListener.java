/*
 * Shares the battery calculator's current shareText through inputHelper.shareResults with the
 * fragment's activity; after a reset that text is empty.
 */
package app.calc.ui;

import android.view.View;

class SaveClickListener implements android.view.View.OnClickListener {

    final BatteryCalcFragment fragment;

    SaveClickListener(BatteryCalcFragment batterycalcfragment) {
        fragment = batterycalcfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.inputHelper.shareResults(fragment.activity, fragment.shareText);
    }
}
