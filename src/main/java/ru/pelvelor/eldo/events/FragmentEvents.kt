package ru.pelvelor.eldo.events

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * The screen this fragment is shown in: for a step inside a screen's own navigation host (such as
 * the steps of the search screen) that is the screen itself, otherwise the fragment. Its router
 * navigates in the activity's graph.
 */
fun Fragment.findRootFragment(): Fragment {
    var fragment: Fragment = this
    while (true) {
        val parent = fragment.parentFragment ?: return fragment
        if (parent is NavHostFragment && parent.parentFragment == null) {
            return fragment
        }
        fragment = parent
    }
}
