/*
 * Drives the bonuses screen from three observed streams, with the handling chosen by the kind
 * given at construction. Kind 2 toggles the recycler, progress, error block and retry button from
 * a BonusesScreen.ViewState. Kind 1 replaces the items of a ListDelegationAdapter and redraws it,
 * and kind 0 opens a PDF for OpenPdf effects. The owner is the BonusesFragment for kinds 0 and 2
 * but the adapter for kind 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.profile.bonuses.userflow.BonusesScreen;
import app.mapping.ModelMappingKt;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.profile.bonuses.BonusesFragment;

/**
 * Observer for {@link BonusesFragment}: kind 0 handles effects, kind 1 fills the adapter,
 * kind 2 shows the view state.
 */
public final class BonusesObserver<T> implements Observer<T> {
 public final int kind;
 public final Object owner;

 public BonusesObserver(int kind, Object owner) {
  this.kind = kind;
  this.owner = owner;
 }

 @Override
 public final void onChanged(T value) {
  int kind = this.kind;
  if (kind != 0) {
   if (kind != 1) {
    if (kind != 2) {
     throw null;
    }
    BonusesScreen.ViewState viewState = (BonusesScreen.ViewState) value;
    BonusesFragment fragment = (BonusesFragment) owner;
    int index = BonusesFragment.DEFAULT_INDEX;
    RecyclerView recyclerView = (RecyclerView) fragment.findCachedViewById(R.id.recycler);
    // Each view is tied to one singleton state by equality: Content shows the list, Loading the
    // progress, and Empty both the error block and the retry button, so a state matching none of
    // them passes false for all four views, with View.GONE as the extra argument.
    ViewExtensionsKt.setVisibility(recyclerView, Intrinsics.areEqual(viewState, BonusesScreen.ViewState.Content.INSTANCE), View.GONE);
    View progress = fragment.findCachedViewById(R.id.progress);
    ViewExtensionsKt.setVisibility(progress, Intrinsics.areEqual(viewState, BonusesScreen.ViewState.Loading.INSTANCE), View.GONE);
    ConstraintLayout errorBlock = (ConstraintLayout) fragment.findCachedViewById(R.id.errorBlock);
    BonusesScreen.ViewState.Empty empty = BonusesScreen.ViewState.Empty.INSTANCE;
    ViewExtensionsKt.setVisibility(errorBlock, Intrinsics.areEqual(viewState, empty), View.GONE);
    AppCompatButton retryButton = (AppCompatButton) fragment.findCachedViewById(R.id.retryButton);
    ViewExtensionsKt.setVisibility(retryButton, Intrinsics.areEqual(viewState, empty), View.GONE);
    return;
   }
   List list = (List) value;
   ListDelegationAdapter adapter = (ListDelegationAdapter) owner;
   // Items are replaced wholesale and the whole list is rebound, with no diff computed between old
   // and new items.
   adapter.setItems(list);
   adapter.notifyDataSetChanged();
   return;
  }
  BonusesScreen.Effect effect = (BonusesScreen.Effect) value;
  Fragment fragment = (BonusesFragment) owner;
  int index = BonusesFragment.DEFAULT_INDEX;
  if (effect instanceof BonusesScreen.Effect.OpenPdf) {
   // getContext returns null when the fragment is not attached to a host, and in that case the PDF
   // effect is dropped without a message.
   Context context = fragment.getContext();
   if (context != null) {
    ModelMappingKt.showPdf(context, ((BonusesScreen.Effect.OpenPdf) effect).url);
   }
  }
 }
}
