/*
 * Button handler for the tip dialog built by OhmsLawTipDialogListener; pressing the button cancels
 * the dialog, which also dismisses it.
 */
package app.calc.ui;

import android.content.DialogInterface;

class DialogCancelListener implements android.content.DialogInterface.OnClickListener {

    final OhmsLawTipDialogListener listener;

    DialogCancelListener(OhmsLawTipDialogListener ohmslawtipdialoglistener) {
        listener = ohmslawtipdialoglistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Cancel runs the dialog's cancel listener, if one is set, and then dismisses it.
        dialoginterface.cancel();
    }
}
