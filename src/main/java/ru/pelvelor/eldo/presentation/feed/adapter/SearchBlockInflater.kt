/*
 * Inflates the layout resource with the parent's context and layout params, leaving the view
 * unattached.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object SearchBlockInflater:Function2<ViewGroup,Int,View>{
    override fun invoke(parent: ViewGroup, layoutRes: Int) = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
