/*
 * Casts each value passed to a to a Region and passes it to j on the view model's regionLiveData;
 * unlike the list observers here, it keeps no field and does not call rebuildContent.
 */
package app.feed.observers;

import i1.m;
import i1.p.c;

import j1.a.j2.d;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

public final class RegionObserver implements d {
    public final FeedViewModel viewModel;

    @Override // j1.a.j2.d
    public Object a(Object obj, c continuation) {
        Region region = (Region) obj;
        this.viewModel.regionLiveData.j(region);
        return m.a;
    }

    public RegionObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
