/*
 * Value objects for stock availability at a location. The holder carries two required strings, an
 * integer availability value, a required list of positions and a prepaid flag, and each position
 * pairs a material number with an integer quantity. Both levels compare and hash every field, so
 * two holders match only when all their positions match in list order. The integer availableDate
 * is stored as given, and no date conversion happens in this code.
 */
package app.checkout.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoreObject {
    public final int availableDate;
    public final String handoverObject;
    public final boolean prepaidOnly;
    public final List<Position> positions;
    public final String stockObject;

    public static final class Position {
        public final String materialNumber;
        public final int qty;

        /**
         * materialNumber must be non-null, while qty has no range check, so zero or negative
         * quantities are stored as given.
         */
        public Position(String materialNumber, int qty) {
            Intrinsics.checkNotNullParameter(materialNumber, "materialNumber");
            this.materialNumber = materialNumber;
            this.qty = qty;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Position) {
                    Position position = (Position) obj;
                    if (!Intrinsics.areEqual(this.materialNumber, position.materialNumber) || this.qty != position.qty) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String materialNumber = this.materialNumber;
            return ((materialNumber != null ? materialNumber.hashCode() : 0) * 31) + this.qty;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Position(materialNumber=");
            sb.append(this.materialNumber);
            sb.append(", qty=");
            sb.append(this.qty);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Parameters come as stockObject, handoverObject, availableDate, positions, prepaidOnly, which
     * differs from the field declaration order; the three reference arguments are null-checked,
     * and the list is stored without a copy.
     */
    public StoreObject(String stockObject, String handoverObject, int availableDate, List<Position> positions, boolean prepaidOnly) {
        Intrinsics.checkNotNullParameter(stockObject, "stockObject");
        Intrinsics.checkNotNullParameter(handoverObject, "handoverObject");
        Intrinsics.checkNotNullParameter(positions, "positions");
        this.stockObject = stockObject;
        this.handoverObject = handoverObject;
        this.availableDate = availableDate;
        this.positions = positions;
        this.prepaidOnly = prepaidOnly;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoreObject) {
                StoreObject storeObject = (StoreObject) obj;
                // Fields are checked in constructor order, and the check stops at the first
                // mismatch.
                if (!Intrinsics.areEqual(this.stockObject, storeObject.stockObject) || !Intrinsics.areEqual(this.handoverObject, storeObject.handoverObject) || this.availableDate != storeObject.availableDate || !Intrinsics.areEqual(this.positions, storeObject.positions) || this.prepaidOnly != storeObject.prepaidOnly) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String stockObject = this.stockObject;
        int i = 0;
        int hashCode = (stockObject != null ? stockObject.hashCode() : 0) * 31;
        String handoverObject = this.handoverObject;
        // availableDate is added after the handoverObject step, and the sum is multiplied by 31
        // again before the list hash is added, giving a plain acc * 31 + field fold.
        int hashCode2 = ((hashCode + (handoverObject != null ? handoverObject.hashCode() : 0)) * 31) + this.availableDate;
        List<Position> list = this.positions;
        int hashCode3 = ((hashCode2 * 31) + (list != null ? list.hashCode() : 0)) * 31;
        boolean prepaidOnly = this.prepaidOnly;
        if (prepaidOnly) {
            prepaidOnly = true;
        }
        // The flag adds 1 when true and 0 when false to a total already multiplied by 31, so two
        // holders that differ only in prepaidOnly have hashes one apart.
        return hashCode3 + (prepaidOnly ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StoreObject(stockObject=");
        sb.append(this.stockObject);
        sb.append(", handoverObject=");
        sb.append(this.handoverObject);
        sb.append(", availableDate=");
        sb.append(this.availableDate);
        sb.append(", positions=");
        sb.append(this.positions);
        sb.append(", prepaidOnly=");
        return sb.append(this.prepaidOnly).append(")").toString();
    }
}
