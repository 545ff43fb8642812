/*
 * Receives Region values from a flow and posts the name of the region's first city to the view
 * model's city value, or null when the region has no cities. Each emit completes at once by
 * returning Unit. A value that is not a Region throws ClassCastException.
 */
package app.product.newreview.state;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.domain.model.region.City;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel;

public final class ProductNewReviewRegionCollector implements FlowCollector<Object> {
    public final ProductNewReviewViewModel viewModel;

    public ProductNewReviewRegionCollector(ProductNewReviewViewModel productNewReviewViewModel) {
        this.viewModel = productNewReviewViewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Region region = (Region) value;
        City city = CollectionsKt.firstOrNull(region.getCities());
        this.viewModel.getCity().postValue(city != null ? city.getCityName() : null);
        return Unit.INSTANCE;
    }
}
