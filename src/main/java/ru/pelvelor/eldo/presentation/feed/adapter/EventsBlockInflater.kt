/*
 * Inflates layoutRes with the parent's context and layout params while leaving attachment to
 * RecyclerView, which is why attachToRoot is false.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val eventsInflater: (parent: ViewGroup, layoutRes: Int) -> View =
    { parent, layoutRes ->
        LayoutInflater.from(parent.context).inflate(
            layoutRes,
            parent,
            false
        )
    }
