/*
 * On click, shows the first of the given popup menus after attaching a
 * ResistorBandValueMenuItemClickListener that refers back to this listener.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class PopupOpenListener2 implements View.OnClickListener {
    final ResistorCalcFragment owner;
    final PopupMenu[] _inputPopups;

    /** Instantiate.
     * @param owner calculator fragment.
     * @param _inputPopups menus initialized. */
    PopupOpenListener2(ResistorCalcFragment owner, PopupMenu[] _inputPopups) {
        this.owner = owner;
        this._inputPopups = _inputPopups;
    }

    @Override
    public void onClick(View view) {
        // A new item listener is created and attached on every click, before show.
        _inputPopups[0].setOnMenuItemClickListener(new ResistorBandValueMenuItemClickListener(this));
        _inputPopups[0].show();
    }
}
