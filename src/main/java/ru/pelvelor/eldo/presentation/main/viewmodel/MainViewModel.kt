/*
 * Turns main-screen events into navigation routes and keeps three data flows running for the
 * screen's lifetime. The constructor fires three events whose handlers collect the region, local
 * cart and user flows. Region emissions route home and record the city id. User emissions record
 * sign-in state and CRM id. Cart emissions go to a CartCounterCollector built from this view
 * model. Every other event maps directly to one route, or to several at once, set on the inherited
 * routes value.
 */
package ru.pelvelor.eldo.presentation.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.model.userproperty.UserProperty.CityIdProperty
import app.model.userproperty.UserProperty.CrmIdProperty
import app.model.userproperty.UserProperty.UserAuthProperty
import app.auth.usecase.AuthFlowUseCase
import app.cart.usecase.GetLocalCartUseCase
import app.region.usecase.RegionFlowUseCase
import ru.pelvelor.eldo.extension.setValueSync
import ru.pelvelor.eldo.extension.setValues
import app.navigation.BottomNavRoute
import app.navigation.HomeRoute
import app.navigation.IntentRoute
import app.navigation.ScreenTabRoute
import app.navigation.TabSelectRoute
import app.navigation.UnitRoute
import app.main.viewmodel.CartCounterCollector
import app.main.viewmodel.MainScreenViewModel
import kotlinx.coroutines.flow.collect
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class MainViewModel(
    savedState: SavedStateHandle,
    private val regionUseCase: RegionFlowUseCase,
    private val observeCartTotalCountUseCase: GetLocalCartUseCase,
    private val retrieveUserInfoUseCase: AuthFlowUseCase
) : BaseViewModel<MainScreenViewModel.Event>(savedState), MainScreenViewModel {

    /**
     * Backing store for the cart badge count, exposed read-only through getCartCounter.
     */
    val cartTotalCount = MutableLiveData<Int>()

    override fun getCartCounter(): LiveData<Int> = cartTotalCount

    init {
        // Start observing region, cart and user right away
        handleEvent(MainScreenViewModel.Event.Dismiss.INSTANCE)
        // Dismiss starts the region flow, Refresh the cart flow and Reset the user flow, as
        // handled in processEvent.
        handleEvent(MainScreenViewModel.Event.Refresh.INSTANCE)
        handleEvent(MainScreenViewModel.Event.Reset.INSTANCE)
    }

    /**
     * Base handling runs first, then the exception is logged at debug level.
     */
    override fun handleError(event: MainScreenViewModel.Event, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    /**
     * Flow collections are wrapped in longRunning, while navigation events only set a route.
     */
    override suspend fun processEvent(event: MainScreenViewModel.Event) {
        when (event) {
            is MainScreenViewModel.Event.SetUpWithBottomNavigation -> {
                // Wraps the event's bottom navigation view and intent into one route.
                viewModelScope.setValueSync(routes, BottomNavRoute(
                    BottomNavRoute.Params(
                        event.bottomNavigationView,
                        event.intent
                    )
                ))
            }

            // Every region emission, the first included, sends HomeRoute before the city id is
            // recorded. The cast throws if the flow emits something other than a Region.
            MainScreenViewModel.Event.Dismiss.INSTANCE -> longRunning {
                regionUseCase
                    .asyncInvoke(viewModelScope)
                    .collect { region ->
                        viewModelScope.setValueSync(routes, HomeRoute.instance)
                        analyticsInteractor.setUserProperty(
                            viewModelScope,
                            CityIdProperty((region as Region).cityId)
                        )
                    }
            }

            MainScreenViewModel.Event.Refresh.INSTANCE -> longRunning {
                // Collection goes on until the flow completes or the scope is cancelled. Each
                // count goes to a collector given this view model.
                observeCartTotalCountUseCase.asyncInvoke(viewModelScope).collect(
                    CartCounterCollector(this)
                )
            }

            MainScreenViewModel.Event.Reset.INSTANCE -> longRunning {
                // A null user counts as signed out. For example, null gives
                // UserAuthProperty(false) and, below, CrmIdProperty(null).
                retrieveUserInfoUseCase.asyncInvoke(viewModelScope).collect { user ->
                    analyticsInteractor.setUserProperty(
                        viewModelScope,
                        UserAuthProperty(user != null)
                    )
                    analyticsInteractor.setUserProperty(
                        viewModelScope,
                        CrmIdProperty((user as User?)?.crmId)
                    )
                }
            }

            is MainScreenViewModel.Event.DeepLink -> viewModelScope.setValueSync(routes,
                IntentRoute(
                    IntentRoute.Params(
                        event.intent
                    )
                )
            )

            // Back carries no data, so it maps to the single UnitRoute instance.
            MainScreenViewModel.Event.Back.INSTANCE -> viewModelScope.setValueSync(routes, UnitRoute.instance)

            is MainScreenViewModel.Event.SwitchTab -> viewModelScope.setValueSync(routes,
                TabSelectRoute(event.tabId, event.toRoot)
            )

            is MainScreenViewModel.Event.SwitchTabToScreen -> viewModelScope.setValueSync(routes,
                ScreenTabRoute(event.tabId, event.screen)
            )

            is MainScreenViewModel.Event.SeveralCommands -> viewModelScope.setValues(routes, event.commands.toTypedArray())
        }
    }

}
