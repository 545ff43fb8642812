/*
 * Collects a flow of favorite wish lists and finds the one whose wishListId equals the id in the
 * view model's args. It posts that list's title to the view model's wish-list title LiveData, or
 * null when no list matches.
 */
package p1.b.a.g.j.g.editwishlist;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;
import java.util.List;

import favorites.wishlist.model.FavoritesModel;

import timber.log.Timber;

import ru.pelvelor.eldo.presentation.favorites.newwishlist.viewmodel.EditWishListViewModel;

public final class FavoritesCollector implements FlowCollector {
    public final EditWishListViewModel viewModel;

    public FavoritesCollector(EditWishListViewModel editWishListViewModel) {
        this.viewModel = editWishListViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        Object next;
        // Logs the whole emitted list through its toString under the view model's tag.
        Timber.tag("EditWishListVM").d("collect favorites: " + obj);
        MutableLiveData<String> mutableLiveData = this.viewModel.getWishListTitle();
        Iterator it = ((List) obj).iterator();
        // Look for the wish list whose id matches the one being edited.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((FavoritesModel) next).wishListId == this.viewModel.getArgs().getWishListId()) {
                break;
            }
        }
        FavoritesModel favoritesModel = (FavoritesModel) next;
        // postValue hands the value to the main thread, so this works when the flow is collected
        // off it; an empty list or a list with no match posts null.
        mutableLiveData.postValue(favoritesModel != null ? favoritesModel.title : null);
        return Unit.INSTANCE;
    }
}
