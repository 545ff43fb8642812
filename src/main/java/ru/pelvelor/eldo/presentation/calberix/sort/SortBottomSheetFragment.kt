/*
 * Shows a bottom sheet with one radio button per sort type from the arguments and hands the user's
 * pick back through an activity-scoped view model. onCreateView inflates the layout. onViewCreated
 * fills the radio group and installs the listener that writes the choice and closes the sheet.
 */
package ru.pelvelor.eldo.presentation.calberix.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import catalog.sort.SortBottomSheetFragmentArgs
import catalog.sort.SortOption
import app.presentation.empty.EmptyViewModel
import app.mvi.input.BundleViewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.widgets.DynamicRadioGroup

internal class SortBottomSheetFragment : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {
    override val viewModel: EmptyViewModel by lazy { EmptyViewModel }
    val args: SortBottomSheetFragmentArgs by lazy { SortBottomSheetFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val radioGroup = requireView().findViewById<DynamicRadioGroup>(R.id.sortRadioGroup)

        radioGroup.setRadioViewAdapter(DynamicRadioGroup.DefaultRadioViewAdapter())

        val choiceViewList = mutableListOf<SortOption>()

        // Each id serves both as the option's title id and as its data, which is why the listener
        // can cast the data back to Int.
        args.sortTypesTitleIds.forEach { sortId ->
            val choiceView = SortOption(this, sortId, radioGroup.context, sortId)
            choiceViewList.add(choiceView)
        }

        radioGroup.setRadioList(choiceViewList)
        // The sheet is dismissed on every callback, even when the choice is null and nothing is
        // pushed.
        radioGroup.setChoiceListener {
            if (it != null) {
                val sortId = (it.data as Int)

                // Activity scope lets the screen that opened the sheet read the same
                // BundleViewModel after this fragment is gone.
                val activityViewModel: BundleViewModel by activityViewModels()
                // When data exists, putAll changes that bundle in place before it is pushed;
                // otherwise only the new bundle is pushed. For example, {"page": 2} becomes
                // {"page": 2, "sort_id": 5}.
                val bundle = bundleOf("sort_id" to sortId)
                // merge the chosen sort into the data already shared with the activity
                activityViewModel.push(activityViewModel.getData().value?.apply { putAll(bundle) } ?: bundle)
            }

            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bottom_sheet_sort, container, false)
    }
}
