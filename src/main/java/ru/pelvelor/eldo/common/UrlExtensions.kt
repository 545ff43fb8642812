package ru.pelvelor.eldo.common

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [url] in the app that views it (a browser).
 */
fun Context.showUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
