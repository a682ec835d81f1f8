/*
 * Shows change-log entries in a RecyclerView, one card per index of three parallel string arrays.
 * onCreateViewHolder inflates the card, and ChangeLogHolder caches its title, description and date
 * views. onBindViewHolder fills all three views from the same array index.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallezo.herbert.calcparaeletronicapro.R;

public class ChangeLogAdapter extends RecyclerView.Adapter<ChangeLogAdapter.ChangeLogHolder>
{
    private final String[] titles;
    private final String[] descriptions;
    private final String[] dates;

    public ChangeLogAdapter(String[] titles, String[] descriptions, String[] dates)
    {
        this.titles = titles;
        this.descriptions = descriptions;
        this.dates = dates;
    }

    @Override
    public int getItemCount()
    {
        // The count comes from titles alone, so descriptions and dates must be at least as long.
        // If one is shorter, binding a position past its end throws
        // ArrayIndexOutOfBoundsException.
        return this.titles.length;
    }

    @Override
    public void onBindViewHolder(ChangeLogHolder holder, int position)
    {
        holder.titleView.setText( this.titles[position] );
        holder.descriptionView.setText( this.descriptions[position] );
        holder.dateView.setText( this.dates[position] );
    }

    @Override
    public ChangeLogHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_cardview_change_log, parent, false );
        return new ChangeLogHolder(view);
    }

    static class ChangeLogHolder extends RecyclerView.ViewHolder
    {
        final TextView titleView, descriptionView, dateView;

        ChangeLogHolder(View view)
        {
            super(view);
            this.titleView = view.findViewById(R.id.textView_title_changeLog);
            this.descriptionView = view.findViewById(R.id.textView_desc_changeLog);
            this.dateView = view.findViewById(R.id.textView_date_changeLog);
        }
    }
}
