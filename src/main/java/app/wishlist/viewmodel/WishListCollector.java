/*
 * Collects wish lists from a flow and feeds them into WishListViewModel. Each entry becomes a
 * ProductSelected item, the list is posted to getFavorites, and ListLoaded is then sent through
 * handleEvent.
 */
package app.wishlist.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

import favorites.wishlist.model.WishList;
import p1.b.a.g.j.wishlist.WishListEvent;

import timber.log.Timber;

import ru.pelvelor.eldo.presentation.favorites.wishlist.viewmodel.WishListViewModel;

public final class WishListCollector implements FlowCollector<WishList> {

    public final WishListViewModel viewModel;
    public WishListCollector(final WishListViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public Object emit(final WishList value, final Continuation<? super Unit> continuation) {
        Timber.tag("WishListViewModel").d("collect wishList: " + value);
        // A null list posts nothing and leaves the favorites unchanged, but ListLoaded is still
        // sent. A list with no entries posts an empty list.
        if (value != null) {
            ArrayList<WishListEvent> items = new ArrayList<>();
            for (WishList.WishListEntryDetails entry : value.data) {
                items.add(new WishListEvent.ProductSelected(entry));
            }
            // postValue hands the list over to the main thread, so emit can run on any dispatcher.
            viewModel.getFavorites().postValue(items);
        }
        viewModel.handleEvent(WishListContract.WishListEvent.ListLoaded.INSTANCE);
        // Returning Unit directly means emit completes without suspending.
        return Unit.INSTANCE;
    }
}
