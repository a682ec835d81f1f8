/*
 * Shares the transformer results by passing the fragment's shareParam value, with its activity as
 * the context, to the view helper's shareResults.
 */
package app.calc.ui;

import android.view.View;

class TransformerShowResultClickListener implements View.OnClickListener
{
    final TransformerCalcFragment owner;

    TransformerShowResultClickListener(TransformerCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.viewHelper.shareResults(this.owner.activity, this.owner.shareParam);
    }
}
