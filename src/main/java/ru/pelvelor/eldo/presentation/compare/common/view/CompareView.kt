package ru.pelvelor.eldo.presentation.compare.common.view

import androidx.lifecycle.LifecycleObserver
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.presentation.category.CompareStore
import ru.pelvelor.eldo.presentation.compare.handleNotificationEvent
import app.mapping.getScreenInfo
import app.presentation.lifecycle.create.CompareStoreOwner
import app.presentation.lifecycle.create.CreateAware
import kotlin.reflect.KProperty

/**
 * Binds the compare store's effects and routes to the fragment's lifecycle, so both streams stop
 * when the fragment is destroyed.
 */
class CompareView<TView : BaseFragment<*, *>>(
    private val fragment: TView,
    private val routerProvider: () -> CommandHandler<Route>
) : LifecycleObserver, CreateAware where TView : CompareStoreOwner {

    /**
     * Lazy, so the store is fetched on first use rather than at construction.
     */
    val viewModel: CompareStore by lazy { fragment.getStore() }

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onCreate() {
        viewModel.presenterEvents.observe(fragment) { event ->
            when (event) {
                is CompareStore.CompareStoreEffect.ShowCompareNotification -> {
                    fragment.handleNotificationEvent(event.cause) {
                        viewModel.handleEvent(CompareStore.CompareStoreAction.GoToCompareClicked(event.item))
                    }
                }
            }
        }
        // Screen info is null when the fragment has no arguments.
        viewModel.routes.observe(fragment) { route ->
            routerProvider().handle(route, fragment.arguments?.getScreenInfo())
        }
    }

    /**
     * Lets a screen hold its compare view as a delegated property; the view is built (and
     * registered on the lifecycle) when the property is initialized.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): CompareView<TView> = this
}

/**
 * The router is read through [CompareDelegateLambda] on each route, not when the delegate is built.
 */
fun <TView> compareDelegate(fragment: TView): CompareView<TView> where TView : BaseFragment<*, *>, TView : CompareStoreOwner =
    CompareView(fragment, CompareDelegateLambda(fragment))

@JvmName("compareDelegateOf")
fun <TView> TView.compareDelegate(): CompareView<TView> where TView : BaseFragment<*, *>, TView : CompareStoreOwner =
    compareDelegate(this)
