package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.profile.bonuses.section.BonusesItemsSource;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory.BonusesFullHistoryFragment;

/**
 * Variant 0 stores an emitted list in a v0.i.a.e target. Variant 1 drives the full bonuses history
 * screen from a BonusesItemsSource.Command. Any other variant throws NullPointerException.
 */
public final class BonusesHistoryObserver<T> implements d1.q.z<T> {
    public final int variant;
    public final Object target;

    public BonusesHistoryObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // d1.q.z
    public final void a(T t) {
        switch (this.variant) {
            case 0:
                v0.i.a.e adapter = (v0.i.a.e) this.target;
                // The list is stored by reference, without a copy, before a_5.b() runs.
                adapter.e = (List) t;
                adapter.a_5.b();
                return;
            case 1:
                BonusesItemsSource.Command command = (BonusesItemsSource.Command) t;
                BonusesFullHistoryFragment bonusesFullHistoryFragment = (BonusesFullHistoryFragment) this.target;
                int screenCode = BonusesFullHistoryFragment.screenCode;
                // The recycler is shown for Open, progress for Back, and errorBlock and
                // retryButton for Retry. The last two share one expression, so the retry button
                // never appears apart from the error block.
                RecyclerView recyclerView = (RecyclerView) bonusesFullHistoryFragment.findCachedView(R.id.recycler);
                i1.s.b.o.d(recyclerView, "recycler");
                ViewExtensionsKt.setVisibility$default(recyclerView, i1.s.b.o.a(command, BonusesItemsSource.Command.Open.instance), 0, 2);
                View findCachedView = bonusesFullHistoryFragment.findCachedView(R.id.progress);
                i1.s.b.o.d(findCachedView, "progress");
                ViewExtensionsKt.setVisibility$default(findCachedView, i1.s.b.o.a(command, BonusesItemsSource.Command.Back.instance), 0, 2);
                ConstraintLayout constraintLayout = (ConstraintLayout) bonusesFullHistoryFragment.findCachedView(R.id.errorBlock);
                i1.s.b.o.d(constraintLayout, "errorBlock");
                ViewExtensionsKt.setVisibility$default(constraintLayout, i1.s.b.o.a(command, BonusesItemsSource.Command.Retry.instance), 0, 2);
                AppCompatButton appCompatButton = (AppCompatButton) bonusesFullHistoryFragment.findCachedView(R.id.retryButton);
                i1.s.b.o.d(appCompatButton, "retryButton");
                ViewExtensionsKt.setVisibility$default(appCompatButton, i1.s.b.o.a(command, BonusesItemsSource.Command.Retry.instance), 0, 2);
                return;
            default:
                throw null;
        }
    }
}
