/*
 * Runs ProductCardViewModel as the app's Koin definition builds it. Koin gets the app's apiModule
 * and interactorModule plus a test module that binds Retrofit to a local Backend server, an
 * in-memory Room database, and the concrete repositories behind each API interface. setUp starts
 * Koin and picks the first region and its first city before any card opens. tearDown stops Koin,
 * closes the database and stops the server, in that order. Each test opens product 1001, polls
 * LiveData through waitFor, and checks one of three things: the product blocks and price, the
 * add-to-cart then open-cart flow, or the share link and vendor-code copy.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.room.Room
import app.converter.UnitConverterFactory
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.auth.model2.AuthStore
import app.auth.model2.UserTokenStorage
import app.network.api.CartApi
import app.network.api.CompareApi
import app.network.api.LoginApi
import org.koin.core.qualifier.named
import ru.pelvelor.eldo.data.repository.AuthRepository
import ru.pelvelor.eldo.data.repository.CompareRepository
import app.network.api.FavoritesApi
import app.network.api.KeyValueApi
import app.network.api.ListingApi
import app.network.api.LocationApi
import app.network.api.ProductReviewApi
import app.network.api.SettingsApi
import app.network.api.SubscriptionApi
import app.product.card.delegates.ProductBlock
import app.product.card.observers.ProductCardViewModel2.PriceState
import app.product.card.observers.ProductCardViewModel2.ProductCardEffect
import app.product.card.observers.ProductCardViewModel2.ProductCardEvent
import app.storage.cart.CartIdPreferences
import app.storage.cart.CartIdStore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.repository.CartRepository
import ru.pelvelor.eldo.data.repository.CategoriesRepository
import ru.pelvelor.eldo.data.repository.FavoritesLocalRepository
import ru.pelvelor.eldo.data.repository.LocalCartRepository
import ru.pelvelor.eldo.data.repository.ProductRepository
import ru.pelvelor.eldo.data.repository.RecentlyViewedRepository
import ru.pelvelor.eldo.data.repository.RegionRepository
import ru.pelvelor.eldo.di.ProductCardViewModelDefinition
import ru.pelvelor.eldo.di.apiModule
import ru.pelvelor.eldo.di.interactorModule
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.presentation.product.productcard.viewmodel.ProductCardViewModel
import ru.pelvelor.eldo.stub.Backend

/**
 * The product card (jobs 14, 15, 24) through its view model, the real use cases and repositories,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProductCardJobsTest {

    /**
     * The Retrofit single reads backend.baseUrl() only when it is first resolved, and by then this
     * server is already running.
     */
    private val backend = Backend.start(0, 0)
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets Room run queries on the test thread. The database lives only in
     * memory and is closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, EldoAppDB::class.java).allowMainThreadQueries().build()

    // What the app's repository module binds, for the calls the card makes; the base url is the stand-in's.
    private val testModule = module {
        single { Gson() }
        // Retrofit tries converter factories in the order they are added, so UnitConverterFactory
        // gets the first chance before Gson.
        single {
            Retrofit.Builder().baseUrl(backend.baseUrl())
                .addCallAdapterFactory(CallbackAdapterFactory(get()))
                .addConverterFactory(UnitConverterFactory.INSTANCE)
                .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
                .build()
        }
        // The authRetrofit name resolves to the same Retrofit instance, so auth calls reach the
        // same server.
        single(named("authRetrofit")) { get<Retrofit>() }
        single { db }
        // Uses the same preferences file name, test, as CartIdPreferences below, so token and cart
        // id are kept in one file.
        single<AuthStore> { UserTokenStorage(context.getSharedPreferences("test", Context.MODE_PRIVATE), get()) }
        single<LoginApi> { AuthRepository(get(), get(), get()) }
        single<CompareApi> { CompareRepository(get(), get()) }
        single<KeyValueApi> {
            object : KeyValueApi {
                override fun getCachedValue(value: String): String? = null
                // The app's remote config defaults for the two numbers the card reads.
                override fun getCachedId(id: String): Long = mapOf("pdp_slider_count" to 10L, "max_saved_product_count" to 20L)[id] ?: 0
                override suspend fun clearCache() = Unit
            }
        }
        single<ProductReviewApi> { ProductRepository(get()) }
        single<ListingApi> { CategoriesRepository(get()) }
        single<LocationApi> { RegionRepository(get(), get()) }
        single<CartIdStore> { CartIdPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)) }
        single<CartApi> { CartRepository(get(), get()) }
        single<SubscriptionApi> { LocalCartRepository(get()) }
        single<SettingsApi> { RecentlyViewedRepository(get()) }
        single<FavoritesApi> { FavoritesLocalRepository(get()) }
    }

    /**
     * Set in setUp; openCard takes the root scope from it.
     */
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // startKoin sets up one global context, so stopKoin in tearDown must run before the next
        // test starts Koin again.
        koin = startKoin { androidContext(context); modules(apiModule, interactorModule, testModule) }.koin
        // The first region of the stand-in is the current one, as after the region screen.
        runBlocking {
            val regions = koin.get<LocationApi>()
            // first() throws if the server returns no regions, which fails the setup.
            val region = regions.retrieveRegions().first()
            regions.setRegionAndCity(region, region.cities.first())
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped first, then the database held by its db binding is closed, then the
        // server.
        stopKoin()
        db.close()
        backend.stop()
    }

    private fun openCard(productId: Long): ProductCardViewModel {
        // Builds the view model through the app's definition, with the root scope and a bundle
        // carrying productId, and then asks it to load the details straight away.
        val viewModel = ProductCardViewModelDefinition(koin._scopeRegistry.rootScope, parametersOf(bundleOf("productId" to productId)))
        viewModel.handleEvent(ProductCardEvent.LoadProductDetails.INSTANCE)
        return viewModel
    }

    /**
     * Returns the first non-null result of what, checking after each idle. 200 tries with a 25 ms
     * sleep each give about five seconds.
     */
    private fun <T> waitFor(what: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun `opening a card shows the product of the backend with its price and availability`() {
        val viewModel = openCard(1001)
        // The blocks count as loaded only once no EmptyBlock is left; until then takeIf returns
        // null, so waitFor keeps polling.
        val blocks = waitFor { viewModel.getBrandProducts().value?.takeIf { ProductBlock.EmptyBlock.INSTANCE !in it } }
        val title = blocks.filterIsInstance<ProductBlock.ProductTitleBlock>().single().productDetails
        assertEquals(1001L, title.productId)
        // The price state must match the title block's own price, wrapped as PriceState.Price.
        assertEquals(PriceState.Price(title.prices.price), viewModel.getPrice().value)
        assertTrue(blocks.any { it is ProductBlock.AvailabilityTitle })
        assertEquals(ProductDetails.ProductType.PRODUCT, viewModel.getProductType().value)
    }

    @Test
    fun `add to cart puts the product into the cart, and the next click opens the cart`() {
        val viewModel = openCard(1001)
        // Waits for the Price state so that the first click acts on a loaded card.
        waitFor { viewModel.getPrice().value as? PriceState.Price }
        viewModel.handleEvent(ProductCardEvent.ToCartClicked.INSTANCE)
        // After the first click the price state is expected to turn into InCart.
        waitFor { viewModel.getPrice().value as? PriceState.InCart }
        val effects = mutableListOf<ProductCardEffect>()
        // observeForever also delivers a value the live data already holds, so a leftover effect
        // from the first click would show up here and break the equality.
        viewModel.presenterEvents.observeForever { effects += it }
        viewModel.handleEvent(ProductCardEvent.ToCartClicked.INSTANCE)
        waitFor { effects.firstOrNull() }
        // Exactly one effect is expected, OpenCart.
        assertEquals(listOf(ProductCardEffect.OpenCart.INSTANCE), effects)
    }

    @Test
    fun `share gives the product's link and the vendor code click copies the code`() {
        val viewModel = openCard(1001)
        waitFor { viewModel.getPrice().value as? PriceState.Price }
        val effects = mutableListOf<ProductCardEffect>()
        viewModel.presenterEvents.observeForever { effects += it }
        viewModel.handleEvent(ProductCardEvent.ShareClicked.INSTANCE)
        // filterIsInstance skips any other effect that arrives first.
        val share = waitFor { effects.filterIsInstance<ProductCardEffect.ShareProductCard>().firstOrNull() }
        assertEquals("https://store.example/cat/detail/71001001/", share.shareLink)
        // The vendor code passed in is expected back unchanged in the CopyArticle effect.
        viewModel.handleEvent(ProductCardEvent.CopyArticle("1001"))
        assertEquals("1001", waitFor { effects.filterIsInstance<ProductCardEffect.CopyArticle>().firstOrNull() }.article)
    }
}
