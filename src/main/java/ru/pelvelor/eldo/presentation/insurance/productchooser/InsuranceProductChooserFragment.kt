/*
 * Shows a list of products to pick for insurance, backed by ProductInsurancesViewModel created
 * from the fragment arguments. The view model's cartItems feed a single-delegate adapter through
 * ProductListObserver. Item taps and the toolbar's home button are turned into view model events.
 * On each view creation the fragment also sends ClearInsuranceError.
 */
package ru.pelvelor.eldo.presentation.insurance.productchooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.mapping.nonNull
import app.insurance.productchooser.ProductForInsuranceClickListener
import app.compare.paging.SpacingItemDecoration
import app.insurance.productchooser.ProductForInsuranceItem
import app.insurance.productchooser.ProductListObserver
import app.product.insurances.ProductInsurancesViewModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.fragment_product_chooser.*
import kotlinx.android.synthetic.main.item_product_short.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.insurance.productchooser.viewmodel.InsuranceProductChooserViewModel

class InsuranceProductChooserFragment :
    BaseFragment<ProductInsurancesViewModel.Event, ProductInsurancesViewModel>() {

    // The fragment arguments are handed to the view model as its parameters
    override val viewModel: ProductInsurancesViewModel by viewModel<InsuranceProductChooserViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * Built once per fragment instance, so the same adapter is reused each time the view is
     * recreated.
     */
    private val productsAdapter by lazy {
        ListDelegationAdapter<List<Any>>(
            adapterDelegateLayoutContainer<ProductForInsuranceItem, Any>(R.layout.item_product_short) {
                // The listener gets the delegate scope as `this`, and each event it produces is
                // cast to ProductInsurancesViewModel.Event before reaching the view model.
                itemView.setOnClickListener(ProductForInsuranceClickListener({ event: Any? -> viewModel.handleEvent(event as ProductInsurancesViewModel.Event) }, this))
                bind {
                    itemView.productName.text = item.product.productName

                    // A null or empty imageList gives a null URL, with ic_no_icon_small passed as
                    // the placeholder.
                    itemView.productImage.loadImageWithPlaceholder(
                        item.product.imageList?.firstOrNull()?.imageUrl,
                        R.drawable.ic_no_icon_small
                    )
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected would not receive the home button taps handled
        // below.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_product_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupBaseToolbar(requireActivity()) {
            it?.setHomeAsUpIndicator(R.drawable.ic_dialog_close)
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // recreated views do not stack observers.
        viewModel.cartItems.nonNull().observe(viewLifecycleOwner, ProductListObserver(productsAdapter))

        recycler.adapter = productsAdapter
        recycler.addItemDecoration(
            SpacingItemDecoration(
                requireContext(), R.dimen.margin_16dp
            )
        )

        handleEvent(ProductInsurancesViewModel.Event.ClearInsuranceError.INSTANCE)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so detaching it releases the destroyed RecyclerView.
        recycler.adapter = null
    }

    /**
     * Home returns whatever handleEvent reports; any other item returns false so it is handled
     * elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> handleEvent(ProductInsurancesViewModel.Event.Close.INSTANCE)
        else -> false
    }
}
