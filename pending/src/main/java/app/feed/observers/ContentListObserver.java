/*
 * Casts each value passed to a to a List, saves it as the view model's contentList and then asks
 * the view model to rebuildContent.
 */
package app.feed.observers;

import i1.m;
import i1.p.c;

import j1.a.j2.d;

import java.util.List;

import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

public final class ContentListObserver implements d {
    public final FeedViewModel viewModel;

    @Override // j1.a.j2.d
    public Object a(Object obj, c continuation) {
        List list = (List) obj;
        FeedViewModel feedViewModel = this.viewModel;
        // Stored before the rebuild, so rebuildContent runs with this list rather than the
        // previous one.
        feedViewModel.contentList = list;
        feedViewModel.rebuildContent();
        return m.a;
    }

    public ContentListObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
