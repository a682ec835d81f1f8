package app.calc.ui;

import android.view.View;

/**
 * Sends the owner's current shareText through inputParser.shareResults, using the owner's
 * activity.
 */
class ShareResultClickListener implements View.OnClickListener {

	final CalcFragment owner;

	ShareResultClickListener(CalcFragment obj) {
		owner = obj;
	}


	@Override
	public void onClick(View view) {
		owner.inputParser.shareResults(owner.activity, owner.shareText);
	}
}
