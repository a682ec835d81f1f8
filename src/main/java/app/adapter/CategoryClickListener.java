/*
 * Forwards a card click to the adapter's registered listener, passing the position captured at
 * bind time. It does nothing while no listener is registered.
 */
package app.adapter;

import android.view.View;

class CategoryClickListener implements View.OnClickListener
{
    final CategoryAdapter adapter;
    final int position;

    CategoryClickListener(CategoryAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        if (adapter.listener != null)
            adapter.listener.onItemClick(view, position);
    }
}
