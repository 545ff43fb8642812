/*
 * Shows a product's properties as a scrolling list. The view model publishes rows through
 * propertyItems, and each new list replaces the items of a delegation adapter whose three
 * delegates draw group titles, values and common info. Once the view exists, the fragment sends
 * the Empty state, which asks the view model to build those rows. The toolbar home button sends
 * Loading, which the view model answers by navigating back.
 */
package ru.pelvelor.eldo.presentation.product.productproperties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapping.nonNull
import androidx.lifecycle.Observer
import product.properties.contract.ProductPropertiesContract
import product.properties.contract.ProductPropertiesContract.ProductPropertiesState
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_product_properties.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.product.productproperties.viewmodel.ProductPropertiesViewModel

class ProductPropertiesFragment : BaseFragment<ProductPropertiesState, ProductPropertiesContract>() {

    override val viewModel: ProductPropertiesContract by viewModel<ProductPropertiesViewModel> { parametersOf(arguments) }

    private val productPropertiesAdapter by lazy {
        ListDelegationAdapter<List<Any>>(
            productGroupTitleDelegateAdapter(),
            productValueDelegateAdapter(),
            productCommonInfoDelegateAdapter()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must opt into the options menu, or onOptionsItemSelected never receives the
        // home click.
        setHasOptionsMenu(true)
        // The observer is tied to the fragment rather than the view, so it is registered once per
        // fragment instance; each emission swaps the whole list and redraws every row, as there is
        // no diffing.
        viewModel.propertyItems.nonNull().observe(this, Observer { items ->
            productPropertiesAdapter.items = items
            productPropertiesAdapter.notifyDataSetChanged()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_product_properties, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupBaseToolbar(requireActivity())
        recyclerView.adapter = productPropertiesAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // This runs on every view creation, including a return from the back stack, so the rows
        // are rebuilt each time the view is recreated.
        handleEvent(ProductPropertiesState.Empty.INSTANCE)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is held by the fragment and outlives the view, so it is unhooked from the
        // destroyed RecyclerView here.
        recyclerView.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The result of handleEvent becomes the consumed flag, and any other item returns
            // false so it can be handled elsewhere.
            android.R.id.home -> handleEvent(ProductPropertiesState.Loading.INSTANCE)
            else -> false
        }
    }
}
