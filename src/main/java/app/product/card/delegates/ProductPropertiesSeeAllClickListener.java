/*
 * Click listener that turns a tap on the properties "see all" view into an AllPropertiesClicked
 * event passed to a stored callback.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductPropertiesSeeAllClickListener implements View.OnClickListener {
    /**
     * Receives every event; the listener holds no other state, so one instance can serve any
     * number of views.
     */
    public final Function1<? super ProductCardViewModel2.ProductCardEvent, Unit> delegate;

    public ProductPropertiesSeeAllClickListener(Function1<? super ProductCardViewModel2.ProductCardEvent, Unit> productPropertiesDelegatesKt$productPropertiesSeeAllDelegateAdapter$1) {
        this.delegate = productPropertiesDelegatesKt$productPropertiesSeeAllDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Sends the shared singleton event whatever view was tapped; the title listener sends the
        // same event, so both taps get the same handling.
        this.delegate.invoke(ProductCardViewModel2.ProductCardEvent.AllPropertiesClicked.INSTANCE);
    }
}
