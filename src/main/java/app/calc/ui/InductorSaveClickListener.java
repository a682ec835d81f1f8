/*
 * Save click handler: it passes the owner's activity and current share text to the value parser's
 * save method.
 */
package app.calc.ui;

import android.view.View;

class InductorSaveClickListener implements View.OnClickListener {

    final InductorFragment owner;

    InductorSaveClickListener(final InductorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(final View view) {
        owner.valueParser.save(owner.activity, owner.shareText);
    }
}
