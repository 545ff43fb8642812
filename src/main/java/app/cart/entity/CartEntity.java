/*
 * Immutable pair of a required material number and an int count; equality, hash and text form all
 * come from both fields, so equal pairs work interchangeably as map keys or set members.
 */
package app.cart.entity;

import kotlin.jvm.internal.Intrinsics;
import util.text.builder.support.LayoutContainerInflater;

public final class CartEntity {

    public final String materialNumber;
    public final int count;

    /**
     * Only a null material number is rejected, by a Kotlin runtime check that throws; the count is
     * stored as given, including zero or negative values.
     */
    public CartEntity(String materialNumber, int count) {
        Intrinsics.checkNotNullParameter(materialNumber, "materialNumber");
        this.materialNumber = materialNumber;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CartEntity) {
                CartEntity that = (CartEntity) other;
                if (Intrinsics.areEqual(materialNumber, that.materialNumber)
                    && count == that.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String materialNumber = this.materialNumber;
        // For material number "A" (hash 65) and count 2 the result is 65 * 31 + 2 = 2017.
        return ((materialNumber != null ? materialNumber.hashCode() : 0) * 31)
            + count;
    }

    @Override
    public String toString() {
        StringBuilder r = LayoutContainerInflater.newBuilder("CartEntity(materialNumber=");
        r.append(this.materialNumber);
        r.append(", count=");
        return LayoutContainerInflater.appendIntAndBuild(r, this.count, ")");
    }
}
