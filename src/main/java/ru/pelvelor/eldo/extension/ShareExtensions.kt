package ru.pelvelor.eldo.extension

import android.content.Context
import android.content.Intent

/**
 * Opens the system share chooser titled [title] for the plain [text].
 */
fun shareText(context: Context, title: String, text: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    context.startActivity(Intent.createChooser(intent, title))
}
