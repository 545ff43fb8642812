package app.rx.pairing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.favorites.ui.click.FavoritesActionSource;
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent;
import app.main.viewmodel.MainScreenViewModel.Event;
import app.navigation.core.EventHandler2;
import app.presentation.category.CompareStore.CompareStoreAction;
import app.presentation.lifecycle.create.CompareStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventsKt {
    /**
     * Recurses through the parent fragment until it is null and returns the last fragment reached. A fragment whose
     * parent is null is its own result, and recursion depth equals the chain length.
     */
    public static final Fragment findRootFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$findRootFragment");
        Fragment fragment2 = fragment.getParentFragment();
        if (fragment2 != null) {
            Fragment findRootFragment = findRootFragment(fragment2);
            if (findRootFragment != null) {
                return findRootFragment;
            }
        }
        return fragment;
    }

    /**
     * Returns whatever the store's handleEvent reports for the action.
     */
    public static final boolean sendCompareEvent(CompareStoreOwner compareStoreOwner, CompareStoreAction compareStoreAction) {
        Intrinsics.checkNotNullParameter(compareStoreOwner, "$this$sendCompareEvent");
        Intrinsics.checkNotNullParameter(compareStoreAction, "event");
        return compareStoreOwner.getStore().handleEvent(compareStoreAction);
    }

    /**
     * Returns whatever the action's handleEvent reports for the event.
     */
    public static final boolean sendFavsEvent(FavoritesActionSource favoritesActionSource, FavoritesEvent favoritesEvent) {
        Intrinsics.checkNotNullParameter(favoritesActionSource, "$this$sendFavsEvent");
        Intrinsics.checkNotNullParameter(favoritesEvent, "event");
        return favoritesActionSource.getAction().handleEvent(favoritesEvent);
    }

    public static final void sendMainActivityNavigationEvent(Fragment fragment, Event event) {
        Intrinsics.checkNotNullParameter(fragment, "$this$sendMainActivityNavigationEvent");
        Intrinsics.checkNotNullParameter(event, "event");
        // When getActivity() is not an EventHandler2, including when it is null, the event is dropped
        // without error.
        FragmentActivity activity = fragment.getActivity();
        EventHandler2 eventHandler2 = (EventHandler2) (!(activity instanceof EventHandler2) ? null : activity);
        if (eventHandler2 != null) {
            eventHandler2.handle(event);
        }
    }
}
