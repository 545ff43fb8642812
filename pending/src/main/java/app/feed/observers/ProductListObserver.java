package app.feed.observers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

/**
 * Stores each emitted list as productList before calling rebuildContent, so the rebuild already
 * sees the new list.
 */
public final class ProductListObserver implements FlowCollector<Object> {
    public final FeedViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        List list = (List) obj;
        FeedViewModel feedViewModel = this.viewModel;
        feedViewModel.productList = list;
        feedViewModel.rebuildContent();
        return Unit.INSTANCE;
    }

    public ProductListObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
