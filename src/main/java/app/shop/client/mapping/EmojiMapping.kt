package app.shop.client.mapping

import android.content.res.Resources

/**
 * The emoji whose Unicode code point is the integer resource [codeRes].
 */
fun Resources.getEmoji(codeRes: Int): String = String(Character.toChars(getInteger(codeRes)))
