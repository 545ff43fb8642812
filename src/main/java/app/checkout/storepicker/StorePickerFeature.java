/*
 * Defines the store picker's view-model contract on MviViewModel2: the view observes a loading
 * flag and the list of StoreInfoItem entries, and sends StorePickerEvent values back. The events
 * close the picker, reset it, or choose a store; a choice is built by StoreInfoClickListener from
 * a tapped row.
 */
package app.checkout.storepicker;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.cart.usecase.Store;
import app.base.presentation.MviViewModel2;
import app.mvi.annotations.Reducer;
import app.checkout.storeitem.StoreInfoItem;

public interface StorePickerFeature extends MviViewModel2<StorePickerFeature.StorePickerEvent> {
  LiveData<Boolean> isLoading();

  LiveData<List<StoreInfoItem>> stores();

  public abstract static class StorePickerEvent {
    public StorePickerEvent() {}

    /**
     * The marker variant only delegates to the no-arg constructor, so subclasses can call
     * super((DefaultConstructorMarker) null).
     */
    public StorePickerEvent(DefaultConstructorMarker marker) {
      this();
    }

    @Reducer
    public static final class Close extends StorePickerFeature.StorePickerEvent {
      public static final StorePickerFeature.StorePickerEvent.Close INSTANCE = new StorePickerFeature.StorePickerEvent.Close();

      public Close() {
        super((DefaultConstructorMarker) null);
      }
    }

    /**
     * Reset, like Close, has no fields and uses identity equals, so handlers should match the
     * shared INSTANCE or test the type.
     */
    public static final class Reset extends StorePickerFeature.StorePickerEvent {
      public static final StorePickerFeature.StorePickerEvent.Reset INSTANCE = new StorePickerFeature.StorePickerEvent.Reset();

      public Reset() {
        super((DefaultConstructorMarker) null);
      }
    }

    public static final class SelectStore extends StorePickerFeature.StorePickerEvent {
      public final Store store;

      public SelectStore(Store store) {
        super((DefaultConstructorMarker) null);
        this.store = store;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof StorePickerFeature.StorePickerEvent.SelectStore) {
            StorePickerFeature.StorePickerEvent.SelectStore selected = (StorePickerFeature.StorePickerEvent.SelectStore)other;
            // Two selections are equal when their stores are equal, and two null stores count as
            // equal.
            if (Intrinsics.areEqual(this.store, selected.store)) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }

      @Override
      public int hashCode() {
        Store value = this.store;
        int hash;
        // A null store hashes to 0, which matches the null-safe equality above.
        if (value != null) {
          hash = value.hashCode();
        } else {
          hash = 0;
        }

        return hash;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder("SelectStore(store=");
        builder.append(this.store);
        builder.append(")");
        return builder.toString();
      }
    }
  }
}
