/*
 * Turns DetailSection states into navigation: a Ready state posts the shared BackRoute.instance to
 * routes, and every other state is ignored.
 */
package app.presentation.navigation

import androidx.lifecycle.SavedStateHandle
import app.navigation.BackRoute
import ru.pelvelor.eldo.presentation.base.BaseViewModel

class NavigationViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DetailSection.DetailState>(savedStateHandle), DetailSection {

    override suspend fun processEvent(event: DetailSection.DetailState) {
        when (event) {
            is DetailSection.DetailState.Ready -> routes.postValue(BackRoute.instance)
            else -> Unit
        }
    }
}
