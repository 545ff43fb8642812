/*
 * Shows a searchable list of regions and cities and lets the user pick one. Clicks, search text,
 * retry and back press become Event values passed to handleEvent, while view model LiveData is
 * rendered through observer objects bound to the view lifecycle. A choice made on another screen
 * comes back through an activity-scoped BundleViewModel, is turned into the same RegionSelected
 * event, and its key is then removed. onCreate sets up that shared-data subscription,
 * onViewCreated wires the views and requests the first load, and onDestroyView unhooks the
 * adapter.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapping.nonNull
import app.region.entity.RegionEntity
import app.ui.region.state.RegionState
import app.mvi.input.BundleViewModel
import app.compare.paging.DividerDecoration
import app.ui.region.state.RegionListObserver
import app.ui.region.state.RegionStateObserver
import app.ui.region.state.ViewCreatedClickListener
import app.ui.region.state.SelectRegionFragmentArgs
import app.region.select.RegionSelectViewModel
import app.region.select.RegionSelectViewModel.Event
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_select_region.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.extension.setupToolbar
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.subscribeForBackPress
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.region.fragment.viewmodel.SelectRegionViewModel
import org.koin.core.parameter.parametersOf
import unnamed.SelectRegionObserver
import unnamed.SelectRegionObserver as IndexedObserver

/**
 * Выбор региона
 */
class SelectRegionFragment : BaseFragment<Event, RegionSelectViewModel>() {

    val args by lazy {
        SelectRegionFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Declared as RegionSelectViewModel but built as SelectRegionViewModel by Koin, with the
     * fragment's arguments bundle as its parameter; requireArguments throws if the fragment has no
     * arguments.
     */
    override val viewModel: RegionSelectViewModel by viewModel<SelectRegionViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * Created once per fragment instance, so the same adapter is reused when the view is
     * recreated.
     */
    val adapter by lazy {
        // One callback is shared by every city delegate, so each kind of city row sends the same
        // RegionSelected event.
        val cityClicked: (Region, City) -> Unit = { region, city ->
            handleEvent(Event.RegionSelected(region, city))
        }
        ListDelegationAdapter(
            titleAdapterDelegate(),
            selectedCityAdapterDelegate(cityClicked),
            regionTitleAdapterDelegate(),
            cityTitleAdapterDelegate(cityClicked),
            citySearchResultAdapterDelegate(cityClicked),
            citySearchFailedAdapterDelegate(),
            cityTitleAdapterDelegate(cityClicked)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_region, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedDataViewModel: BundleViewModel by activityViewModels()
        // Observed with the fragment as owner because no view exists yet in onCreate. A missing
        // key or a value that is not a Pair is ignored.
        sharedDataViewModel.getData().observe(this) { bundle ->
            (bundle.get("result_key_region_selected") as? Pair<*, *>)
                ?.let {
                    val (region, city) = it

                    // Unchecked casts, so a Pair holding other types throws ClassCastException
                    // here.
                    handleEvent(Event.RegionSelected(region as Region, city as City))
                }

            // ? clear bundle
            sharedDataViewModel
                .getData().value
                .let { bundle ->
                    bundle ?: return@let
                    // Removing the key before pushing the bundle back handles the result once: the
                    // push notifies this observer again, but the key is now gone.
                    bundle.remove("result_key_region_selected")
                    sharedDataViewModel.push(bundle)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so these observers stop when the view is destroyed while the
        // fragment lives on.
        viewModel.effect.observe(viewLifecycleOwner, IndexedObserver(0, this))
        viewModel.loading.observe(viewLifecycleOwner, IndexedObserver(1, this))
        viewModel.regions.nonNull<List<RegionState>>().observe(viewLifecycleOwner, RegionListObserver<List<RegionState>>(this))
        viewModel.regionState.nonNull<RegionEntity>().observe(viewLifecycleOwner, RegionStateObserver<RegionEntity>(this))

        retryButton.setOnClickListener {
            handleEvent(Event.Reload.INSTANCE)
        }

        // The search field's left action appears only when the toolbar has no back navigation.
        searchView.showLeftAction = !args.canBack
        searchView.addTextChangedCallback {
            handleEvent(Event.SearchQueryChanged(it))
        }

        if (args.canBack) {
            toolbar.setupToolbar(requireActivity()) {
                toolbar.setNavigationOnClickListener(ViewCreatedClickListener(this@SelectRegionFragment))
            }
        } else {
            toolbar.setupBaseToolbar(requireActivity())
        }

        recyclerView.run {
            addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
            adapter = this@SelectRegionFragment.adapter
            layoutManager = LinearLayoutManager(this@SelectRegionFragment.context)
        }

        // Runs on every view creation, including a return from the back stack, so the list is
        // always reloaded.
        handleEvent(Event.Reload.INSTANCE)

        // Back press is handled as a Dismiss event.
        subscribeForBackPress(args.canBack) { handleEvent(Event.Dismiss.INSTANCE) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the RecyclerView's hold on the long-lived adapter, because the adapter outlives
        // this view.
        recyclerView.adapter = null
    }

    override fun onDetach() {
        // The keyboard is closed each time the fragment detaches, before the base class runs.
        closeKeyboard()
        super.onDetach()
    }

    companion object {
        const val REQUEST_CODE_NONE = 0
    }
}
