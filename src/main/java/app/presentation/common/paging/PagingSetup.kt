package app.presentation.common.paging

import androidx.paging.PagedList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.pelvelor.eldo.presentation.common.recycler.CoroutineExecutor

/**
 * Paging without placeholders: pages of [pageSize], the first load one page, the next page asked
 * for [prefetchDistance] items before the end.
 */
fun buildPagedListConfig(prefetchDistance: Int = 5, pageSize: Int = 20): PagedList.Config =
    PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setPrefetchDistance(prefetchDistance)
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(pageSize)
        .build()

/**
 * The executor the pages are fetched on: each task in a coroutine of this scope on [dispatcher];
 * errors go to [exceptionHandler].
 */
fun CoroutineScope.createCoroutineExecutor(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    exceptionHandler: (CoroutineContext, Throwable) -> Unit = { _, _ -> }
): CoroutineExecutor = CoroutineExecutor(this, CoroutineExceptionHandler(exceptionHandler), dispatcher)
