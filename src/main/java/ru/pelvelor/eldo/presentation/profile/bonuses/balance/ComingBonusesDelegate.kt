/*
 * Registers a ComingBonusesBinder tied to the given holder, so every later bind of that row runs
 * this binder.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.balance

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

/** @see ComingBonusesBinder */
object ComingBonusesDelegate : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {

    override fun invoke(adapter: AdapterDelegateLayoutContainerViewHolder<*>) {
        adapter.bind(ComingBonusesBinder(adapter))
    }

}
