/*
 * Collects a flow of User values into the bonuses view model: each emission stores the user and
 * then rebuilds the list items, returning Unit without suspending.
 */
package app.profile.bonuses.userflow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.presentation.profile.bonuses.viewmodel.BonusesViewModel;

/**
 * Коллектор для пользователя
 *
 * @property viewModel вьюмодель экрана
 */
public final class UserCollector implements FlowCollector<User> {
    public final BonusesViewModel viewModel;

    public UserCollector(BonusesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(User value, Continuation<? super Unit> $completion) {
        // The user is set first so that buildItems works from the new value.
        viewModel.setUser(value);
        viewModel.buildItems();
        return Unit.INSTANCE;
    }
}
