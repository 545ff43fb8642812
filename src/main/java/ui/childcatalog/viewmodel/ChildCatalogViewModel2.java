/*
 * Declares the child catalog view model's contract. It exposes LiveData for the loading flag, for
 * the child tree entries shown in the list, and for the CatalogTree being viewed. It takes
 * ChildCatalogEvent actions through MviViewModel2. Retry, Back and Refresh carry no data and each
 * offers a shared instance, while ItemClicked carries the chosen tree and compares by it.
 */
package ui.childcatalog.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.presentation.MviViewModel2;
import app.catalog.CatalogEntry;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;

public interface ChildCatalogViewModel2 extends MviViewModel2<ChildCatalogViewModel2.ChildCatalogEvent> {

    LiveData<Boolean> getLoading();

    LiveData<List<CatalogEntry.CatalogTreeEntry>> getItems();

    LiveData<CatalogTree> getCatalogTree();

    abstract class ChildCatalogEvent {

        public ChildCatalogEvent() {
        }

        public static final class Retry extends ChildCatalogEvent {

            /**
             * These field-less events keep Object's identity equality, so a comparison with this
             * instance matches only the same object.
             */
            public static final Retry instance = new Retry();

            public Retry() {
                super();
            }
        }

        public static final class Back extends ChildCatalogEvent {

            public static final Back instance = new Back();

            public Back() {
                super();
            }
        }

        public static final class Refresh extends ChildCatalogEvent {

            public static final Refresh instance = new Refresh();

            public Refresh() {
                super();
            }
        }

        public static final class ItemClicked extends ChildCatalogEvent {

            public final CatalogTree catalogTree;

            public ItemClicked(CatalogTree catalogTree) {
                super();
                // Rejects null at construction, so each ItemClicked holds a tree.
                Intrinsics.checkNotNullParameter(catalogTree, "catalogTree");
                this.catalogTree = catalogTree;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ItemClicked) {
                        ItemClicked item = (ItemClicked) other;
                        // areEqual is null-safe and defers to CatalogTree.equals; hashCode uses
                        // the same tree, so the two stay consistent.
                        if (Intrinsics.areEqual(this.catalogTree, item.catalogTree)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                CatalogTree catalogTree = this.catalogTree;
                return catalogTree != null ? catalogTree.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ItemClicked(catalogTree=" + this.catalogTree + ")";
            }
        }
    }
}
