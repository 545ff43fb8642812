package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import android.text.style.CharacterStyle
import app.profile.bonuses.detail.DetailItem

/*
 * The description's rows name only the values that differ from DetailItem's defaults; each value
 * left out sets its bit of the mask, so DetailItem puts its own default there.
 */

private fun maskOf(vararg values: Any?): Int =
    values.foldIndexed(0) { index, mask, value -> if (value == null) mask or (1 shl index) else mask }

internal fun margins(spacing: Int? = null, top: Int? = null, bottom: Int? = null, left: Int? = null, right: Int? = null) =
    DetailItem.Margins(spacing ?: 0, top ?: 0, bottom ?: 0, left ?: 0, right ?: 0, maskOf(spacing, top, bottom, left, right))

internal fun textStyle(textAppearance: Int? = null, textColor: Int? = null, background: Int? = null, span: CharacterStyle? = null) =
    DetailItem.TextStyle(textAppearance ?: 0, textColor ?: 0, background ?: 0, span, maskOf(textAppearance, textColor, background, span))

internal fun text(description: Int, textStyle: DetailItem.TextStyle = DetailItem.TextStyle(), highlightText: Int? = null) =
    DetailItem.Text(description, textStyle, highlightText)
