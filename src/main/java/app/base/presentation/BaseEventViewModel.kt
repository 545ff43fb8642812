package app.base.presentation

import app.presentation.livedata.SingleLiveEvent
import androidx.lifecycle.SavedStateHandle
import org.koin.core.KoinComponent
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * Takes TEvent from the view and answers through presenterEvents with TPresenterEvent.
 */
abstract class BaseEventViewModel<TEvent : Any, TPresenterEvent>(
    savedState: SavedStateHandle
) : BaseViewModel<TEvent>(savedState),
    MviViewModel<TEvent, TPresenterEvent>,
    KoinComponent {

    // Events that been sent from presenter to view
    override val presenterEvents = SingleLiveEvent<TPresenterEvent>()
}
