/*
 * Declares the contract of a store that tracks whether a product is in the comparison, together
 * with the actions and effects it exchanges through MviViewModel. StateChanged reports a compare
 * toggle result, optionally with a failure; GoToCompareClicked asks to open the comparison for an
 * item. The store answers with ShowCompareNotification, pairing a category event with the item.
 * All three data classes compare by value over every field and tolerate null fields in equals,
 * hashCode and toString.
 */
package app.presentation.category;

import app.base.presentation.MviViewModel;

import app.compare.CompareItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface CompareStore extends MviViewModel<CompareStore.CompareStoreAction, CompareStore.CompareStoreEffect> {

    public static abstract class CompareStoreAction {

        /**
         * Carries the new compared flag, the item it applies to and an optional throwable; a null
         * ex can mark success, but nothing here enforces that.
         */
        public static final class StateChanged extends CompareStoreAction {
            public final boolean isCompared;
            public final CompareItem item;
            public final Throwable ex;

            public StateChanged(boolean isCompared, CompareItem compareItem, Throwable ex) {
                super(null);
                this.isCompared = isCompared;
                this.item = compareItem;
                this.ex = ex;
            }

            @Override
            public boolean equals(Object obj) {
                // Compares all three fields, so two results that differ only by exception instance
                // are unequal.
                return this == obj || ((obj instanceof StateChanged) && this.isCompared == ((StateChanged) obj).isCompared && Intrinsics.areEqual(this.item, ((StateChanged) obj).item) && Intrinsics.areEqual(this.ex, ((StateChanged) obj).ex));
            }

            @Override
            public int hashCode() {
                // Combines the fields with the usual multiply-by-31 scheme, and null fields count
                // as 0. For example, isCompared true with item and ex both null gives 1*31 = 31,
                // then (31+0)*31 = 961, then 961+0 = 961.
                int i = this.isCompared ? 1 : 0;
                int i2 = i * 31;
                CompareItem compareItem = this.item;
                int next = (i2 + (compareItem != null ? compareItem.hashCode() : 0)) * 31;
                Throwable th = this.ex;
                return next + (th != null ? th.hashCode() : 0);
            }

            @Override
            public String toString() {
                // Log output labels this action CompareStateChanged rather than by its class name,
                // so search logs for that text.
                StringBuilder sb = new StringBuilder("CompareStateChanged(isCompared=");
                sb.append(this.isCompared);
                sb.append(", item=");
                sb.append(this.item);
                sb.append(", ex=");
                sb.append(this.ex);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class GoToCompareClicked extends CompareStoreAction {
            public final CompareItem item;

            public GoToCompareClicked(CompareItem compareItem) {
                super(null);
                this.item = compareItem;
            }

            @Override
            public boolean equals(Object obj) {
                // Two clicks for equal items are equal, and a null item equals only another null
                // item.
                return this == obj || ((obj instanceof GoToCompareClicked) && Intrinsics.areEqual(this.item, ((GoToCompareClicked) obj).item));
            }

            @Override
            public int hashCode() {
                CompareItem compareItem = this.item;
                if (compareItem != null) {
                    return compareItem.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("GoToCompareClicked(item=");
                sb.append(this.item);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Both actions call this constructor with null, and the marker is unused.
         */
        public CompareStoreAction(DefaultConstructorMarker marker) {}

        public CompareStoreAction() {}
    }

    public static abstract class CompareStoreEffect {

        public static final class ShowCompareNotification extends CompareStoreEffect {
            /**
             * The event that led to this notification, with a type defined in CategoryViewModel.
             */
            public final CategoryViewModel.Event cause;
            public final CompareItem item;

            public ShowCompareNotification(CategoryViewModel.Event event, CompareItem compareItem) {
                super(null);
                this.cause = event;
                this.item = compareItem;
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj || ((obj instanceof ShowCompareNotification) && Intrinsics.areEqual(this.cause, ((ShowCompareNotification) obj).cause) && Intrinsics.areEqual(this.item, ((ShowCompareNotification) obj).item));
            }

            @Override
            public int hashCode() {
                CategoryViewModel.Event event = this.cause;
                // With both fields null the hash is 0*31+0 = 0; otherwise the cause is weighted by
                // 31 before the item is added.
                int next = (event != null ? event.hashCode() : 0) * 31;
                CompareItem compareItem = this.item;
                return next + (compareItem != null ? compareItem.hashCode() : 0);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("ShowCompareNotification(cause=");
                sb.append(this.cause);
                sb.append(", item=");
                sb.append(this.item);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * The effect calls this constructor with null, and the marker is ignored.
         */
        public CompareStoreEffect(DefaultConstructorMarker marker) {}

        public CompareStoreEffect() {}
    }
}
