/*
 * Declares the contract for a bonuses product screen: the view sends Refresh, Retry or ItemClicked
 * events through the MviViewModel2 base and observes a loading flag and a list of product actions.
 * Refresh and Retry carry no data and expose shared instances, while ItemClicked carries the
 * product id.
 */
package app.profile.bonuses.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import app.base.presentation.MviViewModel2;
import ru.pelvelor.eldo.presentation.products.listing.ProductListAction;

public interface BonusesViewModel2 extends MviViewModel2<BonusesViewModel2.Event> {

    LiveData<Boolean> getLoading();

    LiveData<List<ProductListAction>> getItems();

    abstract class Event {

        public Event(DefaultConstructorMarker marker) {
        }

        public Event() {
        }

        public static final class Refresh extends Event {

            public static final Refresh instance = new Refresh();

            public Refresh() {
            }

        }

        public static final class Retry extends Event {

            public static final Retry instance = new Retry();

            public Retry() {
            }

        }

        public static final class ItemClicked extends Event {

            /**
             * Id of the clicked product; any long value is accepted.
             */
            public final long productId;

            public ItemClicked(long productId) {
                super(null);
                this.productId = productId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ItemClicked)) return false;
                ItemClicked that = (ItemClicked) other;
                // Two clicks on the same product compare equal and hash alike; for example,
                // ItemClicked(42) made twice gives equal events with Long.hashCode(42).
                return this.productId == that.productId;
            }

            @Override
            public int hashCode() {
                return Long.hashCode(this.productId);
            }

            @Override
            public String toString() {
                return "ItemClicked(productId=" + this.productId + ")";
            }
        }

    }
}
