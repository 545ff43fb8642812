/*
 * Detaches the watcher from the EditText when invoked, ignoring the cause, so any close reason, or
 * none, removes it.
 */
package ru.pelvelor.eldo.uikit.extension

import android.widget.EditText
import app.ui.textwatch.TextChangeWatcher

class TextChangeUnsubscriber(private val editText: EditText, private val watcher: TextChangeWatcher) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        editText.removeTextChangedListener(watcher)
    }
}
