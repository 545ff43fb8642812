package app.presentation.livedata

/**
 * A [LiveEvent] that its owner can set and post from outside.
 */
open class SingleLiveEvent<T> : LiveEvent<T>() {

    public override fun setValue(value: T) {
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
