/*
 * Adds a close action, whose click dismisses the snackbar, and returns it.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import com.google.android.material.snackbar.Snackbar
import ru.pelvelor.eldo.R

val gbpSnackbarAction: (Snackbar) -> Snackbar = { snackbar ->
      snackbar.setAction(R.string.action_close) { }
      snackbar
    }
