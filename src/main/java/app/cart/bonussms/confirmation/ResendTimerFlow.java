/*
 * Wraps an upstream flow so that each upstream emission becomes an emission of the view model's
 * current timerSeconds value. collect hands the downstream collector to a TimerCollector tied to
 * this flow, then collects the upstream through it.
 */
package app.cart.bonussms.confirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.presentation.cart.bonussms.viewmodel.BonusesSmsConfirmationViewModel;

public final class ResendTimerFlow implements Flow<Integer> {
    public final Flow upstream;
    public final BonusesSmsConfirmationViewModel viewModel;

    public ResendTimerFlow(Flow flow, BonusesSmsConfirmationViewModel bonusesSmsConfirmationViewModel) {
        this.upstream = flow;
        this.viewModel = bonusesSmsConfirmationViewModel;
    }

    @Override
    public Object collect(FlowCollector<? super Integer> collector, Continuation<? super Unit> continuation) {
        // The TimerCollector reads the view model through this object's viewModel field, so both
        // fields must be set before collect runs.
        Object result = this.upstream.collect(new TimerCollector(collector, this), continuation);
        // The suspended marker is returned unchanged so the coroutine can resume later; any other
        // result means collection finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
