package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/**
 * The rows of the facet list: unselected, selected (with its clear icon), switch and inactive
 * facets. A click reports the row as the fragment dispatches it.
 */
class FacetListAdapter(
    itemClickListener: (FacetItem) -> Unit,
    clearClickListener: (FacetItem) -> Unit
) : ListDelegationAdapter<List<FacetItem>>(
    adapterDelegateLayoutContainer<FacetItem.UnselectedFacet, FacetItem>(
        R.layout.item_facet_unselected,
        UnselectedFacetPredicate,
        UnselectedFacetViewHolderFactory,
        UnselectedFacetInitBlock { itemClickListener(FacetItem.UnselectedFacet(it)) }
    ),
    adapterDelegateLayoutContainer<FacetItem.SelectedFacet, FacetItem>(
        R.layout.item_facet_selected,
        SelectedFacetPredicate,
        SelectedFacetViewHolderFactory,
        SelectedFacetInitBlock(
            { itemClickListener(FacetItem.SelectedFacet(it)) },
            { clearClickListener(FacetItem.SelectedFacet(it)) }
        )
    ),
    adapterDelegateLayoutContainer<FacetItem.SwitchFacet, FacetItem>(
        R.layout.item_facet_switch,
        SwitchFacetPredicate,
        SwitchFacetViewHolderFactory,
        SwitchFacetInitBlock { itemClickListener(FacetItem.SwitchFacet(it)) }
    ),
    adapterDelegateLayoutContainer<FacetItem.InactiveFacet, FacetItem>(
        R.layout.item_facet_inactive,
        InactiveFacetPredicate,
        InactiveFacetViewHolderFactory,
        InactiveFacetInitBlock
    )
)
