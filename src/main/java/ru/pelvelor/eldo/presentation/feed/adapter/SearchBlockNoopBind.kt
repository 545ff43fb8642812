/*
 * Bind step that ignores its payload list and updates no view.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

object SearchBlockNoopBind:Function1<List<Any>,Unit>{
    override fun invoke(it: List<Any>) = Unit
}
