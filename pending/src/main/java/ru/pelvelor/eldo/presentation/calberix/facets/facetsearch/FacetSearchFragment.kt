package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import i1.s.a.l
import kotlinx.android.synthetic.main.fragment_facet_search.*
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.facetsearch.ui.events.FacetSearchStore
import ru.pelvelor.eldo.presentation.calberix.facets.facetsearch.viewmodel.FacetSearchViewModel
import app.compare.paging.DividerDecoration
import v0.i.a.e
import v0.i.a.f.b

class FacetSearchFragment : BaseFragment() {

    private val viewModel: FacetSearchStore by lazy {
        i1.w.s.a.q.m.b1.a.h0(
            this,
            FacetSearchViewModel::class,
            null
        ) { i1.w.s.a.q.m.b1.a.F0(s0()) }
    }

    private val adapter by lazy {
        e(
            b(
                R.layout.item_search_facet_result,
                SearchResultViewTypeMatcher,
                SearchResultItemInitializer(::onSearchItemClicked),
                SearchResultLayoutInflater
            )
        )
    }

    override fun S(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_facet_search, container, false)

    override fun O(savedInstanceState: Bundle?) {
        super.O(savedInstanceState)
        viewModel.results.f(this) { items ->
            adapter.e = items
            adapter.notifyDataSetChanged()
        }
    }

    override fun U() {
        super.U()
        // The adapter is a fragment field that outlives the view, so it is detached here to keep
        // it from holding the destroyed list.
        recyclerView.adapter = null
    }

    override fun l0() {
        closeKeyboard()
        super.l0()
    }

    override fun m0(view: View, savedInstanceState: Bundle?) {
        super.m0(view, savedInstanceState)

        // The navigation listener is handed this callback object itself.
        toolbar.setupBaseToolbar(r0(), object : l {
            override fun k(actionBar: Any?) {
                toolbar.setNavigationOnClickListener(FacetSearchViewCreatedClickListener(this))
            }
        })

        // Runs only on first creation; after recreation the keyboard is left as it was.
        if (savedInstanceState == null) {
            searchField.hideKeyboard()
        }
        searchField.addTextChangedCallback { query ->
            handleEvent(FacetSearchStore.Action.SearchQueryChanged(query))
        }
        searchField.setLeftIconClickListener { handleEvent(FacetSearchStore.Action.Close) }

        recyclerView.run {
            adapter = this@FacetSearchFragment.adapter
            layoutManager = LinearLayoutManager(this@FacetSearchFragment.m())
            addItemDecoration(
                DividerDecoration(t0(), R.dimen.margin_16dp).apply {
                    showFirstDivider = true
                }
            )
        }

        // Sent on every view creation, including recreation, and only after all listeners are
        // attached.
        handleEvent(FacetSearchStore.Action.Reset)
    }

    private fun onSearchItemClicked(item: FacetSearchItem.Result) {
        // Only the facet is passed on, not the matched value.
        handleEvent(FacetSearchStore.Action.SearchResultClicked(item.facet))
    }

    override fun getViewModel(): BaseViewModel = viewModel
}
