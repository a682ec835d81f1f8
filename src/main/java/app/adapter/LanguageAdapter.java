package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.LanguageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists languages with a flag and a name; a click asks to restart the app in that language.
 */
public class LanguageAdapter extends BaseAdapter
{
    /**
     * Package-private so LanguageClickListener can read names at click time. This is the same list
     * the caller passed in.
     */
    final List<LanguageItem> languages;// data source: language name and flag
    final Context context;// context the adapter runs in
    private final LayoutInflater inflater;// inflates the rows of the list
    private final ArrayList<LanguageItem> items;// copy of the language items

    /*
     * method constructor for this class
     * @param context the context the list is shown in
     * @param languageArrayList the language items to show
     *
     */
    public LanguageAdapter(final Context context, final List<LanguageItem> languageArrayList)
    {
        this.languages = languageArrayList; // this list contains all data to be shown on the screen
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // items is a separate copy made at construction, so later changes to the caller's list
        // reach languages but not items.
        this.items = new ArrayList<>();
        this.items.addAll(languageArrayList);
    }

    @Override
    public int getCount()
    {
        return this.languages.size();
    }// return the number of items inside the List to be shown

    @Override
    public LanguageItem getItem(int i )
    {
        return this.languages.get(i);
    }// gets the objects which is inside of the List

    @Override
    public long getItemId(int position)
    {
        return position;
    }// the id is just the position

    class LanguageHolder
    {
        ImageView flagView;
        TextView titleView;
        View rippleView;
    }

    /*
     *   @param int position -> index position in the list of languages
     *   @param View convertView -> is the reuse area, consisting of views formerly used to display elements from the
     *   adapter
     *   @param ViewGroup parent
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        // only alter the views we need to alter
        View objectView = convertView;
        LanguageHolder holder;// placeholder to keep the reference for fast access
        // Only a newly inflated row gets a holder; a recycled row already has one in its tag.
        if ( convertView == null)// the row has not been initialized yet
        {
            holder = new LanguageHolder();// creating a brand new holder
            objectView = this.inflater.inflate(R.layout.item_list_language, parent, false );

            holder.flagView = objectView.findViewById(R.id.ic_list_item_lang);
            holder.titleView = objectView.findViewById(R.id.title_list_item_lang);
            holder.rippleView = objectView.findViewById(R.id.rippleList_Language);
            objectView.setTag(holder);// adding the holder inside the row view
        }

        // rows are recycled, so always set all values in the holder (flag, title, listener)
        holder = (LanguageHolder) objectView.getTag();

        // getFlagResource must be a valid drawable resource ID, or this throws a resources
        // not-found exception.
        holder.flagView.setImageDrawable(this.context.getResources().getDrawable(languages.get(position).getFlagResource()));
        holder.titleView.setText(languages.get(position).getName());
        // A new listener is set on every call so a recycled row never opens the language of its
        // previous item.
        holder.rippleView.setOnClickListener(new LanguageClickListener(this, position));
        return objectView;
    }
}
