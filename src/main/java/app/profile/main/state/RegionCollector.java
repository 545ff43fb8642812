/*
 * Takes each emitted Region, stores the name of its first city on the view model through setToken,
 * then asks the view model to rebuild its items.
 */
package app.profile.main.state;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.presentation.profile.main.viewmodel.ProfileMainViewModel;

public final class RegionCollector implements FlowCollector<Object> {
    public final ProfileMainViewModel viewModel;

    public RegionCollector(ProfileMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        Region region = (Region) value;
        ProfileMainViewModel profileMainViewModel = viewModel;
        // CollectionsKt.first throws NoSuchElementException on an empty list, so a region without
        // cities fails this collector.
        profileMainViewModel.setToken(CollectionsKt.first(region.getCities()).getCityName());
        profileMainViewModel.updateItems();
        return Unit.INSTANCE;

    }
}
