/*
 * Defines what a view model listing delivery dates with their intervals must offer. The screen
 * observes getIntervals and sends Load, or sends SetInterval with the chosen position. It receives
 * a PostResult effect that reports success or failure. Intents and effects that carry data compare
 * by their single field, so equal messages can be swapped for each other.
 */
package app.feature.delivery.interval;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.checkout.model.DeliveryDateIntervals;

public interface IntervalContract extends MviViewModel<IntervalContract.Intent, IntervalContract.Effect> {

    /**
     * Dates, each with its intervals, for the screen to observe.
     */
    LiveData<List<DeliveryDateIntervals>> getIntervals();

    abstract class Intent {


        public static final class Load extends Intent {
            public static final Load instance = new Load();
        }

        public static final class SetInterval extends Intent {
            /**
             * Position chosen by the screen; nothing here checks it against the size of the list.
             */
            public final int position;

            public SetInterval(int position) {
                this.position = position;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof SetInterval) {
                        SetInterval that = (SetInterval) o;
                        if (position == that.position) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The position is its own hash, so position 3 hashes to 3. This matches equals,
                // which compares only the position.
                return position;
            }

            @Override
            public String toString() {
                // The text output labels this field dateIntervalsPosition.
                return "SetInterval(dateIntervalsPosition=" + position + ")";
            }
        }
    }

    abstract class Effect {

        public static final class PostResult extends Effect {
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
                // true hashes to 1 and false to 0, so the only two distinct effects get distinct
                // hashes.
                return success ? 1 : 0;
            }

            @Override
            public String toString() {
                return "PostResult(success=" + success + ")";
            }
        }
    }
}
