/*
 * Runs the stores view model against a local Backend over Retrofit, an in-memory Room database,
 * and SharedPreferences for the view mode; login calls go to a proxy that answers null. A city is
 * chosen through the same RegionRepository the view model reads. A BackPressed action is then
 * sent, and the test waits for a settled state. One test checks the map-first Data state, the shop
 * codes and the switch to the list; the other selects an unknown city and expects a single
 * StoresNotFoundException.
 */
package ru.pelvelor.eldo.presentation.profile.stores

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.analytics.bridge.StoresViewModeWrapper
import app.api.RegionService
import app.cart.usecase.GetAuthStatusUseCase
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.network.api.LoginApi
import app.region.usecase.RegionLoadUseCase
import app.region.usecase.RegionStoreOperation
import app.storage.map.MapViewModePreferences
import app.stores.viewmodel.StoresViewModel.Action
import app.stores.viewmodel.StoresViewModel.State
import app.usecase.user.GetSettingsUseCase
import app.usecase.user.SetMapViewModeUseCase
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.repository.RegionRepository
import ru.pelvelor.eldo.domain.exceptions.stores.StoresNotFoundException
import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation
import ru.pelvelor.eldo.presentation.profile.stores.viewmodel.MainStoresViewModel
import ru.pelvelor.eldo.stub.Backend

/** Stores (job 56): the stores of the chosen city, shown on the map first, in the list once the list tab was chosen. */
@RunWith(RobolectricTestRunner::class)
class StoresJobTest {

    private val backend = Backend.start(0, 0)
    private val gson = Gson()
    /**
     * Main-thread queries are allowed because the repository is also called directly from the test
     * thread under runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldoAppDB::class.java)
        .allowMainThreadQueries().build()
    private val regions = RegionRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallbackAdapterFactory(gson))
            .build().create(RegionService::class.java),
        db
    )
    private val viewMode = StoresViewModeWrapper(MapViewModePreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("stores", Context.MODE_PRIVATE)))
    private val noLogin = Proxy.newProxyInstance(LoginApi::class.java.classLoader, arrayOf(LoginApi::class.java)) { _, _, _ -> null } as LoginApi
    private val viewModel = MainStoresViewModel(
        SavedStateHandle(),
        RegionStoreOperation(RegionLoadUseCase(regions), regions),
        GetInfoForChatOperation(GetAuthStatusUseCase(noLogin), RegionLoadUseCase(regions)),
        GetSettingsUseCase(viewMode),
        SetMapViewModeUseCase(viewMode)
    )

    /**
     * Runs after each test, and each test gets its own instance, so every test has its own
     * database and backend.
     */
    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    /**
     * Finds the region holding the city and stores both; first throws if the backend lists no such
     * city.
     */
    private fun chooseCity(cityId: Int) = runBlocking {
        val region = regions.retrieveRegions().first { region -> region.cities.any { it.cityId == cityId } }
        regions.setRegionAndCity(region, region.cities.first { it.cityId == cityId })
    }

    private fun load(): State {
        // Remembers the current state, sends BackPressed and waits for a different, non-Loading
        // state, so a stale or in-progress value is never returned.
        viewModel.state.value.let { before -> viewModel.handleEvent(Action.BackPressed.INSTANCE); waitFor { viewModel.state.value.let { it != before && it !is State.Loading } } }
        return viewModel.state.value!!
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun `the city's stores come on the map first and in the list once the list tab was chosen`() {
        chooseCity(1)
        // City 1 must settle in Data(true) and list its shops as M001 then M002.
        assertEquals(State.Data(true), load())
        assertEquals(listOf("M001", "M002"), viewModel.shops.value!!.map { it.shopCode })

        viewModel.handleEvent(Action.StoresViewModeChanged(false))
        // Waiting for the stored preference first means the following reload sees the new mode and
        // must end in Data(false).
        waitFor { !viewMode.isEnabled }
        viewModel.handleEvent(Action.BackPressed.INSTANCE)
        waitFor { viewModel.state.value == State.Data(false) }
    }

    @Test
    fun `a city without stores reports that no store was found`() {
        val errors = mutableListOf<Throwable>()
        viewModel.errors.observeForever { errors += it }
        runBlocking {
            val region = regions.retrieveRegions().first()
            // Copying a real city with id 999 keeps the rest of its data but gives an id for which
            // the test expects no stores.
            regions.setRegionAndCity(region, region.cities.first().copy(cityId = 999))
        }
        viewModel.handleEvent(Action.BackPressed.INSTANCE)
        waitFor { errors.isNotEmpty() }
        // single() also checks the error was reported exactly once.
        assertEquals(StoresNotFoundException, errors.single())
    }
}
