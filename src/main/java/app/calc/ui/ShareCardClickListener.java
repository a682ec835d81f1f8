/*
 * On click, passes the fragment's activity and its current share text to its calculator's share
 * method; the text is read when clicked.
 */
package app.calc.ui;

import android.view.View;

class ShareCardClickListener implements View.OnClickListener {
    final AntennaPowerDensityFragment fragment;

    ShareCardClickListener(AntennaPowerDensityFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        fragment.calculator.shareResults(fragment.activity, fragment.shareText);
    }
}
