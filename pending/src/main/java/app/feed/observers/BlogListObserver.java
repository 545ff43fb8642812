/*
 * Same steps as the banner observer, but the List passed to a is saved in the view model's
 * blogList before rebuildContent is called.
 */
package app.feed.observers;

import i1.m;
import i1.p.c;

import j1.a.j2.d;

import java.util.List;

import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

public final class BlogListObserver implements d {
    public final FeedViewModel viewModel;

    @Override // j1.a.j2.d
    public Object a(Object obj, c continuation) {
        // A value that is not a List makes this cast throw ClassCastException, and nothing is
        // stored.
        List list = (List) obj;
        FeedViewModel feedViewModel = this.viewModel;
        feedViewModel.blogList = list;
        feedViewModel.rebuildContent();
        return m.a;
    }

    public BlogListObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
