package app.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;

// 3 columns adapter
public class ThreeColumnAdapter extends ArrayAdapter<String>
{
    private final Activity activity;
    private final String[] column1;
    private final String[] column2;
    private final String[] column3;

    public ThreeColumnAdapter(Activity activity, String[] cityNameList, String[] code, String[] value)
    {
        super(activity, R.layout.item_list_3col, cityNameList);

        this.activity = activity;
        this.column1 = cityNameList;
        this.column2 = code;
        this.column3 = value;
    }

    // static to save the reference to the views so you don't look them up later.
    private static class ThreeColumnHolder
    {
        private TextView column1View;
        private TextView column2View;
        private TextView column3View;
    }

    /*
     *  getView gets called every time a list item appears on the screen, when called
     *  You must return a view that displays the data at the specified position in the data set.
     *
     *  Rows are recycled, so only the rows visible on screen are inflated and each one
     *  gets its values through setText().
     *
     *      Inflated -> means item_list_3col.xml has been parsed and used to create
     *  the corresponding view objects and the findViewById calls
     *
     * @param position which is the index in your data structure, i.e. dataStructure[ position ]
     */
    @Override
    public View getView(int position, View row, ViewGroup parent)
    {
        // Only a newly inflated row gets a holder; a recycled row already carries its own in its
        // tag.
        if (row == null)
        {
            LayoutInflater inflator = this.activity.getLayoutInflater();
            row = inflator.inflate(R.layout.item_list_3col, parent, false);

            ThreeColumnHolder holder = new ThreeColumnHolder();
            holder.column1View = row.findViewById(R.id.textView_c1_item_3col_list);
            holder.column2View = row.findViewById(R.id.textView_c2_item_3col_list);
            holder.column3View = row.findViewById(R.id.textView_c3_item_3col_list);
            // set a tag, just a key reference, to the holder for fast access
            // since will be used by setText() on the specified item
            row.setTag(holder);
        }
        // Every row reaching here was inflated above, so the tag is always a ThreeColumnHolder.
        ThreeColumnHolder holder = (ThreeColumnHolder) row.getTag();
        // All three cells are parsed as HTML, so markup in the arrays renders and a literal "<"
        // must be escaped.
        holder.column1View.setText( Html.fromHtml(this.column1[position]) );
        holder.column2View.setText( Html.fromHtml(this.column2[position]) );
        holder.column3View.setText( Html.fromHtml(this.column3[position]) );

        return row;
    }
}
