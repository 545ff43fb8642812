/*
 * Reads the region from the navigation args in its SavedStateHandle, picks a city for it and
 * serves that pair as a LiveData that is created once and never changed. The Confirm branch sends
 * the effect first and navigates back only after it.
 */
package ru.pelvelor.eldo.presentation.region.suggestion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.presentation.BaseEventViewModel
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import app.region.picker.RegionPickerViewModel
import app.region.picker.RegionPickerViewModel.Effect
import app.region.picker.RegionPickerViewModel.Event
import app.region.suggested.SuggestedRegionBottomSheetFragmentArgs
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.extension.navArgs

/**
 * The suggested-region sheet: the highlighted region of the screen's arguments, with its
 * highlighted city (else its first). Confirm hands the pair back to the region screen.
 */
class SuggestedRegionViewModel(handle: SavedStateHandle) : BaseEventViewModel<Event, Effect>(handle), RegionPickerViewModel {

    private val args by navArgs<SuggestedRegionBottomSheetFragmentArgs>()

    private val suggested: LiveData<Pair<Region, City>> by lazy {
        // Example: cities A, B (highlighted), C give (region, B); with none highlighted, (region,
        // A); an empty city list makes first() throw NoSuchElementException on the first read.
        MutableLiveData(args.region.let { it to (it.cities.find { city -> city.highlight } ?: it.cities.first()) })
    }

    override fun getRegion(): LiveData<Pair<Region, City>> = suggested

    /**
     * Both branches end in navigateBack; only Confirm also emits a result.
     */
    override suspend fun processEvent(event: Event) {
        when (event) {
            is Event.Confirm -> {
                // The !! holds because the LiveData was created with a value and nothing here sets
                // it again.
                sendPresenterEvent(Effect.RegionSelected(suggested.value!!))
                navigateBack()
            }
            is Event.Dismiss -> navigateBack()
        }
    }
}
