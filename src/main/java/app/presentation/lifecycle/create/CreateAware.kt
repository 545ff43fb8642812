/*
 * Implementers registered as lifecycle observers get onCreate on ON_CREATE.
 */
package app.presentation.lifecycle.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

interface CreateAware {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()
}
