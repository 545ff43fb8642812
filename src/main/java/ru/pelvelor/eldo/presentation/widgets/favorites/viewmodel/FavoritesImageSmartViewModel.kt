/*
 * Tracks whether one product is in the wish list and publishes that as a boolean stream. An
 * ObserveDataBase action starts a long-running collection of the use case's flow for the product
 * id. Each new entry is mapped to true when non-null and false when null, then sent to a conflated
 * channel that callers read through observeFavorite. ClearAction passes the ObserveDataBase class
 * to the event handler's subscribe.
 */
package ru.pelvelor.eldo.presentation.widgets.favorites.viewmodel

import app.favorites.usecase.SkuStatesFlowUseCase
import app.favorites.ui.state.FavoritesContract
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.view.BaseSmartViewModel

class FavoritesImageSmartViewModel(
    private val observeWishListEntryUseCase: SkuStatesFlowUseCase
) : BaseSmartViewModel<FavoritesContract.FavoritesAction>(),
    FavoritesContract {

    /**
     * Conflated, so a new subscriber gets only the latest value. It starts at false, so the view
     * shows "not favorite" until the first emission arrives.
     */
    private val favoriteState = ConflatedBroadcastChannel(false)

    override fun observeFavorite(): BroadcastChannel<Boolean> = favoriteState

    /**
     * Выполняет обработку событий для [FavoritesImageSmartViewModel]
     *
     * @param event приходящее событие
     */
    override suspend fun handleEvent(event: FavoritesContract.FavoritesAction) { when (event) {
        is FavoritesContract.FavoritesAction.ObserveDataBase -> longRunning {
            // Only entries in these three states are requested. distinctUntilChanged compares
            // whole entries, not booleans, so two different non-null entries in a row still send
            // true twice.
            observeWishListEntryUseCase.execute(this, SkuStatesFlowUseCase.SkuStatesParams(
                event.productId,
                listOf(EntityState.NOT_CHANGED_AFTER_SYNC, EntityState.CREATED, EntityState.EDITED)
            )).distinctUntilChanged().collect { entityToStateFlowData ->
                if (entityToStateFlowData != null) {
                    // A non-null entry means the product is stored as a favorite; null means no
                    // entry in the requested states.
                    favoriteState.send(true)
                } else {
                    favoriteState.send(false)
                }
            }

        }

        is FavoritesContract.FavoritesAction.ClearAction -> eventHandler.subscribe(
            FavoritesContract.FavoritesAction.ObserveDataBase::class
        )
    } }
}
