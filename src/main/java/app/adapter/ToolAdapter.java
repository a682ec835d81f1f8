/*
 * Shows a list of ListItem tools in a RecyclerView as rows with a label and an icon.
 * onCreateViewHolder inflates the row layout, and ToolHolder caches its two views.
 * onBindViewHolder fills those views from the item at the bound position. No click handling is
 * attached to the rows here.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ListItem;

import java.util.ArrayList;

public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolHolder>
{
    private final ArrayList<ListItem> tools;

    public ToolAdapter(Context context, ArrayList<ListItem> tools)
    {
        // Keeps the caller's list itself, so the item count and each bind read whatever the list
        // holds at the time of the call.
        this.tools = tools;
    }

    @Override
    public int getItemCount()
    {
        return this.tools.size();
    }

    @Override
    public void onBindViewHolder(ToolHolder holder, int position)
    {
        holder.titleView.setText(this.tools.get(position).getLabel());
        holder.iconView.setImageDrawable(this.tools.get(position).getIcon());
    }

    @Override
    public ToolHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_tool, parent, false);
        return new ToolHolder(view);
    }

    static class ToolHolder extends RecyclerView.ViewHolder
    {
        TextView titleView;
        ImageView iconView;

        ToolHolder(View view)
        {
            super(view);
            this.titleView = view.findViewById(R.id.textView_title_item_tool_list);
            this.iconView = view.findViewById(R.id.imageView_cat_item_tool_list);
        }
    }
}
