/*
 * Wraps a catalog tree for display, either alone or with a title. The base class stores the tree,
 * and the two subclasses add their own null checks.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;

public abstract class CatalogEntry {

    public static final class CatalogTreeEntry extends CatalogEntry {
        public CatalogTreeEntry(CatalogTree catalogTree) {
            super(catalogTree);
            // The base constructor has already stored the tree when this check runs, so a null
            // tree throws only after the assignment.
            Intrinsics.checkNotNullParameter(catalogTree, "catalogTree");
        }
    }

    public static final class TitledCatalogEntry extends CatalogEntry {
        public final String title;

        // Bit 2 of the mask makes the title default to the tree's own title
        public TitledCatalogEntry(CatalogTree catalogTree, String str, int i) {
            super(catalogTree);
            String str2;
            // Masks 2 and 3 take treeInfo.categoryName, while masks 0 and 1 take str, failing below if
            // null.
            if ((i & 2) != 0) {
                str2 = catalogTree.getTreeInfo().getCategoryName();
            } else {
                str2 = str;
            }
            Intrinsics.checkNotNullParameter(catalogTree, "catalogTree");
            // A null category name taken from the tree fails here just as a null str does, so
            // title is never null.
            Intrinsics.checkNotNullParameter(str2, "title");
            this.title = str2;
        }

        public TitledCatalogEntry(CatalogTree catalogTree, String str) {
            super(catalogTree);
            Intrinsics.checkNotNullParameter(catalogTree, "catalogTree");
            Intrinsics.checkNotNullParameter(str, "title");
            this.title = str;
        }
    }

    public CatalogEntry(CatalogTree catalogTree) {
        this.catalogTree = catalogTree;
    }

    /**
     * Set by the base constructor before either subclass runs its checks.
     */
    public final CatalogTree catalogTree;
}
