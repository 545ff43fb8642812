package ru.pelvelor.eldo.extension

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import ru.pelvelor.eldo.R

/**
 * Tells that a permission was denied for good and offers the app's system settings, where it can
 * be granted; [onDismiss] runs however the dialog is closed.
 */
fun Fragment.displayPermanentlyDeniedDialog(onDismiss: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.permission_denied_title)
        .setMessage(R.string.permission_denied_message)
        .setPositiveButton(R.string.permission_denied_settings) { _, _ ->
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )
        }
        .setNegativeButton(R.string.action_close, null)
        .setOnDismissListener { onDismiss() }
        .show()
}
