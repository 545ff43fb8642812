package ru.pelvelor.eldo.presentation.compare

import androidx.fragment.app.Fragment
import app.presentation.category.CategoryViewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.showSnackBar

/**
 * Shows the compare notification for [cause]: an added product offers to open the comparison
 * through [compareAction]; a failed add or remove tells so.
 */
fun Fragment.handleNotificationEvent(cause: CategoryViewModel.Event?, compareAction: () -> Unit) {
    when (cause) {
        is CategoryViewModel.Event.OpenEvent ->
            showSnackBar(getString(R.string.compare_snackbar_added), CompareSnackbarActionLambda(compareAction))
        is CategoryViewModel.Event.ResetEvent ->
            showSnackBar(getString(R.string.compare_snackbar_remove_error))
        is CategoryViewModel.Event.ClearEvent ->
            showSnackBar(getString(R.string.compare_snackbar_add_error))
        else -> Unit
    }
}
