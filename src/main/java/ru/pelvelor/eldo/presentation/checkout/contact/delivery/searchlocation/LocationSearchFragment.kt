/*
 * Runs the location search screen, which follows an intent and effect loop with its view model.
 * Text typed into the search view and clicks on list rows both go to the view model as intents
 * through handleEvent. The view model's LiveData streams then drive the result list, the progress
 * indicator and the search view's loading state, all observed for the view's lifetime. When the
 * view model emits ApplySelectedLocation, the chosen location is posted as a result under a fixed
 * key. The lazily built adapter belongs to the fragment and outlives each view, so it is detached
 * when the view is destroyed.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.checkout.locationsearch.LocationSearchFragmentArgs
import app.checkout.locationsearch.viewmodel.LocationSearchViewModel2
import app.checkout.locationsearch.viewmodel.LocationSearchViewModel2 as ILocationSearchViewModel
import org.koin.core.parameter.parametersOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import app.mapping.nonNull
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchlocation.viewmodel.LocationSearchViewModel
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import app.compare.softinput.SoftInputMode
import ru.pelvelor.eldo.uikit.presentation.widgets.SearchView

class LocationSearchFragment :
    BaseFragment<ILocationSearchViewModel.LocationSearchIntent, ILocationSearchViewModel>() {

    companion object {
        const val requestCode = 0
    }

    /**
     * A single adjust-resize mode instance, which the analyticsTracker override also returns.
     */
    private val softInputMode: SoftInputMode = SoftInputMode.AdjustResizeMode.INSTANCE
    override val analyticsTracker get() = softInputMode

    /**
     * Parsed lazily from the fragment arguments; selectedLocation may be null when no location was
     * chosen earlier.
     */
    private val navArgs: LocationSearchFragmentArgs by navArgs()


    /**
     * Declared as the interface type but created as the concrete LocationSearchViewModel;
     * requireArguments throws if the fragment was started without an arguments bundle.
     */
    override val viewModel: ILocationSearchViewModel by viewModel<LocationSearchViewModel> {
        //  the screen arguments are handed to the view model as its parameters
        parametersOf(requireArguments())
    }

    /**
     * Created on first use and kept for the fragment's whole life, so a recreated view reuses the
     * same adapter and its items.
     */
    private val locationAdapter by lazy {
        val action: (ILocationSearchViewModel.LocationSearchIntent) -> Unit = {
            handleEvent(it)
        }

        ListDelegationAdapter<List<Any>>(
            locationDelegateAdapter(action)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter outlives this view, so it is detached to drop the link between it and the
        // destroyed RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = null
    }

    override fun onPause() {
        super.onPause()

        // Hides the soft keyboard whenever the screen leaves the foreground.
        closeKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity()) {
            requireView().findViewById<Toolbar>(R.id.toolbar).run {
                setNavigationOnClickListener { requireActivity().onBackPressed() }
            }
        }

        // When navigation passed a previously selected location, it is shown as the starting
        // query.
        val location = navArgs.selectedLocation

        requireView().findViewById<SearchView>(R.id.search).run {
            // The query is set before the text-change listener below is attached.
            if (location != null) query = location

            hintText = getString(R.string.contact_data_location_hint)

            // Every text change sends the full current text as a new SearchQueryChanged intent.
            setOnTextChangedListener {
                handleEvent(ILocationSearchViewModel.LocationSearchIntent.SearchQueryChanged(it))
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(context)
            adapter = locationAdapter
            addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
        }

        // All observers use viewLifecycleOwner, so they stop at onDestroyView and are registered
        // again for each new view.
        viewModel.presenterEvents.observe(viewLifecycleOwner, Observer(::handlePresenterEvent))
        viewModel.isLoading().nonNull().observe(viewLifecycleOwner, ::handleLoadingState)
        viewModel.isEmptyResult().nonNull().observe(viewLifecycleOwner) {
            requireView().findViewById<SearchView>(R.id.search).setLoading(it)
        }
        // The whole list is replaced and fully redrawn: if 5 rows were shown and 3 items arrive,
        // all 3 rows are rebound.
        viewModel.locations.nonNull().observe(viewLifecycleOwner) { items ->
            locationAdapter.run {
                this.items = items
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        saved: Bundle?
    ): View = inflater.inflate(R.layout.fragment_delivery_address_suggestions, container, false)

    /**
     * Idle hides the keyboard through the search view; ApplySelectedLocation hands the chosen
     * location back as a screen result.
     */
    private fun handlePresenterEvent(event: LocationSearchViewModel2.LocationSearchEffect) {
        when (event) {
            is LocationSearchViewModel2.LocationSearchEffect.Idle ->
                requireView().findViewById<SearchView>(R.id.search).hideKeyboard()

            is LocationSearchViewModel2.LocationSearchEffect.ApplySelectedLocation -> {
                // postResult stores the chosen location under this fixed key.
                val selectedLocationKey = "key_arrange_location_selected"
                val selectedLocation = event.location
                postResult(selectedLocationKey, selectedLocation)
            }
        }
    }

    /**
     * Shows the progress view only while loading and closes the keyboard as loading starts.
     */
    private fun handleLoadingState(loading: Boolean) {
        requireView().findViewById<View>(R.id.progress).setVisibility(loading)
        if (loading) closeKeyboard()
    }
}
