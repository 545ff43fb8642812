/*
 * Adapts a suspend pageLoader to androidx PositionalDataSource by blocking the calling thread with
 * runBlocking in each load. The initial load starts at position 0. It either publishes nulls and
 * invalidates (emptyInitial) or loads rows with init true. Later ranges load with init false.
 */
package ru.pelvelor.eldo.presentation.common.recycler

import kotlinx.coroutines.runBlocking
import app.rx.pairing.ViewHelpers

class PositionalDataSource<TType>(
    private val pageLoader: suspend (startPosition: Int, loadSize: Int, init: Boolean) -> List<TType>,
    private val emptyInitial: Boolean
) : androidx.paging.PositionalDataSource<TType>() {

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<TType>
    ) {
        runBlocking {
            if (emptyInitial) {
                val nullList: List<TType> = ViewHelpers.createNullList(params.requestedLoadSize)
                // No total count is given, only the starting position 0.
                callback.onResult(nullList, 0)
                invalidate()
            } else {
                val list = pageLoader(0, params.requestedLoadSize, true)
                callback.onResult(list, 0)
            }
        }
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<TType>
    ) {
        runBlocking {
            // startPosition and loadSize from the paging library are passed on unchanged, for
            // example 40 and 20.
            val list = pageLoader(params.startPosition, params.loadSize, false)
            callback.onResult(list)
        }
    }
}
