/*
 * Keeps a row's item and the store item listener in step with its checkbox. On each change, it
 * writes the new state into the RalsaLiaItem returned by holder.A(), then passes that item's facet
 * value and the state to storeItemClickListener.
 */
package app.ralsalia.ui;

import android.widget.CompoundButton;

import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaAdapterKt$enabledRalsaLiaDelegateAdapter$1;

public final class StoreCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RalsaLiaAdapterKt$enabledRalsaLiaDelegateAdapter$1 listener;
    public final v0.i.a.f.a holder;

    public StoreCheckedChangeListener(RalsaLiaAdapterKt$enabledRalsaLiaDelegateAdapter$1 listener, v0.i.a.f.a holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ((RalsaLiaItem)this.holder.A()).isChecked = checked;
        // The item is updated before the callback, so anything reading it from inside the callback
        // already sees the new state.
        this.listener.storeItemClickListener.onItemChecked(((RalsaLiaItem)this.holder.A()).facetValue, checked);
    }
}
