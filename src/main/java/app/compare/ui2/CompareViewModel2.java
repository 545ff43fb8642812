/*
 * Declares the contract of the comparison screen's view model as closed families of nested
 * classes. These cover the actions the view sends in, the one-off effects sent back and the states
 * shown. Actions that carry data compare by value, so two actions with equal payloads are equal;
 * data-free ones are singletons reached through INSTANCE. Action and effect types are the two type
 * arguments of MviViewModel. State, category items and row items reach the view through three
 * LiveData getters.
 */
package app.compare.ui2;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;

import app.compare.CompareCategory;

import app.compare.ui.adapter.CompareCategoryItem;
import app.compare.ui.adapter.CompareListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.compare.CompareList;

public interface CompareViewModel2 extends MviViewModel<CompareViewModel2.CompareViewAction, CompareViewModel2.CompareViewEffect> {

    /**
     * Root of every input the screen can send. Handlers tell the cases apart by subclass, so a new
     * case needs its own subclass.
     */
    public static abstract class CompareViewAction {

        public static final class CategoryChanged extends CompareViewAction {
            public final CompareCategory compareCategory;

            public CategoryChanged(CompareCategory compareCategory) {
                super(null);
                this.compareCategory = compareCategory;
            }

            @Override
            public boolean equals(Object obj) {
                // Intrinsics.areEqual treats two null categories as equal, which matches hashCode
                // returning 0 for null.
                return this == obj || ((obj instanceof CategoryChanged) && Intrinsics.areEqual(this.compareCategory, ((CategoryChanged) obj).compareCategory));
            }

