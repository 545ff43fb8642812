/*
 * Shows the stored search queries as a list and turns taps on it into actions for its view model.
 * The view model is built from the fragment's arguments. Its suggestion list feeds one adapter
 * that lives as long as the fragment, and the RecyclerView is attached to that adapter only
 * between onViewCreated and onDestroyView. Tapping the title row sends Clear, and tapping a query
 * sends Search with that query.
 */
package ru.pelvelor.eldo.presentation.calberix.search.queries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_search_listing.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.ui.setItemsAndNotify
import app.mapping.nonNull
import androidx.lifecycle.observe
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.base.presentation.MviViewModel2
import ru.pelvelor.eldo.presentation.calberix.search.adapter.searchQueryItemDelegateAdapter
import ru.pelvelor.eldo.presentation.calberix.search.adapter.searchQueryTitleDelegateAdapter
import app.search.query.SearchQueryContract
import ru.pelvelor.eldo.presentation.calberix.search.queries.viewmodel.SearchQueryViewModel

class SearchQueryFragment : BaseFragment<SearchQueryContract.SearchQueryAction, SearchQueryContract>() {

    /**
     * Koin passes the fragment's arguments bundle as the constructor parameter, so
     * requireArguments throws if the fragment was created without arguments.
     */
    private val searchQueryViewModel: SearchQueryViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Lazy, so the same adapter and its items outlast view recreation; the two delegates only
     * forward clicks to handleEvent.
     */
    private val storedQueryAdapter by lazy {
        ListDelegationAdapter(
            searchQueryTitleDelegateAdapter {
                handleEvent(SearchQueryContract.SearchQueryAction.Clear.instance)
            },
            searchQueryItemDelegateAdapter { query ->
                handleEvent(SearchQueryContract.SearchQueryAction.Search(query))
            }
        )
    }

    override val viewModel: SearchQueryContract
        get() = searchQueryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment as lifecycle owner, so it is added once per
        // fragment instance and the adapter receives lists even while no view exists.
        searchQueryViewModel.searchSuggestions
            .nonNull()
            .observe(this) { items ->
                storedQueryAdapter.setItemsAndNotify(items)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_search_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = storedQueryAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the destroyed RecyclerView be released while the fragment keeps the
        // adapter for the next view.
        recyclerView.adapter = null
    }
}
