/*
 * Forwards a click on a catalog row to the item click listener of the given binding, passing the
 * row's catalog tree.
 */
package app.catalog;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import android.view.View;

import ru.pelvelor.eldo.presentation.catalog.ItemDelegateBinding;

public final class CatalogItemClickListener implements View.OnClickListener {
    public final ItemDelegateBinding delegate;

    public final AdapterDelegateLayoutContainerViewHolder holder;

    public CatalogItemClickListener(ItemDelegateBinding adapter, AdapterDelegateLayoutContainerViewHolder delegate) {
        this.delegate = adapter;
        this.holder = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Only holders bound to a CatalogTreeEntry work here, because a TitledCatalogEntry item
        // fails the cast with ClassCastException.
        this.delegate.getItemClickListener().invoke(((CatalogEntry.CatalogTreeEntry) this.holder.getItem()).catalogTree);
    }
}
