package ru.pelvelor.eldo.presentation.compare.common.view

import app.navigation.core.CommandHandler
import app.navigation.core.Route
import ru.pelvelor.eldo.presentation.base.BaseFragment

/**
 * As a Function0 it can be passed where a () -> CommandHandler<Route> is expected, and each call reads the current
 * view state.
 */
class CompareDelegateLambda(private val fragment: BaseFragment<*, *>) : Function0<CommandHandler<Route>> {
    override fun invoke(): CommandHandler<Route> {
        return fragment.getViewState()
    }
}
