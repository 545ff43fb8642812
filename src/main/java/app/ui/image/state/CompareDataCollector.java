package app.ui.image.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.presentation.widgets.compareimage.viewmodel.CompareSmartImageViewModel;

/**
 * Forwards every emitted Boolean (the product is in the comparison) to viewModel.loading, which
 * the widget shows as its icon and the next click reads to add or remove.
 */
public final class CompareDataCollector implements FlowCollector<Boolean> {
    public final CompareSmartImageViewModel viewModel;

    public CompareDataCollector(CompareSmartImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Boolean value, Continuation<? super Unit> continuation) {
        // Unboxing here throws NullPointerException if a null value is emitted.
        boolean booleanValue = value;
        Object result = viewModel.getLoading().send(booleanValue, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
