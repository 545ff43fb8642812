/*
 * Takes each emitted User, stores it on the view model, then passes the UserData action to the
 * view model's handleEvent method.
 */
package app.profile.main.state;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.presentation.profile.main.viewmodel.ProfileMainViewModel;

public final class UserCollector implements FlowCollector<Object> {
    public final ProfileMainViewModel viewModel;

    public UserCollector(ProfileMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        // This is an unchecked cast. A value of another type throws ClassCastException before
        // anything is stored.
        User user = (User) value;
        ProfileMainViewModel profileMainViewModel = viewModel;
        profileMainViewModel.setUser(user);
        profileMainViewModel.handleEvent(ProfileMainState.Action.UserData.INSTANCE);
        return Unit.INSTANCE;
    }
}
