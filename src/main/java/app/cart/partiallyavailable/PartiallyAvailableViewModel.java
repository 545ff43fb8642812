/*
 * Declares the contract of the partially-available screen's view model: it accepts Command values,
 * emits Event values and exposes the grouped list items as LiveData. Apply and Back carry no data
 * and each offers a shared INSTANCE, while GoBackAndApply carries one flag and compares by that
 * flag.
 */
package app.cart.partiallyavailable;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;
import app.cart.credit.deletepositions.ListItem;

import java.util.List;

public interface PartiallyAvailableViewModel extends MviViewModel<PartiallyAvailableViewModel.Command, PartiallyAvailableViewModel.Event> {

    /**
     * Neither command overrides equals, so two commands are equal only when they are the same
     * object, and an identity check matches INSTANCE but not a separately constructed Apply or
     * Back.
     */
    abstract class Command {

        public static final class Apply extends Command {
            public static final Apply INSTANCE = new Apply();

            public Apply() {
            }
        }

        public static final class Back extends Command {
            public static final Back INSTANCE = new Back();

            public Back() {
            }
        }
    }

    abstract class Event {

        public static final class GoBackAndApply extends Event {
            public final boolean isEnablePromoNeeded;

            public GoBackAndApply(boolean isEnablePromoNeeded) {
                this.isEnablePromoNeeded = isEnablePromoNeeded;
            }

            public boolean equals(Object other) {
                return this == other || ((other instanceof GoBackAndApply) && this.isEnablePromoNeeded == ((GoBackAndApply) other).isEnablePromoNeeded);
            }

            @Override
            public int hashCode() {
                // Returns 1 for true and 0 for false, which matches equals because equals compares
                // only the flag.
                boolean z = this.isEnablePromoNeeded;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            public String toString() {
                return "GoBackAndApply(isEnablePromoNeeded=" + this.isEnablePromoNeeded + ")";
            }
        }
    }

    LiveData<List<ListItem>> getGroups();
}
