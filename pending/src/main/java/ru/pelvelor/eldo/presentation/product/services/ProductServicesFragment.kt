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
import ru.pelvelor.eldo.common.nonNull
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.favorites.common.view.IFavoritesView
import ru.pelvelor.eldo.presentation.favorites.common.view.IFavoritesViewHolder
import ru.pelvelor.eldo.presentation.favorites.common.view.favoritesDelegate
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.IFavoritesViewModel
import ru.pelvelor.eldo.presentation.product.services.viewmodel.IProductServicesViewModel
import ru.pelvelor.eldo.presentation.product.services.viewmodel.ProductServicesViewModel
import ru.pelvelor.eldo.utils.sendFavsEvent

class ProductServicesFragment : BaseFragment<IProductServicesViewModel.ServicesAction, IProductServicesViewModel>(),
    IFavoritesViewHolder {

    /**
     * Both view models receive the fragment's arguments through Koin parameters, so they start
     * from the same launch data.
     */
    override val viewModel: IProductServicesViewModel by viewModel<ProductServicesViewModel> { parametersOf(arguments) }

    private val favoritesView: IFavoritesView by favoritesDelegate()

    override val favsViewModel: IFavoritesViewModel by viewModel<FavoritesViewModel> { parametersOf(arguments) }

    /**
     * Lazy and held by the fragment, so the adapter and its items outlive view recreation and are
     * reattached to each new RecyclerView.
     */
    private val productServicesAdapter by lazy {
        ListDelegationAdapter<List<Any>>(
            productValueAdapterDelegate(this::sendEvent, this::sendFavsEvent)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view; detaching it here keeps the adapter from holding on to
        // the destroyed RecyclerView.
        recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupBaseToolbar(requireActivity()) { actionBar ->
            actionBar?.title = getString(R.string.product_services)
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Observing with viewLifecycleOwner drops these observers with the view, so a recreated
        // view does not get duplicate subscriptions.
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            progressBar.setVisibility(isLoading)
        })
        // Null emissions are filtered out. The whole list is replaced without diffing, hence the
        // full refresh.
        viewModel.services.nonNull().observe(viewLifecycleOwner, Observer { services ->
            productServicesAdapter.items = services
            productServicesAdapter.notifyDataSetChanged()
        })

        recyclerView.adapter = productServicesAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        sendEvent(IProductServicesViewModel.ServicesAction.Back)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_listing, container, false)
    }
}
