package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;

import java.util.HashMap;
import java.util.List;

//an adapter that works with an expandable list view
//this custom adapter will simultaneously handle both headers and childViews
public class SiUnitsAdapter extends BaseExpandableListAdapter
{
    /**
     * Stores the caller's list and map as given; later changes to them show up on the next
     * refresh.
     */
    private final Context context;// context used to get the layout inflater
    private final List<String> groups;// groups e.g. headers of our data
    /**
     * Every header in groups needs an entry here, or getChild and getChildrenCount throw
     * NullPointerException. Duplicate headers share one child list.
     */
    private final HashMap<String, List<String>> children;// childViews of our data, keyed by group header

    /*
     * The custom adapter is where you tell the Android system what to do with every single item within
     * your dataset: it fills the views inside your layout with the data of each group and child.
     */

    //constructor
    public SiUnitsAdapter( Context context, List<String> groups, HashMap<String, List<String>> children)
    {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    //to receive i item which is placed inside the group_item/row of the other list view expandable
    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        // Looks up the children by the header string, not by position, so the header text is the
        // link between groups and children.
        return this.children.get(this.groups.get(groupPosition)).get(childPosition);
    }

    //to receive id of the item placed inside the group item/row of the other list view expandable
    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Child IDs only count within a group, so group 0 child 1 and group 2 child 1 both get ID
        // 1.
        return childPosition;
    }

    //to build the child view (html text) which is placed inside the item_group/row of the expandable list
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent)
    {
        final String childText = (String) getChild(groupPosition, childPosition);
        // There is no holder here, so the text view is looked up on each call, both for new and
        // for recycled rows.
        if (convertView == null)
        {
            final LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_expandable_list_child, parent, false);
        }
        final TextView textView_description = convertView.findViewById(R.id.textView_description_item_lyt_expandable_list_child);
        // Child text is parsed as HTML while group titles are set as plain text, so markup only
        // works in children.
        textView_description.setText( Html.fromHtml(childText) );

        return convertView;
    }

    //take integer and return how much children we have under an item_group
    @Override
    public int getChildrenCount(int groupPosition)
    {
        return this.children.get(this.groups.get(groupPosition)).size();// gets the count of items in this group
    }

    //to return an item_group/row e.g. the title data
    @Override
    public Object getGroup(int groupPosition)
    {
        return this.groups.get(groupPosition);
    }

    //get numbers of groups
    @Override
    public int getGroupCount()
    {
        return this.groups.size();
    }

    //to get a id of item_group/row
    @Override
    public long getGroupId(int i)
    {
        // The group ID is its position, which is why hasStableIds returns false.
        return i;
    }

    //get and return a view for the item_group/row showing its title
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        final String groupTitle = (String) getGroup(groupPosition);
        if (convertView == null)
        {
            final LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_expandable_list_parent, parent, false);
        }

        final TextView textView_title = convertView.findViewById(R.id.textView_title_item_lyt_expandable_list_parent);
        textView_title.setText(groupTitle);

        return convertView;

    }

    //ids are positions, so they are not stable
    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    //every child in the list is selectable
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }
}
