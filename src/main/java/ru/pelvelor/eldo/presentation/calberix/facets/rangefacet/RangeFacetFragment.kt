/*
 * Lets the user enter a minimum and maximum for a ranged facet and passes each edit to a presenter
 * resolved through Koin with the fragment arguments. The fragment sends actions when a field loses
 * focus, when Apply is pressed, when the toolbar home button is used, and once after setup to load
 * the starting state. In return it observes three streams. The facet value fills the title, the
 * hints and the current selection. The delta is posted as the screen result. Presenter effects
 * clear a field or show a snackbar. Both fields are read back as floats with the unit suffix
 * removed.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.rangefacet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.listing.rangefacet.presenter.RangeFacetViewModel2 as RangeFacetPresenter
import app.listing.rangefacet.presenter.RangeFacetViewModel2.RangeFacetAction
import app.listing.rangefacet.presenter.RangeFacetViewModel2.RangeFacetEffect
import app.ui.input.PrefixTextWatcher
import kotlinx.android.synthetic.main.fragment_facet_range.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.calberix.facets.rangefacet.viewmodel.RangeFacetViewModel

class RangeFacetFragment : BaseFragment<RangeFacetAction, RangeFacetPresenter>() {

    private val rangeFacetViewModel by viewModel<RangeFacetViewModel> { parametersOf(requireArguments()) }

    override val viewModel: RangeFacetPresenter
        get() = rangeFacetViewModel

    override fun onPause() {
        // Hides the keyboard before the fragment pauses, while the focused field is still
        // attached.
        closeKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupBaseToolbar(requireActivity())

        // This is the same suffix that readRange strips, so text added by the watchers does not
        // stop parsing.
        val priceSuffix = getString(R.string.facet_range_value_suffix)
        minValue.let { edit ->
            edit.addTextChangedListener(PrefixTextWatcher(edit, priceSuffix))
        }

        maxValue.let { edit ->
            edit.addTextChangedListener(PrefixTextWatcher(edit, priceSuffix))
        }

        // Losing focus in either field sends that field's action, but it carries both current
        // values.
        minValue.onFocusChangeListener = FocusListener(0, this)
        maxValue.onFocusChangeListener = FocusListener(1, this)

        applyButton.setOnClickListener {
            // Both fields are read at click time, and blank or unparsable text becomes null in the
            // range.
            handleEvent(RangeFacetAction.ApplyButtonClicked(readRange()))
        }

        // Sent only after the watchers and listeners are attached, so any text it causes to be set
        // passes through them.
        handleEvent(RangeFacetAction.ResetSelection.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        viewModel.facetValue.observe(this) { facetValue ->
            toolbar.title = facetValue.name

            // With no ranged value, the hints and field text are left as they were.
            val rangedPropertyValue = facetValue.rangedPropertyValue
            if (rangedPropertyValue != null) {
                // The hint truncates toward zero, so a minimum of 99.9 shows as 99.
                minValue.hint = getString(
                    R.string.facet_range_value_suffix_mask,
                    rangedPropertyValue.minValue.toInt()
                )

                maxValue.hint = getString(
                    R.string.facet_range_value_suffix_mask,
                    rangedPropertyValue.maxValue.toInt()
                )

                val selectedMinValue = rangedPropertyValue.selectedMinValue
                if (selectedMinValue != null) {
                    // The "%.0f" format rounds instead of truncating, so a selected 99.6 is shown
                    // as 100.
                    minValue.setText(String.format("%.0f", selectedMinValue.toFloat()))
                }

                val selectedMaxValue = rangedPropertyValue.selectedMaxValue
                if (selectedMaxValue != null) {
                    maxValue.setText(String.format("%.0f", selectedMaxValue.toFloat()))
                }
            }
        }

        viewModel.facetDelta.observe(this) { facetDelta ->
            postResult("facet_delta", facetDelta)
        }

        viewModel.presenterEvents.observe(this) { effect ->
            when (effect) {
                is RangeFacetEffect.ClearRange -> {
                    minValue.setText("")
                }
                is RangeFacetEffect.ResetRange -> {
                    showSnackBar(getString(R.string.facet_range_toast_validation_failed)) {
                        it.setAction(R.string.action_close) { }
                    }
                }
                is RangeFacetEffect.SubmitRange -> {
                    maxValue.setText("")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_facet_range, container, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar home button sends ClearSelection rather than navigating directly, and any
        // other item returns false.
        android.R.id.home -> handleEvent(RangeFacetAction.ClearSelection.INSTANCE)
        else -> false
    }

    // index 0 listens on the min field, index 1 on the max field
    private class FocusListener(
        private val index: Int,
        private val fragment: RangeFacetFragment
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            when (index) {
                0 -> if (!hasFocus) {
                    fragment.handleEvent(RangeFacetAction.MinPriceFocusLost(fragment.readRange()))
                }
                1 -> if (!hasFocus) {
                    fragment.handleEvent(RangeFacetAction.MaxPriceFocusLost(fragment.readRange()))
                }
                else -> throw NullPointerException()
            }
        }
    }

    private companion object {
        // Drops the value suffix from both fields before parsing them
        fun RangeFacetFragment.readRange(): RangeFacetViewModel.Range {
            // The text is cut at the first occurrence of the suffix and trimmed. For example,
            // "1500" followed by the suffix parses to 1500.0, and an empty field gives null.
            val suffix = getString(R.string.facet_range_value_suffix)

            val minVal = minValue
                .text
                .toString()
                .substringBefore(suffix)
                .trim()
                .toFloatOrNull()

            val maxVal = maxValue
                .text
                .toString()
                .substringBefore(suffix)
                .trim()
                .toFloatOrNull()

            return RangeFacetViewModel.Range(minVal, maxVal)
        }
    }
}
