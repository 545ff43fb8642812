package app.compare.paging;

import d1.u.g;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Page keys are Integer. The loader is a suspending function that takes two Integers and a Boolean
 * and returns a list of items.
 */
public final class PagedDataSource<TType> extends g<Integer, TType> {

    public final Function4<Integer, Integer, Boolean, Continuation<? super List<? extends TType>>, Object> pageLoader;
    public final boolean enablePlaceholders;


    public PagedDataSource( Function4<? super Integer, ? super Integer, ? super Boolean, ? super Continuation<? super
        List<? extends TType>>, ? extends Object>
                                       pageLoader, boolean
                                       enablePlaceholders) {
        Intrinsics.e(pageLoader, "pageLoader");
        // The cast only narrows the wildcard types. The same function object is stored.
        this.pageLoader = (Function4<Integer, Integer, Boolean, Continuation<? super List<? extends TType>>, Object>)
            pageLoader;
        this.enablePlaceholders = enablePlaceholders;
    }

}
