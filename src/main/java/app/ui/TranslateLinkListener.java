/*
 * Opens the default_url_translate address through the fragment's ActivityHelper; dialogHelper is
 * assigned in onCreateView before the button can be clicked.
 */
package app.ui;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.R;

class TranslateLinkListener implements View.OnClickListener {

    TranslateLinkListener(LanguageFragment frag){
        this.frag = frag;
    }

    final LanguageFragment frag;

    @Override
    public void onClick(View view) {
        frag.dialogHelper.openUrl(frag.getString(R.string.default_url_translate));
    }
}
