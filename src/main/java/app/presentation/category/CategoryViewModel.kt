/*
 * Turns compare store actions into UI output. StateChanged becomes a ShowCompareNotification
 * effect, and GoToCompareClicked becomes a route to the compare screen. The nested Event tells the
 * notification which case occurred.
 */
package app.presentation.category

import androidx.lifecycle.SavedStateHandle
import app.compare.ui.CompareFragmentArgs
import app.mapping.sendPresenterEvent
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel

class CategoryViewModel(
    savedStateHandle: SavedStateHandle
) : BaseEventViewModel<CompareStore.CompareStoreAction, CompareStore.CompareStoreEffect>(savedStateHandle), CompareStore {

    override fun trackCurrentScreen() {
    }

    override suspend fun processEvent(event: CompareStore.CompareStoreAction) {
        // Example: ex null with isCompared true gives OpenEvent with the item, and ex null with
        // isCompared false sends nothing. Any non-null ex gives ResetEvent when isCompared is
        // true, else ClearEvent, in both cases with a null item.
        when (event) {
            is CompareStore.CompareStoreAction.StateChanged -> when (event.ex) {
                // Item is compared successfully:
                null -> if (event.isCompared) {
                    sendPresenterEvent(CompareStore.CompareStoreEffect.ShowCompareNotification(
                        Event.OpenEvent,
                        event.item,
                    ))
                }

                // Bad item compare operation:
                else -> presenterEvents.postValue(
                    CompareStore.CompareStoreEffect.ShowCompareNotification(
                        if (event.isCompared) Event.ResetEvent else Event.ClearEvent,
                        null,
                    )
                )
            }
            // User clicked 'Comparation':
            is CompareStore.CompareStoreAction.GoToCompareClicked -> {
                // A missing item or category id falls back to -1L as the compare screen's category
                // argument.
                val direction =
                    NavDirection.CompareDirection(
                        CompareFragmentArgs.Builder(
                            event.item?.categoryId ?: -1L
                        ).build().toBundle()
                    )
                // Navigation goes through routes, while notifications use presenter events.
                routes.postValue(DestinationRoute(direction))
            }
        }
    }

    /**
     * Notification kind: OpenEvent for a successful compare, ResetEvent or ClearEvent for a failed
     * one, chosen by isCompared.
     */
    sealed class Event {

        object ClearEvent : Event()

        object ResetEvent : Event()

        object OpenEvent : Event()
    }
}
