package app.profile.main.state;

import i1.m;
import i1.n.h;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.presentation.profile.main.viewmodel.ProfileMainViewModel;

/**
 * Takes each emitted Region for the view model; any other value type fails the cast.
 */
public final class RegionCollector implements j1.a.j2.d {
    public final ProfileMainViewModel viewModel;

    public RegionCollector(ProfileMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(Object value, i1.p.c completion) {
        Region region = (Region) value;
        ProfileMainViewModel profileMainViewModel = viewModel;
        // The token is stored before updateItems so that call can read it.
        profileMainViewModel.token = h.o(region.cities).name;
        profileMainViewModel.updateItems();
        return m.a;

    }
}
