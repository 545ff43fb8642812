package app.base.presentation

import app.presentation.livedata.SingleLiveEvent
import d1.q.f0
import n1.a.b.c
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * Takes TEvent from the view and answers through presenterEvents with TPresenterEvent.
 */
abstract class BaseEventViewModel<TEvent, TPresenterEvent>(
    savedState: f0
) : BaseViewModel<TEvent>(savedState),
    MviViewModel<TEvent, TPresenterEvent>,
    c {

    // Events that been sent from presenter to view
    override val presenterEvents = SingleLiveEvent<TPresenterEvent>()
}
