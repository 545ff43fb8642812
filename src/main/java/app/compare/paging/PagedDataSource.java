/*
 * Supplies pages to the Paging library keyed by Integer, appending only. The initial and later
 * loads each block the calling thread in runBlocking on the unconfined dispatcher while a
 * suspending helper function runs with this source, its params and its callback. The loader
 * function and the placeholder flag are kept in public fields for whoever reads this source.
 */
package app.compare.paging;

import androidx.paging.PageKeyedDataSource;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import ru.pelvelor.eldo.presentation.common.recycler.PagedDataSourceLoadAfterKt;
import ru.pelvelor.eldo.presentation.common.recycler.PagedDataSourceLoadInitialKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PagedDataSource<TType> extends PageKeyedDataSource<Integer, TType> {

    /**
     * Function taking two Integers, a Boolean and a Continuation, the shape of a Kotlin suspending
     * function whose result arrives as a List of TType.
     */
    public final Function4<Integer, Integer, Boolean, Continuation<? super List<? extends TType>>, Object> pageLoader;
    public final boolean enablePlaceholders;


    public PagedDataSource( Function4<? super Integer, ? super Integer, ? super Boolean, ? super Continuation<? super
        List<? extends TType>>, ? extends Object>
                                       pageLoader, boolean
                                       enablePlaceholders) {
        Intrinsics.checkNotNullParameter(pageLoader, "pageLoader");
        // The unchecked cast only narrows the wildcard types; the same function object is stored.
        this.pageLoader = (Function4<Integer, Integer, Boolean, Continuation<? super List<? extends TType>>, Object>)
            pageLoader;
        this.enablePlaceholders = enablePlaceholders;
    }

    /**
     * Paging calls the loads on its own background thread, so each one blocks it until the
     * suspending loader returns.
     */
    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, TType> callback) {
        try {
            // Unconfined starts the coroutine on the current thread, and runBlocking returns only
            // once the helper's coroutine has finished.
            BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) ->
                    PagedDataSourceLoadInitialKt.loadInitial(this, params, callback, continuation));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException. Setting the flag again lets code further
            // up this thread still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Pages are only appended; nothing is loaded before the first page.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, TType> callback) {
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, TType> callback) {
        try {
            // Same blocking pattern as loadInitial, here with the helper for the following page.
            BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) ->
                    PagedDataSourceLoadAfterKt.loadAfter(this, params, callback, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

}
