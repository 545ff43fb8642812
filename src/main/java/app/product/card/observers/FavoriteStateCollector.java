/*
 * Collects a boolean flow into the product card view model's compared state, and from the second
 * value on also sends a CompareStateChanged effect carrying the new value.
 */
package app.product.card.observers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.mapping.ViewModelNavigationKt;
import ru.pelvelor.eldo.presentation.product.productcard.viewmodel.ProductCardViewModel;

public final class FavoriteStateCollector implements FlowCollector<Boolean> {
    public final ProductCardViewModel viewModel;

    public FavoriteStateCollector(ProductCardViewModel productCardViewModel) {
        this.viewModel = productCardViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Boolean bool, Continuation continuation) {
        // Unboxed before use, so a null emission would throw here.
        boolean booleanValue = bool.booleanValue();
        // Only report a change once a previous state is known
        if (this.viewModel.getComparedState().getValue() != null) {
            // The two trailing nulls fill the effect's other fields, so only the boolean is
            // carried.
            ViewModelNavigationKt.sendPresenterEvent(this.viewModel, new ProductCardViewModel2.ProductCardEffect.CompareStateChanged(booleanValue, null, null));
        }
        // Stored on every emission, including the first, and that stored value is what lets later
        // emissions pass the null check above.
        this.viewModel.getComparedState().postValue(Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
