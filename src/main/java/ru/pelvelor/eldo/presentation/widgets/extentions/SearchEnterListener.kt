/*
 * Wraps a no-argument callback as an editor action handler that fires it for search or done
 * actions, or for an Enter key event.
 */
package ru.pelvelor.eldo.presentation.widgets.extentions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

class SearchEnterListener(private val callback: () -> Unit) : (Int, KeyEvent?) -> Boolean {
    override fun invoke(actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_DONE -> {
                callback()
                true
            }

            else -> {
                // A null event gives a null key code, so it falls through to false.
                when(event?.keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        callback()
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
