/*
 * Immutable result of an order check, carrying an optional description and card number plus a
 * required status. equals, hashCode and toString all cover the three fields in the same order.
 */
package app.competitor;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.common.Status;

public final class CheckOrder {
    public final String description;
    public final String cardNumber;
    public final Status status;

    public CheckOrder(String description, String cardNumber, Status status) {
        // status is the only argument rejected when null; description and cardNumber may both be
        // absent.
        Intrinsics.checkNotNullParameter(status, "status");
        this.description = description;
        this.cardNumber = cardNumber;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckOrder) {
                CheckOrder checkOrder = (CheckOrder) other;
                // status is compared through its own equals via areEqual, after the two strings.
                if (!Intrinsics.areEqual(this.description, checkOrder.description) || !Intrinsics.areEqual(this.cardNumber, checkOrder.cardNumber) || !Intrinsics.areEqual(this.status, checkOrder.status)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds (h(description)*31 + h(cardNumber))*31 + h(status), with 0 for each null string.
        int hashCode = ((this.description != null ? this.description.hashCode() : 0) * 31) + (this.cardNumber != null ? this.cardNumber.hashCode() : 0);
        if (this.status != null) {
            i = this.status.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CheckOrder(description=");
        sb.append(this.description);
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
