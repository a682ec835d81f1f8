/*
 * Dialog button handler tied to a ResistorCalcFragment; its only action is to cancel the dialog
 * whose button was pressed.
 */
package app.calc.ui;

import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final ResistorCalcFragment fragment;

    DialogDismissListener(ResistorCalcFragment resistorcalcfragment) {
        fragment = resistorcalcfragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // The button index i is ignored, so any button given this listener closes the dialog.
        dialoginterface.cancel();
    }
}
