package app.feed.adapter;

import ru.pelvelor.eldo.R;

import app.rx.pairing.StatefulAdapter;

/**
 * Passes the delegates array to the superclass as it is. The three callbacks are kept in public
 * final fields and set only here.
 */
public final class FeedBlockDelegate extends StatefulAdapter<HomeBlock> {

    public final i1.s.a.l onItemClick;

    public final i1.s.a.l onMoreClick;

    public final i1.s.a.l onSelectClick;

    public FeedBlockDelegate(i1.s.a.l onItemClick, i1.s.a.l onMoreClick, i1.s.a.l onSelectClick, v0.i.a.c[] delegates) {
        super(delegates);
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
        this.onSelectClick = onSelectClick;
    }

    @Override
    public int getRecyclerId() {
        return R.id.blockRecycler;
    }
}
