package ru.pelvelor.eldo.uikit.extension

import android.widget.EditText
import app.ui.textwatch.TextChangeWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.coroutineContext

/**
 * Passes every text change of this field to [onEach] until the calling coroutine is cancelled;
 * the watcher is removed then.
 */
suspend fun EditText.subscribeTextChanged(onEach: (String) -> Any?) {
    val channel = Channel<String>(Channel.UNLIMITED)
    val watcher = TextChangeWatcher(null, null, TextChangeListener(channel), 3)
    addTextChangedListener(watcher)
    coroutineContext[Job]?.invokeOnCompletion(TextChangeUnsubscriber(this, watcher))
    for (text in channel) {
        onEach(text)
    }
}
