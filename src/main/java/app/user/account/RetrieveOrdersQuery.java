/*
 * Describes a request for one page of orders: a page number, a page size and an archive flag, all
 * three used in equality and hashing. No range checks are made, so zero or negative values are
 * kept as given.
 */
package app.user.account;

import util.text.builder.support.LayoutContainerInflater;

public final class RetrieveOrdersQuery {

    public final int pageNumber;
    public final int pageSize;
    public final boolean isArchive;

    public RetrieveOrdersQuery(int pageNumber, int pageSize, boolean isArchive) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.isArchive = isArchive;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RetrieveOrdersQuery) {
                RetrieveOrdersQuery retrieveOrdersQuery = (RetrieveOrdersQuery) obj;
                if (this.pageNumber == retrieveOrdersQuery.pageNumber && this.pageSize == retrieveOrdersQuery.pageSize && this.isArchive == retrieveOrdersQuery.isArchive) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: page 2, size 20 and archive true give (2 * 31 + 20) * 31 + 1 = 2543. With
        // archive false the result is 2542, so the flag alone separates the two queries.
        int result = ((this.pageNumber * 31) + this.pageSize) * 31;
        boolean isArchive = this.isArchive;
        if (isArchive) {
            isArchive = true;
        }
        return result + (isArchive ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("RetrieveOrdersQuery(pageNumber=");
        builder.append(this.pageNumber);
        builder.append(", pageSize=");
        builder.append(this.pageSize);
        builder.append(", isArchive=");
        return LayoutContainerInflater.finishWithBoolean(builder, this.isArchive, ")");
    }
}
