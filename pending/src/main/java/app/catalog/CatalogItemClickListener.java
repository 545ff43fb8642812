package app.catalog;

import android.view.View;

import ru.pelvelor.eldo.presentation.catalog.CatalogAdapterKt$itemDelegateAdapter$1;

/**
 * Passes the entry's catalogTree to itemClickListener. The value from holder must be a
 * CatalogTreeEntry, or the cast throws ClassCastException.
 */
public final class CatalogItemClickListener implements View.OnClickListener {
    public final CatalogAdapterKt$itemDelegateAdapter$1 delegate;

    public final v0.i.a.f.a holder;

    public CatalogItemClickListener(CatalogAdapterKt$itemDelegateAdapter$1 adapter, v0.i.a.f.a delegate) {
        this.delegate = adapter;
        this.holder = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.itemClickListener.k(((CatalogEntry.CatalogTreeEntry) this.holder.A()).catalogTree);
    }
}
