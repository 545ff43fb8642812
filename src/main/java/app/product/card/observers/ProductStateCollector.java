/*
 * Collects cart items and records in the card state whether one is present: true in the ninth slot
 * for a non-null item, false for null.
 */
package app.product.card.observers;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import app.checkout.model.CartMaterialList;
import ru.pelvelor.eldo.presentation.product.productcard.viewmodel.ProductCardViewModel;

public final class ProductStateCollector implements FlowCollector<CartMaterialList.CartMaterialItem> {
    public final ProductCardViewModel viewModel;

    public ProductStateCollector(ProductCardViewModel productCardViewModel) {
        this.viewModel = productCardViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(CartMaterialList.CartMaterialItem cartMaterialItem, Continuation continuation) {
        // Mask 767 clears only bit 8, matching the ninth slot given the presence check; every
        // other slot is passed null or false.
        this.viewModel.setCardInfo(ProductCardViewModel2.ProductCardState.copy(this.viewModel.getCardInfo(), null, null, null, null, null, null, null, null, cartMaterialItem != null, false, 767));
        return Unit.INSTANCE;
    }
}
