package app.presentation.navigation

import androidx.lifecycle.SavedStateHandle
import app.navigation.BackRoute
import ru.pelvelor.eldo.presentation.base.BaseViewModel

class NavigationViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DetailSection.DetailState>(savedStateHandle), DetailSection {

    /**
     * Ready posts a back navigation; every other state is ignored.
     */
    protected override suspend fun handleEvent(event: DetailSection.DetailState) {
        when (event) {
            is DetailSection.DetailState.Ready -> stateEvents.postValue(BackRoute)
            else -> Unit
        }
    }
}
