/*
 * Wraps a flow of compare items as a flow of booleans. Collecting it collects the upstream through
 * a NonNullCollector, so each upstream emission yields exactly one flag, true when an item is
 * present.
 */
package app.compare.usecase;

import app.compare.CompareItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Emits for every upstream compare item whether it is present.
 */
public final class NonNullFlow implements Flow<Boolean> {

    public final Flow<CompareItem> upstream;

    public NonNullFlow(Flow<CompareItem> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super Boolean> flowCollector, Continuation<? super Unit> continuation) {
        final Object collect = upstream.collect(new NonNullCollector(flowCollector, this), continuation);
        // Suspension from the upstream collect is passed up as is; a finished collect returns
        // Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
