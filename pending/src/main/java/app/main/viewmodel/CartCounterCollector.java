package app.main.viewmodel;

import i1.Unit;
import i1.p.Continuation;

import j1.a.j2.d;

import ru.pelvelor.eldo.presentation.main.viewmodel.MainViewModel;

/**
 * Наблюдаем за изменением количества позиций в корзине.
 */
public final class CartCounterCollector implements d {
    public final MainViewModel viewModel;
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.Object a(java.lang.Object value, @org.jetbrains.annotations.NotNull()
    Continuation continuation) {
        Integer count = (Integer) value;
        viewModel.cartCounterData.j(count);
        return Unit.INSTANCE;
    }
    
    public CartCounterCollector(MainViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
