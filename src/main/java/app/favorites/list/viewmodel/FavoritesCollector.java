/*
 * Collects pairs of a favorites list and a loaded flag from a flow. For each pair it wraps every
 * model in a SimpleItem, posts the rows to the view model's favorites LiveData, and then posts a
 * screen state derived from the flag and the row count. Both posts in one emit come from the same
 * pair.
 */
package app.favorites.list.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import app.favorites.list.ui.FavoritesItem;

import favorites.wishlist.model.FavoritesModel;

import ru.pelvelor.eldo.presentation.favorites.favoriteslist.viewmodel.FavoritesViewModel;

public final class FavoritesCollector implements FlowCollector<Pair<? extends List<FavoritesModel>, Boolean>> {
    public final FavoritesViewModel viewModel;

    @Override
    public Object emit(Pair<? extends List<FavoritesModel>, Boolean> value, Continuation<? super Unit> continuation) {
        Pair pair = value;
        List favorites = (List)pair.component1();
        boolean isLoaded = ((Boolean)pair.component2()).booleanValue();
        Timber.Tree tree = Timber.tag("FavoritesViewModel");
        String message = "collect favorites: " + favorites;
        tree.d(message);
        FavoritesViewModel viewModel = this.viewModel;
        Iterable source = (Iterable)favorites;
        // Presizes the list to the source size, or to 10 when the source is not a Collection.
        Collection<FavoritesItem.SimpleItem> items = new ArrayList<>(source instanceof Collection ? ((Collection) source).size() : 10);
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            FavoritesModel model = (FavoritesModel)next;
            FavoritesItem.SimpleItem item = new FavoritesItem.SimpleItem(model);
            items.add(item);
        }

        // postValue hands the value over to the main thread, so emit may run on any thread; if
        // several posts arrive before delivery, observers see only the last one.
        viewModel.getFavorites().postValue(new ArrayList<>(items));
        FavoritesContract.ScreenState state;
        // An unloaded pair always gives Loading, even when it has items: ([a], false) gives
        // Loading, ([], true) gives Empty, and ([a, b], true) gives Loaded.
        if (!isLoaded) {
            state = FavoritesContract.ScreenState.Loading.INSTANCE;
        } else {
            state = items.isEmpty() ? FavoritesContract.ScreenState.Empty.INSTANCE : FavoritesContract.ScreenState.Loaded.INSTANCE;
        }

        viewModel.getState().postValue(state);
        // Returns Unit right away, because this emit never suspends.
        return Unit.INSTANCE;
    }

    public FavoritesCollector(FavoritesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
