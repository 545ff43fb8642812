package ru.pelvelor.eldo.presentation.common.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/**
 * An executor that runs each task in a coroutine of this scope on [Dispatchers.IO]; a failing task
 * goes to [logUnhandled] (by default ignored), and the tasks stop with the scope.
 */
fun CoroutineScope.createCoroutineExecutor(
    logUnhandled: (CoroutineContext, Throwable) -> Unit = DefaultCoroutineErrorHandler
): Executor = CoroutineExecutor(this, CoroutineExceptionHandler(logUnhandled), Dispatchers.IO)

/**
 * Pages of 10 with a first load of 10; the first source of a list shows placeholders (see
 * [PagedDataSourceFactory]).
 */
fun buildPagedListConfig(): PagedList.Config = PagedList.Config.Builder()
    .setPageSize(10)
    .setInitialLoadSizeHint(10)
    .setPrefetchDistance(5)
    .setEnablePlaceholders(true)
    .build()

/**
 * Creates the paged sources of one list: the first one with placeholders (it shows a page of empty
 * rows and invalidates itself), every later one (after that or after a refresh) loading data.
 */
class PagedDataSourceFactory<TType>(
    private val creator: (enablePlaceholders: Boolean) -> DataSource<Int, TType>
) : DataSource.Factory<Int, TType>() {

    private var first = true

    override fun create(): DataSource<Int, TType> = creator(first).also { first = false }
}

/**
 * Rows for the placeholders (null items) of a paged list, inflated from [layout] and never bound.
 */
class LayoutDelegate<T>(@LayoutRes private val layout: Int) : AdapterDelegate<List<T>>() {

    override fun isForViewType(items: List<T>, position: Int): Boolean = items[position] == null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

    override fun onBindViewHolder(
        items: List<T>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = Unit
}
