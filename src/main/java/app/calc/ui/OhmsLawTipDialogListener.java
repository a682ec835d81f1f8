package app.calc.ui;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.R;

/**
 * Shows a dialog with the Ohm's law AC tip.
 */
class OhmsLawTipDialogListener implements android.view.View.OnClickListener {

    final OhmsLawFragment fragment;

    OhmsLawTipDialogListener(OhmsLawFragment ohmslawfragment) {
        fragment = ohmslawfragment;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.n.a_2 builder = new androidx.appcompat.app.n.a_2(fragment.activity);
        builder.b(R.string.string_tip);
        builder.a(R.string.message_tip_ohms_law_ac);
        // Not cancelable, so the dialog can be closed only with the close button.
        builder.a(false);
        // The close button cancels the dialog through DialogCancelListener.
        builder.a(R.string.string_CLOSE, new DialogCancelListener(this));
        builder.a().show();
    }
}
