package ru.pelvelor.eldo.presentation.products.viewmodel

import androidx.lifecycle.LiveData
import app.feed.FeedProducts
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.products.listing.ProductListAction
import app.profile.bonuses.viewmodel.BonusesViewModel2
import app.product.card.ProductCardFragmentArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

/**
 * Subclasses supply loadProducts; this class handles loading state, list updates and navigation
 * for item clicks.
 */
abstract class BaseProductsViewModel(savedState: SavedStateHandle) : BaseViewModel<BonusesViewModel2.Event>(savedState), BonusesViewModel2 {
    private val products = MutableLiveData<List<ProductListAction>>()
    private val loading = MutableLiveData<Boolean>()

    abstract class Product(
            val image: String?,
            val productId: Long,
            val categoryId: Long?,
            val categoryName: String?,
            val price: Double,
            val oldPrice: Double,
            val name: String,
            val rating: Double,
            val totalReviews: Int
    )

    override fun getItems(): LiveData<List<ProductListAction>> = products

    /**
     * Retry navigates back instead of reloading; only Refresh calls loadProducts.
     */
    override suspend fun processEvent(event: BonusesViewModel2.Event) {
        when (event) {
            is BonusesViewModel2.Event.Retry -> routes.postValue(BackRoute.instance)
            is BonusesViewModel2.Event.Refresh -> longRunning { handleRetrieveProducts() }
            is BonusesViewModel2.Event.ItemClicked -> {
                val bundle = ProductCardFragmentArgs.Builder(event.productId).build().toBundle()
                val directions = NavDirection.ProductCardDirection(bundle)
                routes.postValue(DestinationRoute(directions))
            }
        }
    }

    /**
     * If loadProducts throws, handleRetrieveProducts never reaches its final false, so it is
     * passed here.
     */
    override fun handleError(event: BonusesViewModel2.Event, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        loading.postValue(false)
    }

    override fun getLoading(): LiveData<Boolean> = loading

    abstract suspend fun loadProducts(): List<ProductListAction>

    /**
     * On failure, products keeps its previous list.
     */
    private suspend fun handleRetrieveProducts() {
        loading.postValue(true)
        val list = loadProducts()
        products.postValue(list)
        loading.postValue(false)
    }

    /**
     * Member extension, so it is usable only within this class and subclasses. Order is kept, and
     * an empty productList gives an empty list.
     */
    fun FeedProducts.mapToProduct(): List<Product> {
        return productList.map {
            MappedProduct(
                    it,
                    it.image,
                    it.rating,
                    it.productId,
                    it.price,
                    it.oldPrice,
                    it.name,
                    it.categoryId,
                    it.categoryName,
                    it.totalReviews
            )
        }
    }
}
