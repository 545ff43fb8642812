/*
 * Drives the compare screen's view model with a real repository. The repository combines an
 * in-memory Room database, which holds the compared items, with a compare API served by a local
 * backend. The test seeds two items of one category and waits for the header row to list both
 * products. It then removes one and checks three places: the rows, the one-shot effect and the
 * database itself. Region lookups go to a proxy that answers every LocationApi method with a fixed
 * region, and the remote config reader sits on a Mockito mock whose methods return default values.
 */
package ru.pelvelor.eldo.presentation.compare

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.CompareApi
import app.compare.adapter.delegates.CompareProductItem
import app.compare.entity.CompareItemEntity
import app.compare.ui.adapter.CompareListItem
import app.compare.ui2.CompareViewModel2.CompareViewAction
import app.compare.ui2.CompareViewModel2.CompareViewEffect
import app.compare.usecase.CompareCategoryUseCase
import app.compare.usecase.CompareFlowUseCase
import app.compare.usecase.CompareListUseCase
import app.config.access.RemoteConfigReader
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.network.api.KeyValueApi
import app.network.api.LocationApi
import app.region.usecase.RegionLoadUseCase
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.repository.CompareRepository
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.compare.AddCompareItemUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RetrieveCompareProductsOperation
import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase
import ru.pelvelor.eldo.presentation.compare.viewmodel.CompareViewModel
import ru.pelvelor.eldo.stub.Backend
import java.lang.reflect.Proxy

/** Job 25: the compare screen shows the compared products of a category side by side; removing one drops it and offers an undo. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompareViewModelTest {

    /**
     * Each test gets its own backend, stopped in tearDown.
     */
    private val backend = Backend.start(0, 0)
    private val gson = Gson()
    private val region = Region(false, listOf(City(false, "Moscow", 1, "R001")), 77L, "Moscow", "Europe/Moscow")
    /**
     * Every LocationApi method returns this region, whatever its arguments.
     */
    private val regions = Proxy.newProxyInstance(LocationApi::class.java.classLoader, arrayOf(LocationApi::class.java)) { _, _, _ -> region } as LocationApi

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls up to 400 times with 25 ms sleeps and returns the first non-null value that accept
     * approves; otherwise it fails with "no value".
     */
    private fun <T> LiveData<T>.await(accept: (T) -> Boolean): T {
        observeForever { }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf(accept)?.let { return it }
            Thread.sleep(25)
        }
        error("no value")
    }

    /**
     * Product ids shown in the header row. The cast fails if the first row is anything other than
     * the header.
     */
    private fun headerIds(rows: List<CompareListItem>) =
        (rows.first() as CompareListItem.HeaderItem).headerItems.map(CompareProductItem::compareItem).map { it.productId }

    @Test
    fun comparedProductsAreShownAndARemovalOffersUndo() {
        // A new in-memory database per test, so only the two items inserted below exist.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldoAppDB::class.java).build()
        val repository = CompareRepository(
            Retrofit.Builder().baseUrl(backend.baseUrl())
                .addCallAdapterFactory(CallbackAdapterFactory(gson))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(CompareApi::class.java),
            db
        )
        runBlocking {
            // Both entries are in category 11, the id the view model is given, and they differ in
            // product id and in their last value.
            db.compareDao.insertCompareItem(CompareItemEntity(1001L, 11L, "Fridges", 1L))
            db.compareDao.insertCompareItem(CompareItemEntity(1002L, 11L, "Fridges", 2L))
        }
        val keyValues = Mockito.mock(KeyValueApi::class.java)
        val viewModel = CompareViewModel(
            SavedStateHandle(mapOf("categoryId" to 11L)),
            CompareFlowUseCase(repository),
            CompareCategoryUseCase(repository),
            RetrieveCompareProductsOperation(CompareListUseCase(repository), RemoveCompareItemsUseCase(repository), RegionLoadUseCase(regions)),
            AddCompareItemUseCase(repository, RemoteConfigReader(keyValues, FetchRemoteConfigUseCase(keyValues))),
            RemoveCompareItemsUseCase(repository)
        )
        val effects = mutableListOf<CompareViewEffect>()
        // observeForever keeps every effect in the list, not only the latest one.
        viewModel.presenterEvents.observeForever { effects.add(it) }

        // Earlier values may lack the header row, so the wait holds out until row 0 is the header.
        val rows = viewModel.rowItems.await { it.firstOrNull() is CompareListItem.HeaderItem }
        assertEquals(setOf(1001L, 1002L), headerIds(rows).toSet())

        // Takes the item object from the header that is on screen, so the removal names exactly
        // what the view model shows.
        val removed = (rows.first() as CompareListItem.HeaderItem).headerItems.first { it.compareItem.productId == 1002L }.compareItem
        viewModel.handleEvent(CompareViewAction.RemoveClicked(removed))

        // The rows must shrink to the remaining product, 1001.
        viewModel.rowItems.await { headerIds(it) == listOf(1001L) }
        // categoryItems only serves to keep the looper running until the removal effect arrives.
        // The wait fails if categoryItems never has a non-null value.
        viewModel.categoryItems.await { effects.isNotEmpty() }
        assertEquals(listOf<CompareViewEffect>(CompareViewEffect.ItemRemoved.INSTANCE), effects)
        // Reads the database back through the repository to check that the removal was persisted,
        // not just hidden.
        assertEquals(listOf(1001L), runBlocking { repository.retrieveCompareItemsByCategory(11L) }.map { it.productId })
    }
}
