/*
 * Base for MVI fragments that sends a view model's routes to an injected router and its errors to
 * snackbars, and keeps screen info in the arguments. Arguments must be set before a route arrives,
 * because the route observer reads the lateinit screenInfo. A performance trace runs from onCreate
 * to onResume. analyticsTracker applies its soft input mode when the view is created and restores
 * it when the view is destroyed.
 */
package ru.pelvelor.eldo.presentation.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import app.base.presentation.MviViewModel2
import app.base.presentation.ViewStateHolder
import app.compare.softinput.SoftInputMode
import app.mapping.PerformanceTrace
import app.mapping.applyToolbarTopPadding
import app.mapping.mapToScreenInfo
import app.mapping.putScreenInfo
import app.mapping.setupNavigationBarWithColor
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.analytics.ScreenInfo
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.extension.showSnackBar

abstract class BaseFragment<TEvent, TViewModel : MviViewModel2<TEvent>> : Fragment(), ViewStateHolder<TEvent, TViewModel> {
    abstract val viewModel: TViewModel
    /**
     * Koin resolves the router lazily under the Fragment type qualifier, passing this fragment and
     * an empty Bundle.
     */
    val router: CommandHandler<Route> by inject(TypeQualifier(Fragment::class)) { parametersOf(this, Bundle()) }
    open val analyticsTracker: SoftInputMode = SoftInputMode.DefaultMode.INSTANCE

    /**
     * Set only in setArguments, so reading it before arguments exist throws.
     */
    lateinit var screenInfo: ScreenInfo

    open fun handleEvent(event: TEvent): Boolean = viewModel.handleEvent(event)

    override fun getViewState(): CommandHandler<Route> = router

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes applySoftInputMode from onViewCreated.
        analyticsTracker.restoreSoftInputMode(activity)
        onScreenVisible()
    }

    @CallSuper
    override fun onResume() {
        // Stopping before super.onResume makes the trace cover onCreate through resume.
        performanceTrace.stop()
        super.onResume()
    }

    open fun onScreenVisible() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        performanceTrace.start()
        super.onCreate(savedInstanceState)

        // Observers are bound to the fragment's lifecycle, not the view's, so they outlive view
        // recreation.
        viewModel.routes.observe(this) { route ->
            viewState.handle(route, screenInfo)
        }

        viewModel.errors.observe(this) { error ->
            showError(error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsTracker.applySoftInputMode(activity)
        applyStatusBarColor()
        // Padding is applied only when the layout has a view with this toolbar id.
        this.view?.findViewById<Toolbar>(R.id.toolbar)
            ?.applyToolbarTopPadding(requireActivity().window)
    }

    // Resolves the screen info and writes it back into the arguments bundle.
    override fun setArguments(args: Bundle?) {
        // Null args still produce screen info, and a fresh bundle is created so the info is always
        // stored.
        this.screenInfo = mapToScreenInfo(fragment = this, bundle = args)
        val bundle = args ?: Bundle()
        bundle.putScreenInfo(this.screenInfo)
        super.setArguments(bundle)
    }

    open fun applyStatusBarColor() {
        requireActivity().setupNavigationBarWithColor(
            color = ContextCompat.getColor(requireContext(), R.color.elWhite)
        )
    }

    open fun showError(ex: Throwable) {
        // NetworkException gets its own message and any other error gets the generic one; nothing
        // shows when view is null.
        when (ex) {
            is NetworkException -> {
                view?.showSnackBar(getString(R.string.common_network_error)) {
                    it.setAction(getString(R.string.action_close)) {}
                }
            }
            else -> {
                showGenericError()
            }
        }
    }

    /**
     * Keyed by the concrete subclass's simple name, so each screen gets its own trace.
     */
    private val performanceTrace: PerformanceTrace by inject { parametersOf(this::class.java.simpleName) }


    fun showGenericError() {
        view?.showSnackBar(getString(R.string.common_error_title)) {
            it.setAction(getString(R.string.action_close)) {}
        }
    }
}
