/*
 * Declares the contract for a catalog tree screen's view model. The view sends CatalogTreeEvent
 * values through the MviViewModel2 base and observes the resulting entry list through getItems.
 * The two event classes are immutable value holders whose equality and hashing cover every field,
 * so two events built from the same data compare equal and hash alike.
 */
package app.catalog.tree;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;

import app.base.presentation.MviViewModel2;

import app.catalog.CatalogEntry;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;

public interface CatalogTreeViewModel extends MviViewModel2<CatalogTreeViewModel.CatalogTreeEvent> {

    LiveData<List<CatalogEntry>> getItems();

    abstract class CatalogTreeEvent {

        public static final class GetCatalogTree extends CatalogTreeEvent {
            public final long categoryId;
            public final String title;

            public GetCatalogTree(long categoryId, String title) {
                super();
                this.categoryId = categoryId;
                this.title = title;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof GetCatalogTree)) {
                    return false;
                }
                GetCatalogTree event = (GetCatalogTree) other;
                // Two requests match only when both the id and the title match; a null title
                // equals only another null title.
                return categoryId == event.categoryId && Objects.equals(title, event.title);
            }

            @Override
            public int hashCode() {
                // The id hash is multiplied by 31 and the title hash is added; for example,
                // categoryId 5 with a null title gives 5 * 31 + 0 = 155.
                return Long.hashCode(categoryId) * 31 + (title != null ? title.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "GetCatalogTree(categoryId=" + categoryId + ", title=" + title + ")";
            }
        }

        public static final class ItemClicked extends CatalogTreeEvent {
            public final CatalogTree catalogTree;

            public ItemClicked(CatalogTree catalogTree) {
                super();
                this.catalogTree = catalogTree;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ItemClicked)) {
                    return false;
                }
                // Equality delegates to CatalogTree.equals, so two clicks match when their trees
                // are equal or both are null.
                return Objects.equals(catalogTree, ((ItemClicked) other).catalogTree);
            }

            @Override
            public int hashCode() {
                return catalogTree != null ? catalogTree.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ItemClicked(catalogTree=" + catalogTree + ")";
            }
        }
    }

}
