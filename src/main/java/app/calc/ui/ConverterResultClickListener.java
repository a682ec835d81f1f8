/*
 * Shares the converter's current report text through the fragment's value parser, with the
 * fragment's activity as the context.
 */
package app.calc.ui;

import android.view.View;

class ConverterResultClickListener implements View.OnClickListener
{
    final ConverterFragment owner;

    ConverterResultClickListener(ConverterFragment owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.valueParser.shareResults(this.owner.activity, this.owner.reportText);
    }
}
