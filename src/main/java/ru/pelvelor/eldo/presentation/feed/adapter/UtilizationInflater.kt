/*
 * Inflates the layout resource from the parent's context without attaching it, since attachToRoot
 * is false.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object UtilizationInflater:Function2<ViewGroup,Int,View>{
    override fun invoke(parent: ViewGroup, layoutRes: Int) = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
