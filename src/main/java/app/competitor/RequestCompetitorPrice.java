/*
 * Immutable outcome of a competitor-price request, with an optional description and error code
 * plus a required status. Value equality and hashing cover all three fields.
 */
package app.competitor;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.common.Status;

public final class RequestCompetitorPrice {
    public final String description;
    public final String errorCode;
    public final Status status;

    public RequestCompetitorPrice(String description, String errorCode, Status status) {
        // Only status is required; description and errorCode may be null, for example when no
        // error is reported.
        Intrinsics.checkNotNullParameter(status, "status");
        this.description = description;
        this.errorCode = errorCode;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestCompetitorPrice) {
                RequestCompetitorPrice requestCompetitorPrice = (RequestCompetitorPrice) other;
                // Strings are compared null-safely first, then status through its own equals; any
                // mismatch returns false.
                if (!Intrinsics.areEqual(this.description, requestCompetitorPrice.description) || !Intrinsics.areEqual(this.errorCode, requestCompetitorPrice.errorCode) || !Intrinsics.areEqual(this.status, requestCompetitorPrice.status)) {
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
        // Builds (h(description)*31 + h(errorCode))*31 + h(status), using 0 for each null string.
        int hashCode = ((this.description != null ? this.description.hashCode() : 0) * 31) + (this.errorCode != null ? this.errorCode.hashCode() : 0);
        if (this.status != null) {
            i = this.status.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        // The text form lists the fields in declaration order, so it reads the same way equals
        // compares them.
        StringBuilder sb = new StringBuilder("RequestCompetitorPrice(description=");
        sb.append(this.description);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
