package app.profile.main.state;

import i1.m;

import java.util.List;

import ru.pelvelor.eldo.presentation.profile.main.viewmodel.ProfileMainViewModel;

/**
 * Takes each emitted item list for the view model.
 */
public final class ItemsCollector implements j1.a.j2.d {
    public final ProfileMainViewModel viewModel;

    public ItemsCollector(ProfileMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(Object value, i1.p.c completion) {
        List list = (List) value;
        ProfileMainViewModel profileMainViewModel = viewModel;
        // The field is set before updateItems so that call can read the new list.
        profileMainViewModel.recentItems = list;
        profileMainViewModel.updateItems();
        return m.a;
    }
}
