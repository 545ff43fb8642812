/*
 * Reacts to each value handed to a() by resetting the cart view model: favoriteItems receives an
 * empty list and state receives a Data state wrapping Empty.
 */
package app.cart.flow;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import ru.pelvelor.eldo.presentation.cart.viewmodel.CartViewModel;

public final class CartStateCollector implements j1.a.j2.d {
    public final CartViewModel viewModel;

    public CartStateCollector(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }

    /**
     * The incoming user value is ignored, so the same two resets run for any value, and Unit.a is
     * returned.
     */
    @Override
    public Object a(Object user, Continuation continuation) {
        this.viewModel.favoriteItems.j(EmptyList.g);
        this.viewModel.state.j(new State.Content.Data(State.Content.Data.DataState.Empty.INSTANCE));
        return Unit.a;
    }
}
