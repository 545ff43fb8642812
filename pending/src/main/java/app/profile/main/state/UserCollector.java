package app.profile.main.state;

import i1.m;

import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.presentation.profile.main.viewmodel.ProfileMainViewModel;

/**
 * Takes each emitted User for the view model.
 */
public final class UserCollector implements j1.a.j2.d {
    public final ProfileMainViewModel viewModel;

    public UserCollector(ProfileMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(Object value, i1.p.c completion) {
        User user = (User) value;
        ProfileMainViewModel profileMainViewModel = viewModel;
        // The user is stored first so handling UserData can read it.
        profileMainViewModel.user = user;
        profileMainViewModel.handleEvent(ProfileMainState.Action.UserData.INSTANCE);
        return m.a;
    }
}
