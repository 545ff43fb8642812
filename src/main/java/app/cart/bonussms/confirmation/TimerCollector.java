/*
 * Bridges ResendTimerFlow's upstream to its downstream: each upstream Unit triggers a fresh read
 * of the view model's timerSeconds, and that value is sent downstream. The emitted value therefore
 * reflects whatever was last stored, not anything carried by the tick.
 */
package app.cart.bonussms.confirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class TimerCollector implements FlowCollector<Unit> {
    public final FlowCollector downstream;
    public final ResendTimerFlow parent;

    public TimerCollector(FlowCollector collector, ResendTimerFlow resendTimerFlow) {
        this.downstream = collector;
        this.parent = resendTimerFlow;
    }

    // Forwards the view model's current timer value downstream for every upstream tick.
    @Override
    public Object emit(Unit unit, Continuation<? super Unit> continuation) {
        FlowCollector collector = this.downstream;
        Object value = this.parent.viewModel.timerSeconds.getValue();
        // While timerSeconds holds no value yet, the tick is dropped and nothing is emitted
        // downstream.
        if (value != null) {
            Object result = collector.emit(value, continuation);
            // A suspended downstream emit is passed back so the upstream waits until the value has
            // been consumed.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Unit.INSTANCE;
    }
}
