/*
 * Shows the suggested city as a question and turns the two buttons into Confirm and Dismiss events
 * for the view model. Koin builds a SuggestedRegionViewModel from the fragment's arguments, and
 * the sheet sees it only as a RegionPickerViewModel. Its region LiveData fills the question text,
 * and its presenter events carry a confirmed pair out as a fragment result.
 */
package ru.pelvelor.eldo.presentation.region.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mapping.toSavedStateHandle
import app.region.picker.RegionPickerViewModel
import app.region.picker.RegionPickerViewModel.Event
import kotlinx.android.synthetic.main.bottom_sheet_suggested_region.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.region.suggestion.viewmodel.SuggestedRegionViewModel

/**
 * Предложенный регион: подтвердить его или выбрать другой в списке
 */
internal class SuggestedRegionBottomSheetFragment : BaseBottomSheetDialogFragment<Event, RegionPickerViewModel>() {

    /**
     * Declared as the interface type while the concrete SuggestedRegionViewModel is requested from
     * Koin.
     */
    override val viewModel: RegionPickerViewModel by viewModel<SuggestedRegionViewModel> {
        // The arguments go in as a SavedStateHandle because the view model reads its navigation
        // args from one.
        parametersOf(arguments.toSavedStateHandle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_suggested_region, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Destructures the (Region, City) pair; only the city's name goes into the question.
        viewModel.region.observe(viewLifecycleOwner) { (_, city) ->
            suggestedCity.text = getString(R.string.suggested_region_question, city.cityName)
        }
        // The region screen reads the confirmed pair under this key and saves it.
        viewModel.presenterEvents.observe(viewLifecycleOwner) { effect ->
            if (effect is RegionPickerViewModel.Effect.RegionSelected) postResult("result_key_region_selected", effect.region)
        }
        // Confirm makes the view model send RegionSelected and then navigate back.
        confirmRegion.setOnClickListener { handleEvent(Event.Confirm.INSTANCE) }
        // Dismiss only navigates back, so no result is posted.
        otherRegion.setOnClickListener { handleEvent(Event.Dismiss.INSTANCE) }
    }
}
