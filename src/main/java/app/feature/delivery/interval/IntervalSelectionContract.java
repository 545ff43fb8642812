/*
 * Defines what a view model choosing one delivery interval must offer. The screen observes the
 * interval items from getIntervalItems, sends Load, and then sends SetInterval with the chosen
 * index. It then receives PostResult saying whether the choice succeeded. It has the same shape as
 * IntervalContract but lists single intervals instead of dates with their intervals.
 */
package app.feature.delivery.interval;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.checkout.model.DeliveryDateIntervals;

public interface IntervalSelectionContract extends MviViewModel<IntervalSelectionContract.Intent, IntervalSelectionContract.Effect> {

    /**
     * Intervals offered for selection, for the screen to observe.
     */
    LiveData<List<DeliveryDateIntervals.Interval>> getIntervalItems();

    abstract class Intent {


        public static final class Load extends Intent {
            /**
             * Shared instance, since Load carries no data.
             */
            public static final Load instance = new Load();
        }

        public static final class SetInterval extends Intent {
            public final int intervalPosition;

            public SetInterval(int intervalPosition) {
                this.intervalPosition = intervalPosition;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof SetInterval) {
                        SetInterval that = (SetInterval) o;
                        if (intervalPosition == that.intervalPosition) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The index is its own hash, so index 0 hashes to 0. This matches equals, which
                // compares only that field.
                return intervalPosition;
            }

            @Override
            public String toString() {
                return "SetInterval(intervalPosition=" + intervalPosition + ")";
            }
        }
    }

    abstract class Effect {

        public static final class PostResult extends Effect {
            /**
             * Outcome flag. equals and hashCode depend on it alone, so by equality there are only
             * two distinct results.
             */
            public final boolean success;

            public PostResult(boolean success) {
                this.success = success;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof PostResult) {
                        PostResult that = (PostResult) o;
                        if (success == that.success) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return success ? 1 : 0;
            }

            @Override
            public String toString() {
                return "PostResult(success=" + success + ")";
            }
        }
    }
}
