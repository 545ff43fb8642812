/*
 * Exercises search end to end under Robolectric. The real catalog repository talks over Retrofit
 * to the Backend server and stores into an in-memory Room database, while the region comes from a
 * Proxy that returns one fixed region for every LocationApi call. The main search view model gets
 * a typed query and must route to the suggestions screen. The result view model, built from
 * fragment arguments with the same query, must page in the backend's products and record the query
 * in the database. LiveData values are waited for by pumping the main looper.
 */
package ru.pelvelor.eldo.presentation.calberix.search

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.calberix.listing.adapter.ListingModel
import app.catalog.listing.ProductListingViewModel
import app.catalog.operation.listingsearch.ListingSearchOperation
import app.catalog.operation.suggestions.SuggestionsOperation
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.mapping.toSavedStateHandle
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.network.api.LocationApi
import app.region.usecase.RegionLoadUseCase
import app.search.main.MainSearchFragmentArgs
import app.search.result.args.SearchResultFragmentArgs
import app.search.viewmodel.SearchViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.repository.CatalogRepository
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.catalog.StoreListingSearchQueryUseCase
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveAndSaveListingSearchResultOperation
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveListingSearchResultUseCase
import ru.pelvelor.eldo.domain.usecase.catalog.suggestions.RetrieveListingSearchSuggestionsUseCase
import ru.pelvelor.eldo.presentation.calberix.search.main.viewModel.MainSearchViewModel
import ru.pelvelor.eldo.presentation.calberix.search.searchresult.viewmodel.SearchResultViewModel
import ru.pelvelor.eldo.stub.Backend

/** Job 12: a typed query gives suggestions, a search gives the backend's results and is kept in the history. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Each test instance gets its own backend, which tearDown stops.
     */
    private val backend = Backend.start(0, 0)

    @After
    fun tearDown() = backend.stop()

    private fun <T> LiveData<T>.await(accept: (T) -> Boolean = { true }): T {
        // An observer keeps the LiveData active, since without one a derived LiveData may never
        // compute its value.
        observeForever { }
        // Runs up to 400 rounds of idling the main looper and sleeping 25 ms, about 10 seconds of
        // sleep in all, before giving up.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first value that passes accept, skipping earlier ones such as an empty
            // list.
            value?.takeIf(accept)?.let { return it }
            Thread.sleep(25)
        }
        error("no value")
    }

    @Test
    fun queryGivesSuggestionsThenResultsAndIsStored() {
        val context = RuntimeEnvironment.getApplication()
        // A named Firebase app is created here, and the remote config instance the repository
        // needs is taken from it.
        val firebaseApp = FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("eldo").setApiKey("key").build(), "search-test")
        val gson = Gson()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl())
            .addCallAdapterFactory(CallbackAdapterFactory(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(app.api.CatalogApi::class.java)
        // Main-thread queries are allowed because Robolectric runs the main looper on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(context, EldoAppDB::class.java).allowMainThreadQueries().build()
        val repository = CatalogRepository(api, FirebaseRemoteConfig.getInstance(firebaseApp), db)
        val region = Region(false, listOf(City(false, "Moscow", 1, "R001")), 77L, "Moscow", "Europe/Moscow")
        // Every LocationApi call, whatever its name, returns this region.
        val regionUseCase = RegionLoadUseCase(Proxy.newProxyInstance(LocationApi::class.java.classLoader,
            arrayOf(LocationApi::class.java)) { _, _, _ -> region } as LocationApi)
        val catalog = CatalogTree.TreeInfo(0L)

        // The fragment arguments are turned into a bundle and then into a SavedStateHandle, which
        // is the form the view model takes.
        val search = MainSearchViewModel(MainSearchFragmentArgs.Builder(catalog).build().toBundle().toSavedStateHandle(),
            SuggestionsOperation(RetrieveListingSearchSuggestionsUseCase(repository), regionUseCase))
        search.handleEvent(SearchViewModel.SearchAction.SearchQueryChanged("смартфон"))
        // A changed query must route to the suggestions screen.
        assertTrue((search.getSearchResult().await() as DestinationRoute).screen is NavDirection.SearchSuggestionsDirection)

        val results = SearchResultViewModel(SearchResultFragmentArgs.Builder(catalog, "смартфон").build().toBundle().toSavedStateHandle(),
            RetrieveAndSaveListingSearchResultOperation(
                ListingSearchOperation(RetrieveListingSearchResultUseCase(repository), regionUseCase),
                StoreListingSearchQueryUseCase(repository)))
        // Waits past empty values for the first non-empty list of paged items.
        val items = (results as ProductListingViewModel).getPagedItems().await { it.isNotEmpty() }

        // The ids are sorted so that only which products come back is checked, not their order.
        assertEquals(listOf(1009L, 1010L, 1011L, 1020L), items.map { (it as ListingModel.ListingItem).item.productId }.sorted())
        // The first emission of the stored queries must hold just this query, written by the store
        // use case.
        assertEquals(listOf("смартфон"), runBlocking { db.searchQueryDao.querySearchQueries().first() }.map { it.query })
    }
}
