/*
 * Inflates the layout from parent's context, using parent for layout params without attaching the
 * resulting view.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal val RegionTitleCreateHolder: (ViewGroup, Int) -> View = { parent, layoutRes ->
  LayoutInflater.from(parent.context)
    .inflate(layoutRes, parent, false)
}
