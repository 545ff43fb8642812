package app.mobile.shop.navigation

import androidx.fragment.app.Fragment
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.favorites.ui.click.FavoritesActionSource
import app.main.viewmodel.MainScreenViewModel
import app.presentation.category.CompareStore
import app.presentation.lifecycle.create.CompareStoreOwner
import app.rx.pairing.NavigationEventsKt

/** Hands a compare action to the fragment's compare store. */
fun Fragment.sendCompareEvent(action: CompareStore.CompareStoreAction) {
    (this as CompareStoreOwner).store.handleEvent(action)
}

/** Hands a favorites event to the fragment's favorites view model. */
fun Fragment.sendFavsEvent(event: FavoritesContract.FavoritesEvent) {
    (this as FavoritesActionSource).action.handleEvent(event)
}

/** Hands an event to the main screen (switching tabs and the like). */
fun Fragment.sendMainActivityNavigationEvent(event: MainScreenViewModel.Event) {
    NavigationEventsKt.sendMainActivityNavigationEvent(this, event)
}
