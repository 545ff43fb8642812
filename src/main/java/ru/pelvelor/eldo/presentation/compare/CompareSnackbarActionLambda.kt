/*
 * Attaches a labelled compare action to a Snackbar when called as a one-argument function,
 * returning the snackbar that setAction gives back.
 */
package ru.pelvelor.eldo.presentation.compare

import app.compare.ui.NotificationClickListener
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Lambda
import ru.pelvelor.eldo.R

class CompareSnackbarActionLambda(
    val compareAction: () -> Unit,
) : Lambda<Snackbar>(1), Function1<Snackbar, Snackbar> {
    override fun invoke(snackbar: Snackbar): Snackbar {
        // The click listener is built from this lambda object itself, not from compareAction
        // directly.
        return snackbar.setAction(R.string.compare_snackbar_action_compare, NotificationClickListener(this))
    }
}
