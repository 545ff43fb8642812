/*
 * Receives each list emitted by a flow, stores it on the view model as its recent items, then asks
 * the view model to rebuild its items.
 */
package app.profile.main.state;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import java.util.List;

import ru.pelvelor.eldo.presentation.profile.main.viewmodel.ProfileMainViewModel;

public final class ItemsCollector implements FlowCollector<Object> {
    public final ProfileMainViewModel viewModel;

    public ItemsCollector(ProfileMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        // This is an unchecked cast. A value that is not a List throws ClassCastException, and
        // element types are not checked here.
        List list = (List) value;
        ProfileMainViewModel profileMainViewModel = viewModel;
        profileMainViewModel.setRecentItems(list);
        profileMainViewModel.updateItems();
        return Unit.INSTANCE;
    }
}
