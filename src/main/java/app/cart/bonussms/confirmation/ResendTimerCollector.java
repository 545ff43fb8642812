/*
 * Receives each countdown tick value and stores it, reduced by one, in the view model's
 * timerSeconds LiveData.
 */
package app.cart.bonussms.confirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.presentation.cart.bonussms.viewmodel.BonusesSmsConfirmationViewModel;

public final class ResendTimerCollector implements FlowCollector {
    public final BonusesSmsConfirmationViewModel viewModel;

    public ResendTimerCollector(BonusesSmsConfirmationViewModel bonusesSmsConfirmationViewModel) {
        this.viewModel = bonusesSmsConfirmationViewModel;
    }

    // Publishes the emitted value minus one as the remaining timer seconds.
    @Override
    public Object emit(Object value, Continuation continuation) {
        // postValue lets the update come from a background coroutine and reach observers on the
        // main thread; an emitted 60 is seen by observers as 59.
        this.viewModel.timerSeconds.postValue(Integer.valueOf(((Number) value).intValue() - 1));
        return Unit.INSTANCE;
    }
}
