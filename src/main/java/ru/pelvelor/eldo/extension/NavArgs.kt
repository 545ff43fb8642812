package ru.pelvelor.eldo.extension

import android.os.Bundle
import androidx.navigation.NavArgsLazy

import app.mapping.toBundle
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * Implements () -> Bundle so it can be passed wherever a bundle supplier is expected.
 */
class NavArgs(private val model: BaseViewModel<*>) : () -> Bundle {
    /**
     * Each call reads savedState as it is at that moment.
     */
    override fun invoke(): Bundle = model.savedState.toBundle()
}

/**
 * The screen's navigation arguments, read from the view model's saved state.
 */
inline fun <reified Args : androidx.navigation.NavArgs> BaseViewModel<*>.navArgs(): NavArgsLazy<Args> =
    NavArgsLazy(Args::class, NavArgs(this))
