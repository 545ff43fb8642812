/*
 * Adds an action button, labelled from a string resource, to a snackbar; tapping it sends a Close
 * action to the comparison fragment.
 */
package ru.pelvelor.eldo.presentation.compare

import com.google.android.material.snackbar.Snackbar

import app.compare.ui2.CompareViewModel2.CompareViewAction

import ru.pelvelor.eldo.R

class CompareFragmentSnackbarAction(private val fragment: CompareFragment) : (Snackbar) -> Snackbar {
    /**
     * Returns the same snackbar it received, so callers can keep configuring it.
     */
    override fun invoke(snackbar: Snackbar) = snackbar.apply {
        setAction(R.string.compare_snackbar_action_remove_cancel) {
            fragment.handleEvent(CompareViewAction.Close.INSTANCE)
        }
    }
}
