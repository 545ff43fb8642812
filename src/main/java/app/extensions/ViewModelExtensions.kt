package app.extensions

import app.base.presentation.BaseEventViewModel
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.mapping.navigateBack as navigateBackRoute
import app.mapping.sendPresenterEvent as postPresenterEvent

/** Sends the screen one step back (app.mapping's navigateBack). */
fun BaseViewModel<*>.navigateBack() = navigateBackRoute()

/** Hands a one-off event to the view (app.mapping's sendPresenterEvent). */
fun <TPresenterEvent> BaseEventViewModel<*, TPresenterEvent>.sendPresenterEvent(event: TPresenterEvent) = postPresenterEvent(event)
