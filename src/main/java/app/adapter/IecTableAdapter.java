package app.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;

/**
 * Shows one card per entry. Each card has an image, two labelled values and four more rows, all
 * taken from the same index.
 */
public class IecTableAdapter extends ArrayAdapter<String>
{
    private final Activity activity;
    private final int[] images;
    private final String[] firstValues;
    private final String[] secondValues;
    private final String[] row5Values;
    private final String[] row6Values;
    private final String[] row7Values;
    private final String[] row8Values;

    /**
     * images holds drawable resource IDs, not drawables. Every array must be at least as long as
     * bodyResistance, which sets the count.
     */
    public IecTableAdapter(
            Activity activity,
            int[] images,
            String[] bodyResistance,
            String[] contactResistance,
            String[] reactionCurrent,
            String[] circuitBreakerTime,
            String[] rcdTripCurrent,
            String[] faultTripCurrent
    )
    {
        // The count passed to super is bodyResistance.length; any shorter array makes getView
        // throw at the last positions.
        super(activity, R.layout.item_cardview_list, bodyResistance);
        this.activity = activity;
        this.images = images;
        this.firstValues = bodyResistance;
        this.secondValues = contactResistance;
        this.row5Values = reactionCurrent;
        this.row6Values = circuitBreakerTime;
        this.row7Values = rcdTripCurrent;
        this.row8Values = faultTripCurrent;
    }

    // static to save the reference to the views so you don't look them up later.
    private static class CardHolder
    {
        private ImageView imageView;
        private TextView row1Col1View;
        private TextView row1Col2View;
        private TextView row5View;
        private TextView row6View;
        private TextView row7View;
        private TextView row8View;
    }

    /*
     *  getView gets called every time a list item appears on the screen, when called
     *  You must return a view that displays the data at the specified position in the data set.
     *
     *  Rows are recycled, so only the rows visible on screen are inflated and each one
     *  gets its values through setText().
     *
     *      Inflated -> means item_cardview_list.xml has been parsed and used to create the
     *  corresponding view objects and the findViewById calls
     *
     * @param position which is the index in your data structure, i.e. dataStructure[ position ]
     */
    @Override
    public View getView(int position, View row, ViewGroup parent)
    {
        // Only a newly inflated card gets a holder; a recycled card already carries its own in its
        // tag.
        if (row == null)
        {
            LayoutInflater inflator = this.activity.getLayoutInflater();
            row = inflator.inflate(R.layout.item_cardview_list, parent, false);

            CardHolder holder = new CardHolder();
            holder.imageView = row.findViewById(R.id.imageView_row3_item_cardview_iec);
            holder.row1Col1View = row.findViewById(R.id.textView_row1_col1_item_cardview_iec);
            holder.row1Col2View = row.findViewById(R.id.textView_row1_col2_item_cardview_iec);
            holder.row5View = row.findViewById(R.id.textView_row5_col2_item_cardview_list);
            holder.row6View = row.findViewById(R.id.textView_row6_col2_item_cardview_list);
            holder.row7View = row.findViewById(R.id.textView_row7_col2_item_cardview_list);
            holder.row8View = row.findViewById(R.id.textView_row8_col2_item_cardview_list);

            // set a tag, just a key reference, to the holder for fast access
            // since will be used by setText() on the specified item
            row.setTag(holder);
        }
        CardHolder holder = (CardHolder) row.getTag();
        // The ID is resolved to a drawable on every bind, so an invalid ID throws a resources
        // not-found exception here.
        holder.imageView.setImageDrawable(this.activity.getResources().getDrawable(this.images[position]));
        // The label is joined before parsing, so label text is parsed as HTML too; a value of
        // "1000" shows as the Female label, " : ", then 1000.
        holder.row1Col1View.setText(
                Html.fromHtml(this.activity.getString(R.string.string_Female) + " : " + this.firstValues[position]) );
        holder.row1Col2View.setText(
                Html.fromHtml(this.activity.getString(R.string.string_Male) + " : " + this.secondValues[position]) );
        // Rows five to eight are parsed as HTML like the other values, so a literal "<" must be
        // escaped.
        holder.row5View.setText( Html.fromHtml(this.row5Values[position]) );
        holder.row6View.setText( Html.fromHtml(this.row6Values[position]) );
        holder.row7View.setText( Html.fromHtml(this.row7Values[position]) );
        holder.row8View.setText( Html.fromHtml(this.row8Values[position]) );

        return row;
    }
}
