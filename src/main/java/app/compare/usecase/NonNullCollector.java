/*
 * Adapts each incoming compare item to a presence flag. emit forwards true to the downstream
 * collector for a non-null item and false for null. It follows the coroutine convention of
 * returning the suspension marker when the downstream suspends and Unit otherwise.
 */
package app.compare.usecase;

import app.compare.CompareItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NonNullCollector implements FlowCollector<CompareItem> {

    public final FlowCollector<? super Boolean> downstream;

    public NonNullCollector(FlowCollector<? super Boolean> downstream, NonNullFlow nonNullFlow) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(CompareItem compareItem, Continuation<? super Unit> continuation) {
        final Object emit = downstream.emit(compareItem != null, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
