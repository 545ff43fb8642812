/*
 * Contract between the compare image widget and its view model: an event channel for CompareAction
 * values, plus broadcast streams for a loading flag, an Integer count and a selected flag. Both
 * actions carry the CompareItem they concern and compare by that item alone.
 */
package app.ui.image.state;

import java.util.Objects;

import kotlinx.coroutines.channels.BroadcastChannel;

import app.compare.CompareItem;
import app.ui.events.EventChannel;
import app.mvi.annotations.Effect;
import app.mvi.annotations.Reducer;

public interface CompareContract extends EventChannel<CompareContract.CompareAction> {

    BroadcastChannel<Boolean> observeLoading();

    BroadcastChannel<Integer> observeCount();

    BroadcastChannel<Boolean> observeSelected();

    abstract class CompareAction {

        @Effect
        public static final class ObserveDataBase extends CompareAction {
            public final CompareItem compareItem;

            public ObserveDataBase(CompareItem compareItem) {
                this.compareItem = compareItem;
            }

            @Override
            public boolean equals(Object other) {
                // Equal when both hold equal CompareItems, including when both are null; hashCode
                // returns 0 for a null item so that it agrees with this.
                if (this != other) {
                    if (other instanceof ObserveDataBase) {
                        ObserveDataBase action = (ObserveDataBase) other;
                        if (Objects.equals(compareItem, action.compareItem)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return compareItem != null ? compareItem.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ObserveDataBase(compareItem=" + compareItem + ")";
            }
        }

        /**
         * Sent by CompareImageClickListener on each click, with the widget's non-null item.
         */
        @Reducer
        public static final class ImageClick extends CompareAction {
            public final CompareItem compareItem;

            public ImageClick(CompareItem compareItem) {
                this.compareItem = compareItem;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ImageClick) {
                        ImageClick action = (ImageClick) other;
                        if (Objects.equals(compareItem, action.compareItem)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return compareItem != null ? compareItem.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ImageClick(compareItem=" + compareItem + ")";
            }
        }
    }
}
