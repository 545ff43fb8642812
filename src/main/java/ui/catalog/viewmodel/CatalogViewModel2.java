/*
 * Declares the contract of the catalog screen's view model. It publishes a loading flag and the
 * list of catalog entries as LiveData, and it takes actions as CatalogEvent values through the
 * MviViewModel2 type it extends. The events are nested subclasses of one abstract base.
 * GetCatalogTree and ItemClicked carry data and compare by value, while Back and Retry have no
 * fields and each exposes a shared instance.
 */
package ui.catalog.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.presentation.MviViewModel2;
import app.catalog.CatalogEntry;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;

public interface CatalogViewModel2 extends MviViewModel2<CatalogViewModel2.CatalogEvent> {

    LiveData<Boolean> getLoading();

    LiveData<List<CatalogEntry>> getItems();

    abstract class CatalogEvent {

        public CatalogEvent() {
        }

        /**
         * Requests the catalog tree under one category id; two requests with the same id are
         * equal.
         */
        public static final class GetCatalogTree extends CatalogEvent {

            public final long categoryId;

            public GetCatalogTree(long categoryId) {
                super();
                this.categoryId = categoryId;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof GetCatalogTree) {
                        GetCatalogTree event = (GetCatalogTree) other;
                        if (this.categoryId == event.categoryId) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Consistent with equals, which compares only categoryId.
                return Long.hashCode(this.categoryId);
            }

            @Override
            public String toString() {
                return "GetCatalogTree(categoryId=" + this.categoryId + ")";
            }
        }

        public static final class Back extends CatalogEvent {

            /**
             * Back keeps Object's identity equality, so two separately constructed Back objects
             * are unequal; a comparison with this instance matches only this same object.
             */
            public static final Back instance = new Back();

            public Back() {
                super();
            }
        }

        public static final class Retry extends CatalogEvent {

            /**
             * Same identity-based equality as Back, so this shared instance is the one a
             * comparison can match.
             */
            public static final Retry instance = new Retry();

            public Retry() {
                super();
            }
        }

        public static final class ItemClicked extends CatalogEvent {

            public final CatalogTree catalogTree;

            public ItemClicked(CatalogTree catalogTree) {
                super();
                // Rejects a null tree with an exception at construction, so every ItemClicked
                // holds a tree.
                Intrinsics.checkNotNullParameter(catalogTree, "catalogTree");
                this.catalogTree = catalogTree;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ItemClicked) {
                        ItemClicked item = (ItemClicked) other;
                        // Intrinsics.areEqual is a null-safe equals, so equality follows
                        // CatalogTree.equals, and hashCode below uses the same tree.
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
