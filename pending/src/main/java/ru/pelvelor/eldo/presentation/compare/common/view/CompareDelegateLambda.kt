package ru.pelvelor.eldo.presentation.compare.common.view

import ru.pelvelor.eldo.presentation.base.BaseFragment

/**
 * As a Function0 it can be passed where a () -> Any? is expected, and each call reads the current
 * view state.
 */
class CompareDelegateLambda(private val fragment: BaseFragment<*, *>) : Function0<Any?> {
    override fun invoke(): Any? {
        return fragment.getViewState()
    }
}
