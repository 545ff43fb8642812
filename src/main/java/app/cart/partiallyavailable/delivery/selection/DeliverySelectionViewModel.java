/*
 * Declares the delivery selection view model: the actions it accepts, a LiveData enabled flag and
 * the LiveData list of delivery group rows. Close, Reset and Submit carry no data and each offers
 * a shared INSTANCE. PreSelectStore carries the chosen store, compares by it, and is the action
 * DeliveryGroupClickListener sends.
 */
package app.cart.partiallyavailable.delivery.selection;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel2;
import app.mvi.annotations.Reducer;
import app.cart.partiallyavailable.delivery.DeliveryGroupItem;
import app.cart.usecase.PositionalStore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface DeliverySelectionViewModel extends MviViewModel2<DeliverySelectionViewModel.Action> {

    abstract class Action {

        /**
         * Like the other data-free actions, Close has no equals, so only the same object compares
         * equal.
         */
        public static final class Close extends Action {
            public static final Close INSTANCE = new Close();

            public Close() {
            }
        }

        public static final class PreSelectStore extends Action {
            public final PositionalStore store;

            public PreSelectStore(PositionalStore positionalstore) {
                // A null store throws here, so store is never null and equality and hashing always
                // go through the store's own equals and hashCode.
                Intrinsics.checkNotNullParameter(positionalstore, "store");
                this.store = positionalstore;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else {
                    boolean bool;
                    if (obj instanceof PreSelectStore) {
                        PreSelectStore obj0 = (PreSelectStore) obj;
                        if (Intrinsics.areEqual(this.store, obj0.store)) {
                            bool = true;
                            return bool;
                        }
                    }
                    bool = false;
                    return bool;
                }
            }

            @Override
            public int hashCode() {
                PositionalStore store = this.store;
                return store != null ? store.hashCode() : 0;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("PreSelectStore(store=");
                stringBuilder.append(this.store);
                stringBuilder.append(")");
                return stringBuilder.toString();
            }
        }

        /**
         * Reset is the only action that carries the Reducer annotation.
         */
        @Reducer
        public static final class Reset extends Action {
            public static final Reset INSTANCE = new Reset();

            public Reset() {
            }
        }

        public static final class Submit extends Action {
            public static final Submit INSTANCE = new Submit();

            public Submit() {
            }
        }
    }

    LiveData<Boolean> getEnabled();

    /**
     * Typed as DeliveryGroupItem, so the list can hold both Placeholder and DeliveryGroup rows.
     */
    LiveData<List<DeliveryGroupItem>> getGroups();
}
