/*
 * Fetches the page named by params.key through pageLoader with init false, then reports key + 1 as
 * the next key; for example, key 3 gives next key 4.
 */
package ru.pelvelor.eldo.presentation.common.recycler

import androidx.paging.PageKeyedDataSource
import app.compare.paging.PagedDataSource

suspend fun <TType> PagedDataSource<TType>.loadAfter(
    params: PageKeyedDataSource.LoadParams<Int>,
    callback: PageKeyedDataSource.LoadCallback<Int, TType>
) {
    val list: List<TType> = (pageLoader as suspend (Int, Int, Boolean) -> List<TType>)(params.key, params.requestedLoadSize, false)
    callback.onResult(list, params.key + 1)
}
