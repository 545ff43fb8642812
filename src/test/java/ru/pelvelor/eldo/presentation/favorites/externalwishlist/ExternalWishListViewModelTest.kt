package ru.pelvelor.eldo.presentation.favorites.externalwishlist

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.api.WishListService
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.favorites.external.state.ExternalWishListViewModelContract.Action
import app.favorites.usecase.RetrieveWishListByHashUseCase
import app.favorites.usecase.WishListByHashOperation
import app.network.api.LocationApi
import app.region.usecase.RegionLoadUseCase
import com.google.gson.Gson
import favorites.wishlist.model.AddWishListEntryQuery
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p1.b.a.g.j.wishlist.WishListEvent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.repository.FavoritesRemoteRepository
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.presentation.favorites.externalwishlist.viewmodel.ExternalWishListViewModel
import ru.pelvelor.eldo.stub.Backend
import java.lang.reflect.Proxy

/** Job 31: a shared wish list opened by its hash shows the owner's name, then one row per entry, under the list's title. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExternalWishListViewModelTest {

    private val backend = Backend.start(0, 0)
    private val gson = Gson()
    private val repository = FavoritesRemoteRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addCallAdapterFactory(CallbackAdapterFactory(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(WishListService::class.java)
    )
    private val region = Region(false, listOf(City(false, "Moscow", 1, "R001")), 77L, "Moscow", "Europe/Moscow")
    private val regions = Proxy.newProxyInstance(LocationApi::class.java.classLoader, arrayOf(LocationApi::class.java)) { _, _, _ -> region } as LocationApi

    @After
    fun tearDown() = backend.stop()

    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(25)
        }
        error("no value")
    }

    @Test
    fun sharedListShowsOwnerThenEntries() {
        val hash = runBlocking {
            val listId = repository.createWishList("R001", 5001L, "Gifts")
            repository.addWishListEntry(AddWishListEntryQuery("R001", 5001L, listId, "Gifts", 1001L))
            repository.addWishListEntry(AddWishListEntryQuery("R001", 5001L, listId, "Gifts", 1002L))
            repository.retrieveFavorites("R001", 5001L).single().hash
        }
        val viewModel = ExternalWishListViewModel(
            SavedStateHandle(mapOf("hash" to hash)),
            WishListByHashOperation(RetrieveWishListByHashUseCase(repository), RegionLoadUseCase(regions))
        )

        viewModel.handleEvent(Action.Close)

        val items = viewModel.items.await()
        assertEquals("Gifts", viewModel.getTitle().await())
        assertEquals(WishListEvent.UserName("Иван"), items.first())
        assertEquals(listOf(1001L, 1002L), items.drop(1).map { (it as WishListEvent.ProductSelected).entryDetails.productId })
    }
}
