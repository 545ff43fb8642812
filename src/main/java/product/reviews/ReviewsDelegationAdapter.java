/*
 * Paged RecyclerView adapter for review list items. It hands view creation and binding to the
 * given delegates manager, and diffing to the given differ config.
 */
package product.reviews;

import androidx.recyclerview.widget.AsyncDifferConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.paging.PagedListDelegationAdapter;

public final class ReviewsDelegationAdapter extends PagedListDelegationAdapter<ReviewListItem> {
    public ReviewsDelegationAdapter(AdapterDelegatesManager<List<ReviewListItem>> dVar, AsyncDifferConfig<ReviewListItem> cVar) {
        super(dVar, cVar);
        // These null checks run after super, because Java requires the super call to come first.
        Intrinsics.checkNotNullParameter(dVar, "delegatesManager");
        Intrinsics.checkNotNullParameter(cVar, "config");
    }
}
