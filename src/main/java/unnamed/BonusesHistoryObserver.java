/*
 * Forwards LiveData emissions for the bonuses history screen either to a list adapter or to the
 * screen's views, depending on the variant fixed at construction. Variant 0 swaps the adapter's
 * items and redraws the list. Variant 1 maps a loading command onto which of the recycler,
 * progress view, error block and retry button are visible.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.lifecycle.Observer;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.profile.bonuses.section.BonusesItemsSource;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory.BonusesFullHistoryFragment;

public final class BonusesHistoryObserver<T> implements Observer<T> {
    /**
     * Value 0 expects a ListDelegationAdapter target and 1 a BonusesFullHistoryFragment. Any other
     * value throws NullPointerException.
     */
    public final int variant;
    public final Object target;

    public BonusesHistoryObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.variant) {
            case 0:
                ListDelegationAdapter adapter = (ListDelegationAdapter) this.target;
                adapter.setItems((List) t);
                // ListDelegationAdapter.setItems only replaces the list reference, so this call is
                // what makes the RecyclerView redraw. It rebinds every row rather than computing a
                // diff between the old and new lists.
                adapter.notifyDataSetChanged();
                return;
            case 1:
                BonusesItemsSource.Command command = (BonusesItemsSource.Command) t;
                BonusesFullHistoryFragment bonusesFullHistoryFragment = (BonusesFullHistoryFragment) this.target;
                int screenCode = BonusesFullHistoryFragment.defaultIndex;
                RecyclerView recyclerView = (RecyclerView) bonusesFullHistoryFragment.findCachedView(R.id.recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
                // Each flag is true for exactly one command. Open shows the recycler, Back shows
                // the progress view, and Retry shows both the error block and the retry button, so
                // any other command value hides all four views.
                ViewExtensionsKt.setVisibility(recyclerView, Intrinsics.areEqual(command, BonusesItemsSource.Command.Open.INSTANCE), View.GONE);
                View findCachedView = bonusesFullHistoryFragment.findCachedView(R.id.progress);
                Intrinsics.checkNotNullExpressionValue(findCachedView, "progress");
                ViewExtensionsKt.setVisibility(findCachedView, Intrinsics.areEqual(command, BonusesItemsSource.Command.Back.INSTANCE), View.GONE);
                ConstraintLayout constraintLayout = (ConstraintLayout) bonusesFullHistoryFragment.findCachedView(R.id.errorBlock);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "errorBlock");
                ViewExtensionsKt.setVisibility(constraintLayout, Intrinsics.areEqual(command, BonusesItemsSource.Command.Retry.INSTANCE), View.GONE);
                AppCompatButton appCompatButton = (AppCompatButton) bonusesFullHistoryFragment.findCachedView(R.id.retryButton);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "retryButton");
                ViewExtensionsKt.setVisibility(appCompatButton, Intrinsics.areEqual(command, BonusesItemsSource.Command.Retry.INSTANCE), View.GONE);
                return;
            default:
                throw null;
        }
    }
}
