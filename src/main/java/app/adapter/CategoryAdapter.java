/*
 * Shows a list of ItemData entries as cards in a RecyclerView, each with a title, an icon and a
 * click area. onCreateViewHolder inflates the card layout, and CategoryHolder caches its three
 * views. onBindViewHolder fills those views and attaches a CategoryClickListener. That listener
 * reads the adapter's listener field only when a click happens, so setOnCategoryClickListener may
 * be called before or after the cards are bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ItemData;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final List<ItemData> categories;
    /**
     * This field is package-private so that CategoryClickListener can read it. It stays null until
     * a listener is registered, and clicks are ignored while it is null.
     */
    OnCategoryClickListener listener;

    public CategoryAdapter(List<ItemData> data)
    {
        // Keeps the caller's list itself rather than a copy, so the item count and each bind read
        // whatever the list holds at that moment.
        this.categories = data;
    }

    @Override
    public int getItemCount()
    {
        return this.categories.size();
    }

    public void setOnCategoryClickListener(final OnCategoryClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_cardview_category_calc, parent, false);
        return (new CategoryHolder(view));
    }

    /*
     *  binds the title and icon of the category and forwards clicks on the card
     *  to the registered listener
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // onCreateViewHolder only ever creates CategoryHolder, so this check passes for every
        // holder made by this adapter.
        if (holder instanceof CategoryHolder)
        {
            CategoryHolder categoryHolder = (CategoryHolder) holder;
            ItemData item = this.categories.get(position);

            categoryHolder.titleView.setText(item.title);
            categoryHolder.iconView.setImageDrawable(item.icon);
            // A new click listener is built on each bind with the position taken now, so a
            // recycled holder's old position is replaced.
            categoryHolder.rippleLayout.setOnClickListener(new CategoryClickListener(this, holder.getAdapterPosition()));
        }
    }

    class CategoryHolder extends RecyclerView.ViewHolder
    {
        final ImageView iconView;
        final TextView titleView;
        final MaterialRippleLayout rippleLayout;

        CategoryHolder(View view)
        {
            super(view);
            this.iconView = view.findViewById(R.id.imageView_cat_item_calc_category_card);
            this.titleView = view.findViewById(R.id.textView_title_item_calc_category_card);
            this.rippleLayout = view.findViewById(R.id.lyt_parent_item_calc_category_card);
        }
    }

    public interface OnCategoryClickListener
    {
        void onItemClick(View view, int position);
    }
}
