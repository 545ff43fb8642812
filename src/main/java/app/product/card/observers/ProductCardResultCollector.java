/*
 * Applies each result of the product card retrieval flow to the view model. Each result type
 * copies the current card state and passes a value in its own slot only, so pieces that arrive
 * separately each update their part. The details result also starts follow-up work, and every
 * emission, matched or not, ends by posting false to the loading state.
 */
package app.product.card.observers;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.domain.analytics.CommonEvent;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;
import ru.pelvelor.eldo.domain.usecase.product.RetrieveProductCardOperation;
import ru.pelvelor.eldo.presentation.product.productcard.viewmodel.ProductCardViewModel;

public final class ProductCardResultCollector implements FlowCollector<RetrieveProductCardOperation.RetrievalResult> {
    public final ProductCardViewModel viewModel;

    public ProductCardResultCollector(ProductCardViewModel productCardViewModel) {
        this.viewModel = productCardViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(RetrieveProductCardOperation.RetrievalResult retrievalResult, Continuation continuation) {
        ProductCardViewModel2.ProductCardState state;
        RetrieveProductCardOperation.RetrievalResult retrievalResult2 = retrievalResult;
        ProductCardViewModel productCardViewModel = this.viewModel;
        // Throws if the view model reference is null, before any branch runs.
        Objects.requireNonNull(productCardViewModel);
        if (retrievalResult2 instanceof RetrieveProductCardOperation.RetrievalResult.DetailsRetrieved) {
            ProductDetails productDetails = ((RetrieveProductCardOperation.RetrievalResult.DetailsRetrieved) retrievalResult2).getDetails();
            // In each copy call the trailing mask has exactly one of its ten low bits clear,
            // matching the one slot given a value: 1022 clears only bit 0, and details is the
            // first slot.
            productCardViewModel.setCardInfo(ProductCardViewModel2.ProductCardState.copy(productCardViewModel.getCardInfo(), productDetails, null, null, null, null, null, null, null, false, false, 1022));
            // Only the details result drives follow-ups, in this order: post the product type,
            // send a SelectItem analytics event, then ask the view model to save the product as
            // recently viewed.
            productCardViewModel.getProductTypeState().postValue(productDetails.getProductType());
            productCardViewModel.sendAnalytics(new CommonEvent.SelectItem(productDetails));
            productCardViewModel.handleEvent(new ProductCardViewModel2.ProductCardEvent.SaveAsRecentlyViewed(productDetails.getProductType()));
        } else if (retrievalResult2 instanceof RetrieveProductCardOperation.RetrievalResult.ReviewsRetrieved) {
            // Reviews fill the third slot, and mask 1019 clears only bit 2.
            state = ProductCardViewModel2.ProductCardState.copy(productCardViewModel.getCardInfo(), null, null, ((RetrieveProductCardOperation.RetrievalResult.ReviewsRetrieved) retrievalResult2).getReviews(), null, null, null, null, null, false, false, 1019);
            productCardViewModel.setCardInfo(state);
        } else if (retrievalResult2 instanceof RetrieveProductCardOperation.RetrievalResult.AccessoriesRetrieved) {
            // Accessories go into the fourth slot; 1015 clears bit 3.
            state = ProductCardViewModel2.ProductCardState.copy(productCardViewModel.getCardInfo(), null, null, null, ((RetrieveProductCardOperation.RetrievalResult.AccessoriesRetrieved) retrievalResult2).getAccessories(), null, null, null, null, false, false, 1015);
            productCardViewModel.setCardInfo(state);
        } else if (retrievalResult2 instanceof RetrieveProductCardOperation.RetrievalResult.ServicesRetrieved) {
            // Services take the fifth slot; 1007 clears bit 4.
            state = ProductCardViewModel2.ProductCardState.copy(productCardViewModel.getCardInfo(), null, null, null, null, ((RetrieveProductCardOperation.RetrievalResult.ServicesRetrieved) retrievalResult2).getServices(), null, null, null, false, false, 1007);
            productCardViewModel.setCardInfo(state);
        } else if (retrievalResult2 instanceof RetrieveProductCardOperation.RetrievalResult.DescriptionRetrieved) {
            // The description fills the second slot; 1021 clears bit 1.
            state = ProductCardViewModel2.ProductCardState.copy(productCardViewModel.getCardInfo(), null, ((RetrieveProductCardOperation.RetrievalResult.DescriptionRetrieved) retrievalResult2).getDescription(), null, null, null, null, null, null, false, false, 1021);
            productCardViewModel.setCardInfo(state);
        } else if (retrievalResult2 instanceof RetrieveProductCardOperation.RetrievalResult.AvailabilityRetrieved) {
            // Availability is the seventh slot; 959 clears bit 6.
            state = ProductCardViewModel2.ProductCardState.copy(productCardViewModel.getCardInfo(), null, null, null, null, null, null, ((RetrieveProductCardOperation.RetrievalResult.AvailabilityRetrieved) retrievalResult2).getAvailability(), null, false, false, 959);
            productCardViewModel.setCardInfo(state);
        } else if (retrievalResult2 instanceof RetrieveProductCardOperation.RetrievalResult.BrandProductsRetrieved) {
            // Brand products are the eighth slot; 895 clears bit 7.
            state = ProductCardViewModel2.ProductCardState.copy(productCardViewModel.getCardInfo(), null, null, null, null, null, null, null, ((RetrieveProductCardOperation.RetrievalResult.BrandProductsRetrieved) retrievalResult2).getBrandProducts(), false, false, 895);
            productCardViewModel.setCardInfo(state);
        } else if (retrievalResult2 instanceof RetrieveProductCardOperation.RetrievalResult.BrandCategoriesRetrieved) {
            // Brand categories sit in the sixth slot; 991 clears bit 5.
            state = ProductCardViewModel2.ProductCardState.copy(productCardViewModel.getCardInfo(), null, null, null, null, null, ((RetrieveProductCardOperation.RetrievalResult.BrandCategoriesRetrieved) retrievalResult2).getBrandCategories(), null, null, false, false, 991);
            productCardViewModel.setCardInfo(state);
        } else {
            // Any result not matched above lands here; only Idle changes the state, and other
            // types just clear the loading flag.
            if (retrievalResult2 instanceof RetrieveProductCardOperation.RetrievalResult.Idle) {
                // Idle passes true in the tenth slot, the last boolean, and 511 clears only bit 9
                // to match.
                state = ProductCardViewModel2.ProductCardState.copy(productCardViewModel.getCardInfo(), null, null, null, null, null, null, null, null, false, true, 511);
                productCardViewModel.setCardInfo(state);
            }
            // Loading is cleared on this path as well, so no emission leaves the loading state
            // set.
            this.viewModel.getLoadingState().postValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        this.viewModel.getLoadingState().postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
