/*
 * Tests the catalog screen and the category listing screen against a local backend, sharing one
 * Retrofit instance. The region is always answered by the same Moscow region through a proxy. The
 * first test loads the root tree and follows a category and then its first child, checking the
 * route each click publishes. The second loads a category's paged listing, then re-sorts and
 * filters it, and checks counts and ordering. Both tests wait on LiveData through the await
 * extension, which keeps the data active and keeps the main looper running.
 */
package ru.pelvelor.eldo.presentation.catalog

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagedList
import androidx.room.Room
import app.calberix.listing.CalbeRixArgs
import app.calberix.listing.adapter.ListingModel
import app.calberix.search.catalog.SearchCatalogViewModel2.Action
import app.catalog.CatalogEntry
import app.catalog.operation.catalogtree.RetrieveCatalogTreeOperation
import app.config.access.RemoteConfigReader
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.mapping.toSavedStateHandle
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.network.api.KeyValueApi
import app.network.api.LocationApi
import app.region.usecase.RegionLoadUseCase
import app.usecase.category.CategoryListingOperation
import app.usecase.category.RetrieveCategoryListingUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.repository.CatalogRepository
import ru.pelvelor.eldo.data.repository.ProductRepository
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.catalog.catalogtree.RetrieveCatalogTreeUseCase
import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase
import ru.pelvelor.eldo.presentation.calberix.listing.viewmodel.CalbeRixViewModel
import ru.pelvelor.eldo.presentation.catalog.maincatalog.viewmodel.CatalogViewModel
import ru.pelvelor.eldo.stub.Backend
import ui.catalog.viewmodel.CatalogViewModel2.CatalogEvent

/** Jobs 8 to 11: the catalog tree and a category's paged listing with its sort and filters, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CatalogTreeTest {

    /**
     * Each test gets its own backend, stopped in tearDown.
     */
    private val backend = Backend.start(0, 0)
    private val gson = Gson()
    /**
     * Shared by the catalog and product services; each test creates only the service it needs.
     */
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addCallAdapterFactory(CallbackAdapterFactory(gson))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
    private val region = Region(false, listOf(City(false, "Moscow", 1, "R001")), 77L, "Moscow", "Europe/Moscow")
    /**
     * The LocationApi proxy answers every method with this region, whatever that method is
     * declared to return.
     */
    private val regionUseCase = RegionLoadUseCase(fake<LocationApi> { region })

    @After
    fun tearDown() = backend.stop()

    /**
     * Every method of the returned interface answers with answer(method name), and the arguments
     * are ignored. A value of the wrong type fails only when the caller uses it.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun <T> LiveData<T>.await(accept: (T) -> Boolean = { true }): T {
        // The empty observer keeps the LiveData active, because an inactive one may never compute
        // its value.
        observeForever { }
        // Polls up to 400 times with 25 ms sleeps, about 10 s, and returns the first non-null
        // value that accept approves; otherwise it fails with "no value".
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf(accept)?.let { return it }
            Thread.sleep(25)
        }
        error("no value")
    }

    @Test
    fun rootShowsItsTitleThenOneRowPerCategoryAndALeafOpensItsListing() {
        val context = RuntimeEnvironment.getApplication()
        // The named app keeps this test clear of the default Firebase app and gives the repository
        // an instance to take remote config from.
        val firebaseApp = FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("eldo").setApiKey("key").build(), "catalog-tree-test")
        // The in-memory Room database lives only as long as this test.
        val repository = CatalogRepository(retrofit.create(app.api.CatalogApi::class.java),
            FirebaseRemoteConfig.getInstance(firebaseApp), Room.inMemoryDatabaseBuilder(context, EldoAppDB::class.java).build())
        val viewModel = CatalogViewModel(SavedStateHandle(),
            RetrieveCatalogTreeOperation(RetrieveCatalogTreeUseCase(repository), regionUseCase))

        // Id 0 asks for the root of the tree.
        viewModel.handleEvent(CatalogEvent.GetCatalogTree(0L))
        val items = viewModel.getItems().await()

        // Row 0 is the title, and every later row is one top-level category, in the order the
        // backend returns them.
        assertTrue(items.first() is CatalogEntry.TitledCatalogEntry)
        assertEquals(listOf("Бытовая техника", "Смартфоны и гаджеты", "ТВ и видео", "Услуги", "Распродажа"),
            items.drop(1).map { it.catalogTree.treeInfo.categoryName })

        // items[1] is the first category after the title row.
        val appliances = items[1].catalogTree
        viewModel.handleEvent(CatalogEvent.ItemClicked(appliances))
        // The cast fails the test if any other kind of route is published. A category that has
        // children opens a child catalog.
        viewModel.routes.await { (it as DestinationRoute).screen is NavDirection.ChildCatalogDirection }
        // Its first child has no children, so clicking it opens that category's listing instead.
        viewModel.handleEvent(CatalogEvent.ItemClicked(appliances.children.first()))
        viewModel.routes.await { (it as DestinationRoute).screen is NavDirection.ListingDirection }
    }

    @Test
    fun listingLoadsTheCategoryPageByPageAndReloadsInTheChosenSort() {
        // Answers getCachedId with 0 and every other method with null.
        val keyValues = fake<KeyValueApi> { if (it == "getCachedId") 0L else null }
        val operation = CategoryListingOperation(
            RetrieveCategoryListingUseCase(ProductRepository(retrofit.create(app.api.CatalogService::class.java))), regionUseCase)
        // Listing arguments for tree id 0, packed into a bundle and turned into the handle the
        // view model reads.
        val args = CalbeRixArgs.Builder(CatalogTree.TreeInfo(0L)).build().toBundle()
        val viewModel = CalbeRixViewModel(args.toSavedStateHandle(),
            RemoteConfigReader(keyValues, FetchRemoteConfigUseCase(keyValues)), operation)

        val popular = viewModel.getPagedItems().await { it.isNotEmpty() }
        // The header carries the category's full count, 63, while the paged list holds only what
        // has been loaded so far.
        assertEquals(63, viewModel.getHeaderInfo().await().totalCount)
        // The first load asks for two pages of 20.
        assertEquals(40, popular.size)

        // The sort is chosen by its string resource id.
        viewModel.handleEvent(Action.SortChanged(R.string.sort_type_cheaper_first))
        // The identity check waits for a new paged list, because the old one remains the current
        // value until the reload arrives.
        val cheaperFirst = viewModel.getPagedItems().await { it !== popular && it.isNotEmpty() }
        // Every row must be a product item, and the cast fails on any other kind of row.
        val prices = cheaperFirst.map { (it as ListingModel.ListingItem).item.price }
        assertEquals(prices.sorted(), prices)
        // Checks that the reload actually reordered the rows, which also shows the popular order
        // was not already sorted by price.
        assertTrue(prices != popular.map { (it as ListingModel.ListingItem).item.price })

        // Job 10: a chosen facet value goes into the request; "rating from 4" leaves out the twelve lower rated products.
        viewModel.handleEvent(Action.FilterChanged(listOf(SmallFacetValue(facetId = 3L, id = 4L))))
        val filtered = viewModel.getPagedItems().await { it !== cheaperFirst && it.isNotEmpty() }
        // The filter skips the old header, whose count is still 63, until the filtered one
        // arrives: 63 − 12 = 51.
        assertEquals(51, viewModel.getHeaderInfo().await { it.totalCount != 63 }.totalCount)
        // Every loaded row must have a rating of at least 4.0, and the cast fails on non-product
        // rows.
        assertTrue(filtered.all { (it as ListingModel.ListingItem).item.rating >= 4.0 })
    }
}
