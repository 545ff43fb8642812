package app.base.presentation

import app.presentation.livedata.SingleLiveEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandle as f0
import org.koin.core.KoinComponent
import org.koin.core.KoinComponent as c
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * Takes TEvent from the view and answers through presenterEvents with TPresenterEvent.
 */
abstract class BaseEventViewModel<TEvent : Any, TPresenterEvent>(
    savedState: f0
) : BaseViewModel<TEvent>(savedState),
    MviViewModel<TEvent, TPresenterEvent>,
    c {

    // Events that been sent from presenter to view
    override val presenterEvents = SingleLiveEvent<TPresenterEvent>()

    /** Called when handling [event] failed; reports the failure as handleError does. */
    open fun onEventError(event: TEvent, exception: Throwable) = super.handleError(event, exception)

    override fun handleError(event: TEvent, exception: Throwable) = onEventError(event, exception)
}
