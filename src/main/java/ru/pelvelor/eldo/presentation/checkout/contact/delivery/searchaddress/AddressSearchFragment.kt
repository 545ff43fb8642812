/*
 * Shows a searchable list of address suggestions for either a street or a house, depending on the
 * navigation argument. Text typed into the search widget goes to the view model as query-change
 * events. The view model's loading flag and suggestion list are observed and pushed into the
 * search widget's progress state and a delegation adapter. Taps on list items return to the view
 * model through the same handleEvent path. The view model answers with effects that hide the
 * keyboard or post the chosen street or house as a result under a fixed key.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.addresssearch.AddressSearchFragmentArgs
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import app.compare.softinput.SoftInputMode
import app.mapping.nonNull
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.AddressSearchViewModel
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel
import ru.pelvelor.eldo.uikit.presentation.widgets.SearchView

class AddressSearchFragment : BaseFragment<
    IAddressSearchViewModel.Event,
    IAddressSearchViewModel,
    >() {

    /**
     * Hands the adjust-resize soft input mode to the base fragment through this overridden
     * property.
     */
    override val analyticsTracker: SoftInputMode = SoftInputMode.AdjustResizeMode.INSTANCE

    override val viewModel: IAddressSearchViewModel by viewModel<AddressSearchViewModel> {
        // The view model receives the whole argument bundle, and requireArguments throws if the
        // fragment was created without arguments.
        parametersOf(requireArguments())
    }
    /**
     * Reads the same bundle as typed arguments; only searchType is used, to pick the search hint.
     */
    private val navArgs by navArgs<AddressSearchFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_delivery_address_suggestions, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops, so it does not stay open after leaving.
        closeKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily created adapter lives as long as the fragment, while the RecyclerView is
        // rebuilt with each view. Detaching it here stops the adapter from keeping a reference to
        // the destroyed list.
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setupBaseToolbar(requireActivity()) {
            // Inside the setup block, the toolbar's navigation click is routed to the activity's
            // back press.
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // STREET gets the street hint, and any other search type falls back to the house hint.
        requireView().findViewById<SearchView>(R.id.search).hintText =
            when (navArgs.searchType) {
                IAddressSearchViewModel.SearchType.STREET -> getString(R.string.contact_data_street_search_hint)
                else -> getString(R.string.contact_data_house_search_hint)
            }

        // Every text change is forwarded at once as a new query event.
        requireView().findViewById<SearchView>(R.id.search).setOnTextChangedListener {
            handleEvent(IAddressSearchViewModel.Event.SearchQueryChanged(it))
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(context)
            adapter = addressSuggestionAdapter
            addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
        }
        // One-off effects from the view model are dispatched through handlePresenterEvent for as
        // long as the view exists.
        viewModel.presenterEvents.observe(viewLifecycleOwner, ::handlePresenterEvent)

        // Null values are filtered out, so only real loading flags reach the search widget's
        // spinner.
        viewModel.getLoading().nonNull().observe(
            viewLifecycleOwner,
            requireView().findViewById<SearchView>(R.id.search)::setLoading,
        )

        viewModel.getAddressSuggestions().nonNull().observe(viewLifecycleOwner) {
            addressSuggestionAdapter.items = it
            // The whole list is replaced on each update, so every visible row is rebound.
            addressSuggestionAdapter.notifyDataSetChanged()
        }
    }

    private fun handlePresenterEvent(event: IAddressSearchViewModel.Effect) {
        // Idle only hides the keyboard, while each selection effect posts its address under a
        // different result key, one for streets and one for houses.
        when (event) {
            is IAddressSearchViewModel.Effect.Idle -> requireView().findViewById<SearchView>(R.id.search).hideKeyboard()
            is IAddressSearchViewModel.Effect.ApplySelectedStreet -> postResult(
                "key_arrange_address_selected",
                event.address,
            )
            is IAddressSearchViewModel.Effect.ApplySelectedHouse -> postResult(
                "key_arrange_house_selected",
                event.address,
            )
        }
    }

    private val addressSuggestionAdapter by lazy {
        // Both delegates share this callback, so item taps reach the view model by the same route
        // as typed queries.
        val action: (IAddressSearchViewModel.Event) -> Unit = { handleEvent(it) }
        ListDelegationAdapter(
            streetItemDelegateAdapter(action),
            houseItemDelegateAdapter(action),
        )
    }

}
