/*
 * Shows a tip dialog about AC Ohm's law that cannot be canceled; its single close button cancels
 * it through DialogCancelListener.
 */
package app.calc.ui;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.R;

class OhmsLawTipDialogListener implements android.view.View.OnClickListener {

    final OhmsLawFragment fragment;

    OhmsLawTipDialogListener(OhmsLawFragment ohmslawfragment) {
        fragment = ohmslawfragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's activity is the dialog's context and must be non-null.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.activity);
        builder.setTitle(R.string.string_tip);
        builder.setMessage(R.string.message_tip_ohms_law_ac);
        // Back presses and outside taps cannot close the dialog, so the close button is the only
        // way out.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.string_CLOSE, new DialogCancelListener(this));
        builder.create().show();
    }
}
