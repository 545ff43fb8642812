package app.profile.orders.items

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Keyboard and visibility helpers for input screens.
 */
object KeyboardUtils {

    /** Shows [view] when [visible], otherwise sets [invisibleValue] (GONE by default). */
    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View, visible: Boolean, invisibleValue: Int = View.GONE) {
        view.visibility = if (visible) View.VISIBLE else invisibleValue
    }

    /** Puts [text] into [editText] with the cursor after it. */
    @JvmStatic
    fun setText(editText: EditText, text: String) {
        editText.setText(text)
        editText.setSelection(text.length)
    }

    /** Runs [action] when the keyboard's Done action is pressed in [editText]. */
    @JvmStatic
    fun setOnDoneAction(editText: EditText, action: EditText.() -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.action()
                true
            } else {
                false
            }
        }
    }

    /** Runs [action] when [editText] finishes input with Done, Go, Search or Send. */
    @JvmStatic
    fun setEditTextListener(editText: EditText, action: () -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND -> {
                    action()
                    true
                }
                else -> false
            }
        }
    }

    /** Focuses [view] and opens the keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Hides the keyboard opened for this view. */
fun View.closeKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}
