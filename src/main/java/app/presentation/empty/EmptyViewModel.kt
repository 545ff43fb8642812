/*
 * Process-wide singleton whose processEvent ignores every event, built once with an empty
 * SavedStateHandle.
 */
package app.presentation.empty

import androidx.lifecycle.SavedStateHandle
import ru.pelvelor.eldo.presentation.base.BaseViewModel

object EmptyViewModel : BaseViewModel<Unit>(SavedStateHandle()) {

    override suspend fun processEvent(event: Unit) = Unit
}
