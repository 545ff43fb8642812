package app.catalog.facets.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a click to the delegate's onItemClick with the holder's A() value. The clicked view
 * itself is ignored.
 */
public final class FacetSelectListener implements View.OnClickListener {
    public final Function1 onItemClick;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public FacetSelectListener(Function1 onItemClick, AdapterDelegateLayoutContainerViewHolder holder) {
        this.onItemClick = onItemClick;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        onItemClick.invoke(holder.getItem());
    }
}
