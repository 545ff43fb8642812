/*
 * Turns a click on the accessories block title into the same AllAccessoriesClicked event that the
 * accessories button sends, so both views reach one handler.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductAccessoriesTitleClickListener implements View.OnClickListener {
    public final Function1<? super ProductCardEvent, Unit> titleDelegate;

    public ProductAccessoriesTitleClickListener(Function1<? super ProductCardEvent, Unit> productAccessoriesDelegatesKt$productAccessoriesBlockTitleDelegateAdapter$1) {
        this.titleDelegate = productAccessoriesDelegatesKt$productAccessoriesBlockTitleDelegateAdapter$1;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is ignored, and every click sends the one shared instance.
        this.titleDelegate.invoke(ProductCardEvent.AllAccessoriesClicked.INSTANCE);
    }
}
