package ru.pelvelor.eldo.presentation.product.productcard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ProductServiceItemCreator : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        // attachToRoot is false, so parent's layout params apply but the view is not attached
        // here.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
