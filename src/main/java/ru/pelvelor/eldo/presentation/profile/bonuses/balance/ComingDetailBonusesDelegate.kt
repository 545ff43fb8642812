/*
 * Registers a ComingDetailBonusesBinder tied to the given holder, so every later bind of that row
 * runs this binder.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.balance

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

/** @see ComingDetailBonusesBinder */
object ComingDetailBonusesDelegate : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {

    override fun invoke(adapter: AdapterDelegateLayoutContainerViewHolder<*>) {
        adapter.bind(ComingDetailBonusesBinder(adapter))
    }

}
