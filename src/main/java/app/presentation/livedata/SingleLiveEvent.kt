package app.presentation.livedata

/**
 * A [LiveEvent] that its owner can set and post from outside.
 */
open class SingleLiveEvent<T> : LiveEvent<T>() {

    /** True while a set value is handed to the observers. */
    private var delivering = false

    public override fun setValue(value: T) {
        delivering = true
        try {
            super.setValue(value)
        } finally {
            delivering = false
        }
    }

    public override fun postValue(value: T) {
        // An observer that hands back the value it is being given (a result it consumed, the rest kept) makes no
        // new event: delivered again, every observer would hand it back again, for ever.
        if (delivering && value === getValue()) return
        super.postValue(value)
    }
}
