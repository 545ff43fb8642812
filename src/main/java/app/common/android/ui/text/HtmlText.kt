package app.common.android.ui.text

import android.text.SpannableString
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * The text as HTML in the legacy mode; a null text becomes an empty string (the same as
 * GoodsListingKt.toSpanned of the cart summary).
 */
fun String?.toSpanned(): Spanned =
    if (this == null) SpannableString("") else HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
