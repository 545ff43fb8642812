/*
 * Forwards each cart item count emitted by a Kotlin flow into the main view model's cart total
 * LiveData.
 */
package app.main.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.presentation.main.viewmodel.MainViewModel;

/**
 * Наблюдаем за изменением количества позиций в корзине.
 */
public final class CartCounterCollector implements FlowCollector {
    public final MainViewModel viewModel;
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.Object emit(java.lang.Object value, @org.jetbrains.annotations.NotNull()
    Continuation continuation) {
        Integer count = (Integer) value;
        // postValue lets emit run off the main thread. Observers get the value later on the main
        // thread, and if several values are posted quickly only the last one arrives.
        viewModel.getCartTotalCount().postValue(count);
        return Unit.INSTANCE;
    }
    
    public CartCounterCollector(MainViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
