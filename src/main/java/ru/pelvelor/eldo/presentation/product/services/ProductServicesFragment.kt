/*
 * Shows a product's services as a list. It gets a services view model and a favourites view model
 * from Koin, and builds each of them from the fragment's arguments. onCreateView inflates
 * fragment_listing. onViewCreated then sets up the toolbar, observes the loading and services
 * LiveData, and connects the RecyclerView to a ListDelegationAdapter built with the service row
 * delegate. Row actions go to the fragment's handleEvent, and favourite taps go to the favourites
 * view model. That same favourites view model is also exposed as the FavoritesContract through
 * getAction. onDestroyView removes the adapter from the RecyclerView again.
 */
package ru.pelvelor.eldo.presentation.product.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_listing.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import app.mapping.nonNull
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.favorites.ui.click.FavoritesActionSource
import app.favorites.ui.click.FavoritesActionSource as IFavoritesViewHolder
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2 as IProductServicesViewModel
import ru.pelvelor.eldo.presentation.product.services2.ProductServiceItem
import ru.pelvelor.eldo.presentation.product.services2.ProgressVisibilityObserver
import ru.pelvelor.eldo.presentation.product.services2.ServicesListObserver
import ru.pelvelor.eldo.presentation.product.services2.ServicesRetryClickListener
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.favorites.common.view.favoritesDelegate
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel
import ru.pelvelor.eldo.presentation.product.services.viewmodel.ProductServicesViewModel

class ProductServicesFragment : BaseFragment<IProductServicesViewModel.ServicesAction, IProductServicesViewModel>(),
    IFavoritesViewHolder {

    /**
     * Koin's viewModel delegate creates the view model lazily in the fragment's ViewModelStore,
     * and the arguments Bundle, which may be null, is passed to its definition.
     */
    override val viewModel: IProductServicesViewModel by viewModel<ProductServicesViewModel> { parametersOf(arguments) }

    private val favoritesView by favoritesDelegate()

    private val favsViewModel: FavoritesViewModel by viewModel<FavoritesViewModel> { parametersOf(arguments) }

    /**
     * Meets the FavoritesActionSource contract by handing out the same favourites view model that
     * row favourite clicks go to.
     */
    override fun getAction(): FavoritesContract = favsViewModel

    /**
     * A public Lazy field that Java sees as a plain field. The adapter is created on first access
     * and then outlives any single view, so the same instance is reused when the view is
     * recreated.
     */
    @JvmField
    val adapter = lazy {
        ListDelegationAdapter<List<Any>>(
            productValueAdapterDelegate(this::handleEvent, favsViewModel::handleEvent)
        )
    }
    private val productServicesAdapter by adapter

    /**
     * Clearing the adapter makes the RecyclerView unregister from the long-lived adapter, so the
     * adapter does not keep the destroyed view alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupBaseToolbar(requireActivity()) { actionBar ->
            actionBar?.title = getString(R.string.product_services)
            toolbar.setNavigationOnClickListener(ServicesRetryClickListener(this))
        }

        // Observing with viewLifecycleOwner ends the observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        viewModel.loading.observe(viewLifecycleOwner, ProgressVisibilityObserver<Boolean>(this))
        viewModel.services.nonNull().observe(viewLifecycleOwner, ServicesListObserver<List<ProductServiceItem.ServiceItem>>(this))

        recyclerView.adapter = productServicesAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        handleEvent(ProductServicesViewModel2.ServicesAction.Back.INSTANCE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_listing, container, false)
    }
}