            @Override
            public int hashCode() {
                CompareCategory compareCategory = this.compareCategory;
                if (compareCategory != null) {
                    return compareCategory.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("CategoryChanged(compareCategory=");
                sb.append(this.compareCategory);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class Close extends CompareViewAction {
            /**
             * Close does not override equals, so only identity holds: a fresh new Close() is not
             * equal to INSTANCE, and senders should use INSTANCE.
             */
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public static final class OnlyDifferenceModeChanged extends CompareViewAction {
            public final boolean isOnlyDifferenceMode;

            public OnlyDifferenceModeChanged(boolean isOnlyDifferenceMode) {
                super(null);
                this.isOnlyDifferenceMode = isOnlyDifferenceMode;
            }

            @Override
            public boolean equals(Object obj) {
                // Compares the flag alone, so OnlyDifferenceModeChanged(true) equals any other
                // instance built with true.
                return this == obj || ((obj instanceof OnlyDifferenceModeChanged) && this.isOnlyDifferenceMode == ((OnlyDifferenceModeChanged) obj).isOnlyDifferenceMode);
            }

            @Override
            public int hashCode() {
                // true hashes to 1 and false to 0, which stays consistent with equals comparing
                // only the flag.
                return this.isOnlyDifferenceMode ? 1 : 0;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("OnlyDifferenceModeChanged(isOnlyDifferenceMode=");
                sb.append(this.isOnlyDifferenceMode);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class ProductCardClicked extends CompareViewAction {
            public final long productId;

            public ProductCardClicked(long productId) {
                super(null);
                this.productId = productId;
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj || ((obj instanceof ProductCardClicked) && this.productId == ((ProductCardClicked) obj).productId);
            }

            @Override
            public int hashCode() {
                // Long.hashCode XORs the two 32-bit halves, so a small id such as 5 hashes to 5
                // itself.
                return Long.hashCode(this.productId);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("ProductCardClicked(productId=");
                sb.append(this.productId);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class Refresh extends CompareViewAction {
            /**
             * Identity-only equality, as with Close: use INSTANCE rather than constructing a new
             * Refresh.
             */
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
                super(null);
            }
        }

        public static final class RemoveClicked extends CompareViewAction {
            /**
             * Carries the whole compare list item, not just an id, and equality delegates to that
             * item's equals.
             */
            public final CompareList.CompareListItem compareItem;

            public RemoveClicked(CompareList.CompareListItem compareListItem) {
                super(null);
                this.compareItem = compareListItem;
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj || ((obj instanceof RemoveClicked) && Intrinsics.areEqual(this.compareItem, ((RemoveClicked) obj).compareItem));
            }

            @Override
            public int hashCode() {
                CompareList.CompareListItem compareListItem = this.compareItem;
                if (compareListItem != null) {
                    return compareListItem.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("RemoveClicked(compareItem=");
                sb.append(this.compareItem);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Same shape as ProductCardClicked but a separate type, so LockClicked(7) never equals
         * ProductCardClicked(7), because equals checks the class first.
         */
        public static final class LockClicked extends CompareViewAction {
            public final long productId;

            public LockClicked(long productId) {
                super(null);
                this.productId = productId;
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj || ((obj instanceof LockClicked) && this.productId == ((LockClicked) obj).productId);
            }

            @Override
            public int hashCode() {
                return Long.hashCode(this.productId);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("LockClicked(productId=");
                sb.append(this.productId);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class PinnedHeaderClicked extends CompareViewAction {
            /**
             * Shared instance sent by the pinned header click listener on every click.
             */
            public static final PinnedHeaderClicked INSTANCE = new PinnedHeaderClicked();

            public PinnedHeaderClicked() {
                super(null);
            }
        }

        public static final class ShowAll extends CompareViewAction {
            /**
             * Identity-only equality; compare against INSTANCE.
             */
            public static final ShowAll INSTANCE = new ShowAll();

            public ShowAll() {
                super(null);
            }
        }

        public static final class CollapseAttributeGroup extends CompareViewAction {
            /**
             * The id is a long, so an int from AttributeGroupItem.getAttributeId widens here
             * without loss.
             */
            public final long attributeId;

            public CollapseAttributeGroup(long attributeId) {
                super(null);
                this.attributeId = attributeId;
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj || ((obj instanceof CollapseAttributeGroup) && this.attributeId == ((CollapseAttributeGroup) obj).attributeId);
            }

            @Override
            public int hashCode() {
                return Long.hashCode(this.attributeId);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("CollapseAttributeGroup(attributeId=");
                sb.append(this.attributeId);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class ExpandAttributeGroup extends CompareViewAction {
            public final long attributeId;

            public ExpandAttributeGroup(long attributeId) {
                super(null);
                this.attributeId = attributeId;
            }

            @Override
            public boolean equals(Object obj) {
                // An expand and a collapse with the same id are unequal, because each equals
                // checks its own class.
                return this == obj || ((obj instanceof ExpandAttributeGroup) && this.attributeId == ((ExpandAttributeGroup) obj).attributeId);
            }

            @Override
            public int hashCode() {
                return Long.hashCode(this.attributeId);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("ExpandAttributeGroup(attributeId=");
                sb.append(this.attributeId);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Every subclass calls this constructor with null, and the marker is ignored.
         */
        public CompareViewAction(DefaultConstructorMarker marker) {
        }

        public CompareViewAction() {
        }
    }

    /**
     * Root of the one-off outputs sent back to the view. Both cases carry no data and are
     * singletons compared by identity.
     */
    public static abstract class CompareViewEffect {

        public static final class ShowEmptyState extends CompareViewEffect {
            public static final ShowEmptyState INSTANCE = new ShowEmptyState();

            public ShowEmptyState() {
                super(null);
            }
        }

        /**
         * A product was taken out of the comparison; the screen offers to put it back (Close).
         */
        public static final class ItemRemoved extends CompareViewEffect {
            /**
             * Identity-only equality; emit and compare INSTANCE.
             */
            public static final ItemRemoved INSTANCE = new ItemRemoved();

            public ItemRemoved() {
                super(null);
            }
        }

        /**
         * Both effects call this constructor with null, and the marker is unused.
         */
        public CompareViewEffect(DefaultConstructorMarker marker) {
        }

        public CompareViewEffect() {
        }
    }

    /**
     * Root of the screen's display states. State is not a type argument of MviViewModel and
     * reaches the view only through getViewState.
     */
    public static abstract class CompareViewState {

        public static final class Loading extends CompareViewState {
            /**
             * Every state is a data-free singleton, so the view tells states apart by type or by
             * identity with INSTANCE.
             */
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Empty extends CompareViewState {
            public static final Empty INSTANCE = new Empty();

            public Empty() {
                super(null);
            }
        }

        public static final class Content extends CompareViewState {
            public static final Content INSTANCE = new Content();

            public Content() {
                super(null);
            }
        }

        /**
         * Each state calls this constructor with null, and the marker is ignored.
         */
        public CompareViewState(DefaultConstructorMarker marker) {
        }

        public CompareViewState() {
        }
    }

    /**
     * Items for the category selector, observed by the view.
     */
    LiveData<List<CompareCategoryItem>> getCategoryItems();

    /**
     * Current display state: Loading, Empty or Content.
     */
    LiveData<CompareViewState> getViewState();

    /**
     * Rows of the comparison table, observed by the view.
     */
    LiveData<List<CompareListItem>> getRowItems();
}
