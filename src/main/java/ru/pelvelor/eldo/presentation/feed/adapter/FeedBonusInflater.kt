/*
 * Inflates the layout resource with the parent's context; attachToRoot false leaves adding the
 * view to the list.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object FeedBonusInflater:Function2<ViewGroup,Int,View>{
    override fun invoke(parent: ViewGroup, layoutRes: Int): View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
