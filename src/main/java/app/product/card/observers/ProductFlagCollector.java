/*
 * Collects wish-list entry details and shows the view model's bottom bar when an entry is present,
 * hiding it when the flow emits null.
 */
package app.product.card.observers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import favorites.wishlist.model.WishList;
import ru.pelvelor.eldo.presentation.product.productcard.viewmodel.ProductCardViewModel;

public final class ProductFlagCollector implements FlowCollector<WishList.WishListEntryDetails> {
    public final ProductCardViewModel viewModel;

    public ProductFlagCollector(ProductCardViewModel productCardViewModel) {
        this.viewModel = productCardViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(WishList.WishListEntryDetails wishListEntryDetails, Continuation continuation) {
        // Null is a valid emission meaning no entry; any non-null value counts as present,
        // whatever it holds.
        if (wishListEntryDetails != null) {
            this.viewModel.getBottomBarVisibility().postValue(Boolean.TRUE);
        } else {
            this.viewModel.getBottomBarVisibility().postValue(Boolean.FALSE);
        }
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns Unit directly, so each emit completes without suspending.
        return Unit.INSTANCE;
    }
}
