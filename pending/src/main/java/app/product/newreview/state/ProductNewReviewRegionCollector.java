package app.product.newreview.state;

import i1.m;
import i1.n.h;
import i1.p.c;

import j1.a.j2.d;

import ru.pelvelor.eldo.domain.model.region.City;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel;

/**
 * Collects region values for the new-review view model.
 */
public final class ProductNewReviewRegionCollector implements d {
    public final ProductNewReviewViewModel viewModel;

    public ProductNewReviewRegionCollector(ProductNewReviewViewModel productNewReviewViewModel) {
        this.viewModel = productNewReviewViewModel;
    }

    @Override // j1.a.j2.d
    public Object a(Object value, c continuation) {
        // Any value that is not a Region throws ClassCastException.
        Region region = (Region) value;
        City city = h.q(region.cities);
        // Passes null when h.q yields no city.
        this.viewModel.city.j(city != null ? city.cityName : null);
        return m.a;
    }
}
