package app.calberix.listing.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.listing.adapter.PromoFacetAdapterKt$resetPromoDelegateAdapter$1$1;

public final class ResetPromoClickListener implements View.OnClickListener {
    public final PromoFacetAdapterKt$resetPromoDelegateAdapter$1$1 parent;

    public ResetPromoClickListener(PromoFacetAdapterKt$resetPromoDelegateAdapter$1$1 promoFacetAdapterKt$resetPromoDelegateAdapter$1$1) {
        this.parent = promoFacetAdapterKt$resetPromoDelegateAdapter$1$1;
    }

    @Override
    public final void onClick(View view) {
        // Holds no state of its own. Every click, whatever the view, goes straight to the outer
        // onResetClick handler.
        this.parent.outer.onResetClick.b();
    }
}
