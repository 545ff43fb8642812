package ru.pelvelor.eldo.presentation.profile.main

import android.view.View
import android.view.ViewGroup
import v0.b.a.a.a

/**
 * Same call as the other item inflaters; only the paired predicate differs.
 */
object CompareItemInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View =
        a.I(parent, "parent", viewType, parent, false, "LayoutInflater.from(pare\u2026          false\n        )")
}
