/*
 * Shows a screen of facets for a listing and turns every user action into a FacetSearchViewModel2
 * action through handleEvent. The view model's LiveData drive the list, the show button's label
 * and progress, and the header action's enabled state. A FacetDelta posted under
 * FACET_DELTA_RESULT_KEY is fed back to the view model. When the view model emits
 * PostResultFacetValues, the result is posted under LISTING_RESULT_KEY and the screen closes.
 * FacetListType holds the two parcelable listing kinds.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.extension.FacetDelta
import ru.pelvelor.eldo.extension.observeForResult
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.viewmodel.FacetListViewModel
import app.facetsearch.model.FacetSearchViewModel2
import ru.pelvelor.eldo.uikit.presentation.widgets.SearchView
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FacetListFragment : BaseFragment<FacetSearchViewModel2.Action, FacetSearchViewModel2>() {

    /**
     * Koin builds a FacetListViewModel from the fragment's arguments, so requireArguments throws
     * if the fragment was started without an arguments bundle.
     */
    override val viewModel: FacetSearchViewModel2 by viewModel<FacetListViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * The adapter is created lazily once and outlives each view. Selected and unselected items
     * both send FacetClicked, while SwitchFacet items send SwitchFacetClicked.
     */
    private val adapter by lazy {
        FacetListAdapter(
            itemClickListener = { item ->
                when (item) {
                    is FacetItem.UnselectedFacet -> handleEvent(FacetSearchViewModel2.Action.FacetClicked(item.facet))
                    is FacetItem.SelectedFacet -> handleEvent(FacetSearchViewModel2.Action.FacetClicked(item.facet))
                    is FacetItem.SwitchFacet -> handleEvent(FacetSearchViewModel2.Action.SwitchFacetClicked(item.facet))
                }
            },
            clearClickListener = { item ->
                handleEvent(FacetSearchViewModel2.Action.ClearFacetClicked(item.facet))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeForResult<FacetDelta>(FACET_DELTA_RESULT_KEY) { delta ->
            handleEvent(FacetSearchViewModel2.Action.FacetDeltaRetrieved(delta))
        }
        // LiveData observed with the fragment as owner delivers only once the fragment is started,
        // which comes after onViewCreated, so the requireView calls in these observers find the
        // view.
        viewModel.presenterEvents.observe(this) {
            when (it) {
                is FacetSearchViewModel2.Effect.PostResultFacetValues -> {
                    // The result is posted before Close is handled, so it is already set when the
                    // screen closes.
                    postResult(LISTING_RESULT_KEY, it.result)
                    handleEvent(FacetSearchViewModel2.Action.Close.INSTANCE)
                }
            }
        }
        viewModel.categoryListing.observe(this) {
            // totalCount is passed twice: once to choose the plural form and once as its format
            // argument, so a count of 5 gets the form for 5 with 5 filled in.
            requireView().findViewById<AppCompatButton>(R.id.showButton).hideProgress(
                resources.getQuantityString(R.plurals.plural_show_goods, it.totalCount, it.totalCount)
            )
        }
        viewModel.facets.observe(this) {
            // The list is swapped whole and fully redrawn, with no diffing.
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }
        // Each observer keeps its own saved label. Kind 0 enables the header action and kind 1
        // runs the show button's progress.
        viewModel.isEmptyResult.observe(this, FacetStateObserver(0, this))
        viewModel.isLoading.observe(this, FacetStateObserver(1, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_facet_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setupBaseToolbar(requireActivity()) {
                requireView().findViewById<Toolbar>(R.id.toolbar)
                    .setNavigationOnClickListener { handleEvent(FacetSearchViewModel2.Action.Close.INSTANCE) }
            }
        // The show button is bound here so that the showProgress and hideProgress calls made by
        // the observers animate it.
        bindProgressButton(requireView().findViewById<AppCompatButton>(R.id.showButton))
        requireView().findViewById<AppCompatButton>(R.id.showButton).attachTextChangeAnimator()
        requireView().findViewById<SearchView>(R.id.searchView)
            .setLeftIconClickListener {
                handleEvent(FacetSearchViewModel2.Action.Close.INSTANCE)
            }

        // The search view sends ClearAll, the header action labelled with facets_menu_clear sends
        // Dismiss, and the show button sends Retry.
        requireView().findViewById<SearchView>(R.id.searchView)
            .setOnClickListener(FacetClickListener(0, this))
        requireView().findViewById<TextView>(R.id.headerText).text = getString(R.string.facets)
        requireView().findViewById<TextView>(R.id.headerAction).text = getString(R.string.facets_menu_clear)
        requireView().findViewById<TextView>(R.id.headerAction).setOnClickListener(FacetClickListener(1, this))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<AppCompatButton>(R.id.showButton).setOnClickListener(FacetClickListener(2, this))

        // Apply is sent only after every listener and the adapter are attached.
        handleEvent(FacetSearchViewModel2.Action.Apply.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily held adapter is detached so it does not keep a reference to the destroyed
        // RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
    }

    companion object {
        const val FACET_DELTA_RESULT_KEY = "facet_delta"
        const val LISTING_RESULT_KEY = "listing_with_facets"
    }

    abstract class FacetListType : Parcelable {
        /**
         * With a private constructor, only the nested types can extend FacetListType.
         */
        private constructor()

        object CalbeRix : FacetListType() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes 1 as a marker. createFromParcel turns any non-zero int into the singleton
                // and turns 0 into null.
                parcel.writeInt(1)
            }

            // @JvmField exposes CREATOR as a static field, which is where Android looks for a
            // Parcelable creator.
            @JvmField
            val CREATOR = CalbeRixCreator()

            class CalbeRixCreator : Parcelable.Creator<CalbeRix> {

                override fun createFromParcel(parcel: Parcel): CalbeRix? {
                    val flag = parcel.readInt() != 0

                    return if (flag) CalbeRix else null
                }

                override fun newArray(size: Int): Array<CalbeRix?> = arrayOfNulls(size)
            }
        }

        data class SearchListing(val query: String) : FacetListType() {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(this.query)
            }

            companion object CREATOR : Parcelable.Creator<SearchListing> {

                /**
                 * If the parcel holds a null string where the query should be, the !! throws a
                 * NullPointerException.
                 */
                override fun createFromParcel(parcel: Parcel) = SearchListing(parcel.readString()!!)

                override fun newArray(size: Int): Array<SearchListing?> = arrayOfNulls(size)
            }
        }
    }
}
