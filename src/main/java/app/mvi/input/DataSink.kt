/*
 * Contract for pushing values and observing them as a LiveEvent.
 */
package app.mvi.input

import app.presentation.livedata.LiveEvent

interface DataSink<TData> {

    fun push(data: TData)

    fun getData(): LiveEvent<TData>
}
