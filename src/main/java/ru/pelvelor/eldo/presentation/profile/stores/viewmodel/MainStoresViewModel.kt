/*
 * View model for the stores screen. It turns each Action into navigation, opening the chat, saving
 * the map or list mode, or loading stores. Results go out through two LiveData fields, state and
 * shops, which getState and getShops return typed as read-only LiveData. Long work runs inside
 * longRunning, and handleError decides which state to post when something throws.
 */
package ru.pelvelor.eldo.presentation.profile.stores.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.region.usecase.RegionStoreOperation
import app.usecase.user.GetSettingsUseCase
import app.usecase.user.SetMapViewModeUseCase
import app.client.core.mapping.isInternal
import app.mapping.mapToChatDeviceInfo
import app.mapping.mapToChatUserInfo
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.navigation.NavDirection
import app.stores.args.ShopDetailsBottomSheetFragmentArgs
import app.stores.viewmodel.StoresViewModel
import app.stores.viewmodel.StoresViewModel.Action
import app.stores.viewmodel.StoresViewModel.State
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.stores.StoresNotFoundException
import ru.pelvelor.eldo.domain.model.region.ShopDetails
import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

/**
 * Класс, отвечающий за навигацию экрана магазинов и их обработку
 */
class MainStoresViewModel(
    savedState: SavedStateHandle,
    private val retrieveStoreDetailsForCityOperation: RegionStoreOperation,
    private val getInfoForChatOperation: GetInfoForChatOperation,
    private val retrieveStoresViewModeUseCase: GetSettingsUseCase,
    private val saveStoresViewModeUseCase: SetMapViewModeUseCase
) : BaseViewModel<Action>(savedState), StoresViewModel {

    /**
     * Written only with postValue from coroutines, so observers get each update later on the main
     * thread.
     */
    val state: MutableLiveData<State> = MutableLiveData()
    /**
     * Holds the last non-empty store list; it stays unset until a load succeeds.
     */
    val shops: MutableLiveData<List<ShopDetails>> = MutableLiveData()

    override fun getState(): LiveData<State> = state

    override fun getShops(): LiveData<List<ShopDetails>> = shops

    /**
     * Logs the error, resets state to a plain Data, then posts Error carrying isInternal for a
     * ServiceException; any other exception goes to the base class handler.
     */
    override fun handleError(event: Action, exception: Throwable) {
        Timber.d(exception)
        state.postValue(State.Data())

        if (exception is ServiceException) {
            state.postValue(State.Error(exception.isInternal))
        } else {
            super.handleError(event, exception)
        }
    }

    /**
     * The when covers every Action type, and only some branches are wrapped in longRunning.
     */
    override suspend fun processEvent(event: Action) {
        when (event) {
            is Action.Refresh -> navigateBack()
            is Action.BackPressed -> longRunning { handleGetData() }
            is Action.ChatClicked -> longRunning { goToChat(event.os, event.deviceId) }
            is Action.StoresViewModeChanged -> longRunning {
                // await suspends until the chosen mode is stored, so the branch ends only after
                // the save.
                saveStoresViewModeUseCase.execute(
                    viewModelScope,
                    SetMapViewModeUseCase.Param(event.isMapViewMode)
                ).await()
            }
            is Action.StoreMarkerClicked -> with(event.shop) {
                // The title falls back from store to shopName to address; with store and shopName
                // both null, address fills both the title and the address argument.
                navigateTo(
                    NavDirection.ShopDetailsBottomSheetDirection(
                        ShopDetailsBottomSheetFragmentArgs.Builder(
                            store
                                ?: shopName
                                ?: address,
                            metroStation,
                            metroStationImg,
                            address,
                            storeModeShort
                        ).build().toBundle()
                    )
                )
            }
            // nothing to handle
            is Action.StoreListItemClicked -> Unit
        }
    }

    /**
     * An empty list throws before anything else is posted, so shops keeps its old value. On
     * success shops is posted before Data, so observers that react to Data already have the list.
     */
    private suspend fun handleGetData() {
        state.postValue(State.Loading.INSTANCE)

        val shopDetailsList = retrieveStoreDetailsForCityOperation.execute(viewModelScope, Unit).await() as List<ShopDetails>
        val isMapViewMode = retrieveStoresViewModeUseCase.execute(viewModelScope, Unit).await() as Boolean

        if (shopDetailsList.isEmpty()) {
            throw StoresNotFoundException
        }

        shops.postValue(shopDetailsList)
        state.postValue(State.Data(isMapViewMode))
    }

    /**
     * Awaits the chat info for this os and deviceId, then maps its user and device parts into the
     * chat navigation direction.
     */
    private suspend fun goToChat(os: String, deviceId: String) {
        val chatInfo = getInfoForChatOperation.execute(viewModelScope, GetInfoForChatOperation.Params(os, deviceId)).await()

        navigateTo(
            NavDirection.FragmentEnvironmentDirection(
                chatInfo.userInfo.mapToChatUserInfo(),
                chatInfo.deviceInfo.mapToChatDeviceInfo()
            )
        )
    }
}
