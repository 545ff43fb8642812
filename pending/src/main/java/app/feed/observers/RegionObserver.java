package app.feed.observers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

/**
 * Pushes each emitted value into regionLiveData. The value is cast to Region, so any other type
 * throws.
 */
public final class RegionObserver implements FlowCollector<Object> {
    public final FeedViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        Region region = (Region) obj;
        this.viewModel.regionLiveData.setValue(region);
        return Unit.INSTANCE;
    }

    public RegionObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
