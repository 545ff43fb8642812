package app.shared.core.ui.paging

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.pelvelor.eldo.presentation.common.recycler.CoroutineExecutor
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/**
 * The paging config of the app's lists: pages of [pageSize] (20), loaded [prefetchDistance] (5)
 * items before the end, no placeholders; the first load is one page.
 */
fun buildPagedListConfig(prefetchDistance: Int = 5, pageSize: Int = 20): PagedList.Config =
    PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setPrefetchDistance(prefetchDistance)
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(pageSize)
        .build()

/**
 * An executor that runs the paging loads as coroutines of this scope on [dispatcher]; failures go
 * to [handler].
 */
fun CoroutineScope.createCoroutineExecutor(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    handler: (CoroutineContext, Throwable) -> Unit
): Executor = CoroutineExecutor(this, CoroutineExceptionHandler(handler), dispatcher)

/**
 * The paged list of this factory's data sources as LiveData (paging-runtime-ktx's toLiveData,
 * not served for paging 2).
 */
fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config,
    initialLoadKey: Key? = null,
    fetchExecutor: Executor
): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, config)
        .setInitialLoadKey(initialLoadKey)
        .setFetchExecutor(fetchExecutor)
        .build()
