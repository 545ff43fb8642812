/*
 * View model for YouTubeEvent that does nothing in processEvent. Its only added behavior is in
 * handleError, which runs the base handling first and then logs the throwable at debug level
 * through Timber.
 */
package app.presentation.error

import androidx.lifecycle.SavedStateHandle
import app.presentation.error.YouTubeViewModel
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class ErrorHandlingViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<YouTubeViewModel.YouTubeEvent>(savedStateHandle), YouTubeViewModel {

    override fun handleError(event: YouTubeViewModel.YouTubeEvent, error: Throwable) {
        super.handleError(event, error)
        Timber.d(error)
    }

    override suspend fun processEvent(event: YouTubeViewModel.YouTubeEvent) = Unit
}
