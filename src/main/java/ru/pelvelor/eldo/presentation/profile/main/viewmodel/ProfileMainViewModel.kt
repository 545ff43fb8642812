/*
 * Builds the profile screen's item list from the user, token, bonus account and compare categories
 * kept in public fields, and turns screen actions into flow subscriptions or navigation routes. At
 * construction three actions go to handleEvent, and processEvent answers each by collecting a flow
 * (region, compare categories, auth) inside longRunning, with a collector that is given this view
 * model. The UserData action awaits the bonus account request, stores the result and rebuilds the
 * list through updateItems. Every other action posts one DestinationRoute to routes. Errors
 * reaching handleError are logged and clear the loading flag.
 */
package ru.pelvelor.eldo.presentation.profile.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.user.account.UserBonusAccount
import app.compare.CompareCategory
import app.usecase.user.GetAuthorizedUserUseCase
import app.auth.usecase.AuthFlowUseCase
import app.compare.usecase.CompareFlowUseCase
import app.region.usecase.RegionFlowUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.navigation.DestinationRoute
import app.navigation.NavDirection.AuthDirection
import app.navigation.NavDirection.BonusesDirection
import app.navigation.NavDirection.CompareDirection
import app.navigation.NavDirection.LogoutBottomSheetDirection
import app.navigation.NavDirection.MainStoresDirection
import app.navigation.NavDirection.NotificationsDirection
import app.navigation.NavDirection.OrdersDirection
import app.navigation.NavDirection.RegionDirection
import app.navigation.NavDirection.SupportDirection
import app.compare.ui.CompareFragmentArgs
import app.profile.main.adapter.ProfileMainItem
import app.profile.main.state.ItemsCollector
import app.profile.main.state.ProfileMainState
import app.profile.main.state.RegionCollector
import app.profile.main.state.UserCollector
import app.ui.region.state.SelectRegionFragmentArgs
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class ProfileMainViewModel(
    savedState: SavedStateHandle,
    retrieveUserBonusAccountUseCase: GetAuthorizedUserUseCase,
    subscribeRegionUseCase: RegionFlowUseCase,
    subscribeCompareCategoriesUseCase: CompareFlowUseCase,
    retrieveUserInfoUseCase: AuthFlowUseCase
) : BaseViewModel<ProfileMainState.Action>(savedState), ProfileMainState {

    /**
     * Constructor dependencies are kept in private fields under shorter names.
     */
    private val bonusAccountUseCase = retrieveUserBonusAccountUseCase
    private val regionUseCase = subscribeRegionUseCase
    private val compareCategoriesUseCase = subscribeCompareCategoriesUseCase
    private val userInfoUseCase = retrieveUserInfoUseCase

    /**
     * In this class loading is only ever posted false, from handleError.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    override fun getLoading(): LiveData<Boolean> = loading

    override fun getItems(): LiveData<List<ProfileMainItem>> = profileItems

    /**
     * These four public fields are the only inputs of updateItems; a change shows on screen only
     * after updateItems runs again.
     */
    var user: User? = null
    var bonusAccount: UserBonusAccount? = null
    var recentItems: List<CompareCategory>? = null
    var token: String? = null

    private val profileItems: MutableLiveData<List<ProfileMainItem>> = MutableLiveData()

    /**
     * The order gives the order in which the region, compare-category and auth subscriptions are
     * requested.
     */
    init {
        handleEvent(ProfileMainState.Action.Favorites.INSTANCE)
        handleEvent(ProfileMainState.Action.Cart2.INSTANCE)
        handleEvent(ProfileMainState.Action.Addresses.INSTANCE)
    }

    /**
     * The base handling runs first. Loading is then reset so a failed action does not leave the
     * screen marked as loading.
     */
    override fun handleError(event: ProfileMainState.Action, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        loading.postValue(false)
    }

    /** обновить элементы */
    fun updateItems() {
        // Local copies give one consistent snapshot for the whole list, and let Kotlin smart-cast
        // user, which it cannot do on a mutable property.
        val user = user
        val token = token
        val bonusAccount = bonusAccount
        val recentItems = recentItems
        // Null entries drop out, so the list size depends on the user. With no user the list is
        // Header, Compare, Settings2, Reviews (4 items). With a user but no cardNumber there are 7
        // items, and with a cardNumber there are 8. postValue may be called off the main thread,
        // and if it is posted again before delivery, only the last list arrives.
        profileItems.postValue(listOf(
            ProfileMainItem.Header(user, token),
            if (user?.cardNumber != null) ProfileMainItem.Bonuses(bonusAccount?.amountActSum) else null,
            if (user != null) ProfileMainItem.Orders(bonusAccount?.countActiveOrders) else null,
            ProfileMainItem.Compare(recentItems),
            if (user != null) ProfileMainItem.SimpleElement(ProfileMainState.Action.Support.INSTANCE) else null,
            ProfileMainItem.SimpleElement(ProfileMainState.Action.Settings2.INSTANCE),
            ProfileMainItem.SimpleElement(ProfileMainState.Action.Reviews.INSTANCE),
            if (user != null) ProfileMainItem.Logout.INSTANCE else null
        ).filterNotNull())
    }

    /**
     * Обработать событие
     * @param event событие
     */
    override suspend fun processEvent(event: ProfileMainState.Action) {
        // The branches fall into two groups: the first four start work inside longRunning, and the
        // rest only post a route.
        when (event) {

            is ProfileMainState.Action.Favorites -> {
                // collect suspends while the flow keeps emitting, so this branch stays active for
                // as long as the subscription lives.
                longRunning {
                    regionUseCase.asyncInvoke(viewModelScope)
                        .collect(RegionCollector(this@ProfileMainViewModel))
                }
            }

            is ProfileMainState.Action.Cart2 -> {
                longRunning {
                    compareCategoriesUseCase.asyncInvoke(viewModelScope)
                        .collect(ItemsCollector(this@ProfileMainViewModel))
                }
            }

            is ProfileMainState.Action.Addresses -> {
                longRunning {
                    userInfoUseCase.asyncInvoke(viewModelScope).collect(
                        UserCollector(this@ProfileMainViewModel)
                    )
                }
            }

            is ProfileMainState.Action.UserData -> {
                longRunning {
                    loadData()
                }
            }

            is ProfileMainState.Action.Notifications -> {
                // Navigation actions only post a route to routes and change no state here.
                routes.postValue(DestinationRoute(AuthDirection(null, 1)))
            }

            is ProfileMainState.Action.Logout -> {
                routes.postValue(DestinationRoute(LogoutBottomSheetDirection.INSTANCE))
            }

            is ProfileMainState.Action.Help -> {
                // The region screen opens with setCanBack(true) in its arguments bundle.
                routes.postValue(DestinationRoute(
                    RegionDirection(
                        SelectRegionFragmentArgs.Builder()
                            .setCanBack(true)
                            .build()
                            .toBundle()
                    )
                ))
            }

            is ProfileMainState.Action.Bonuses -> {
                routes.postValue(DestinationRoute(BonusesDirection.INSTANCE))
            }

            is ProfileMainState.Action.Orders -> {
                routes.postValue(DestinationRoute(OrdersDirection.INSTANCE))
            }

            is ProfileMainState.Action.Compare -> {
                // The compare screen gets a bundle built from default arguments.
                routes.postValue(DestinationRoute(
                    CompareDirection(
                        CompareFragmentArgs.Builder().build().toBundle()
                    )
                ))
            }

            is ProfileMainState.Action.Support -> {
                routes.postValue(DestinationRoute(NotificationsDirection.INSTANCE))
            }

            is ProfileMainState.Action.Settings2 -> {
                routes.postValue(DestinationRoute(MainStoresDirection.INSTANCE))
            }

            is ProfileMainState.Action.Reviews -> {
                routes.postValue(DestinationRoute(SupportDirection.INSTANCE))
            }
        }
    }

    suspend fun loadData() {
        // The request is started here and awaited separately below.
        val deferred = bonusAccountUseCase.asyncInvoke(viewModelScope)
        // a failed request leaves the bonus account empty
        bonusAccount = try {
            // await rethrows a failure of the request, and the catch below turns it into null.
            deferred.await()
        } catch (e: Throwable) {
            null
        }
        // The list is rebuilt even after a failure. The Bonuses and Orders items then receive a
        // null amount and a null count.
        updateItems()
    }
}
