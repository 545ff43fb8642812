@file:JvmName("AppExtensions")

package app.mapping

import android.content.Context
import android.provider.Settings

/**
 * The device's Android id, empty when the system has none.
 */
fun androidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
