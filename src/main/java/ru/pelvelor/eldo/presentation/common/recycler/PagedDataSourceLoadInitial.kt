/*
 * Runs the first load of a PagedDataSource, with placeholders or with real data. Both branches
 * report previous key 1 and next key 2, so loadAfter continues from page 2.
 */
package ru.pelvelor.eldo.presentation.common.recycler

import androidx.paging.PageKeyedDataSource
import app.compare.paging.PagedDataSource
import app.rx.pairing.ViewHelpers

suspend fun <TType> PagedDataSource<TType>.loadInitial(
    params: PageKeyedDataSource.LoadInitialParams<Int>,
    callback: PageKeyedDataSource.LoadInitialCallback<Int, TType>
) {
    return if (enablePlaceholders) {
        val nullList: List<TType> =
            ViewHelpers.createNullList(params.requestedLoadSize)
        // requestedLoadSize nulls are published as placeholders instead of real data.
        callback.onResult(nullList, 1, 2)
        // Invalidating right after the null list makes the paging library discard this source.
        invalidate()
    } else {
        // Real data is fetched as page 1 with init true.
        val list: List<TType> = (pageLoader as suspend (Int, Int, Boolean) -> List<TType>)(1, params.requestedLoadSize, true)
        callback.onResult(list, 1, 2)
    }
}
