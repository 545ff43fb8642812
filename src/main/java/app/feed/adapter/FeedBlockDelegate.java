/*
 * Configures a StatefulAdapter for HomeBlock rows. It hands the given adapter delegates straight
 * to the parent and keeps the three click callbacks in public fields for other code to read. It
 * reports R.id.blockRecycler as the id of its recycler view.
 */
package app.feed.adapter;

import ru.pelvelor.eldo.R;

import app.rx.pairing.StatefulAdapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import kotlin.jvm.functions.Function1;

public final class FeedBlockDelegate extends StatefulAdapter<HomeBlock> {

    public final Function1 onItemClick;

    public final Function1 onMoreClick;

    public final Function1 onSelectClick;

    /**
     * The callbacks are plain untyped Function1 values, so nothing here checks what argument type
     * they expect.
     */
    public FeedBlockDelegate(Function1 onItemClick, Function1 onMoreClick, Function1 onSelectClick, AdapterDelegate... delegates) {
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
