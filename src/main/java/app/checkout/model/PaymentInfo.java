/*
 * Immutable record of three strings, a required orderId and formUrl and an optional orderPayId,
 * with field-wise equality, hashing and a string form.
 */
package app.checkout.model;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentInfo {
    public final String formUrl;
    public final String orderId;
    public final String orderPayId;

    /**
     * Parameters come as orderId, formUrl, orderPayId, while the fields are declared with formUrl
     * first; pass arguments in parameter order. Only orderPayId may be null.
     */
    public PaymentInfo(String orderId, String formUrl, String orderPayId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(formUrl, "formUrl");
        this.orderId = orderId;
        this.formUrl = formUrl;
        this.orderPayId = orderPayId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentInfo) {
                PaymentInfo paymentInfo = (PaymentInfo) obj;
                if (!Intrinsics.areEqual(this.orderId, paymentInfo.orderId) || !Intrinsics.areEqual(this.formUrl, paymentInfo.formUrl) || !Intrinsics.areEqual(this.orderPayId, paymentInfo.orderPayId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String orderId = this.orderId;
        int i = 0;
        // The hash folds orderId, formUrl and orderPayId in that order as acc * 31 + hash; with
        // orderPayId null the result is (orderId.hashCode() * 31 + formUrl.hashCode()) * 31.
        int hashCode = (orderId != null ? orderId.hashCode() : 0) * 31;
        String formUrl = this.formUrl;
        int hashCode2 = (hashCode + (formUrl != null ? formUrl.hashCode() : 0)) * 31;
        String orderPayId = this.orderPayId;
        if (orderPayId != null) {
            i = orderPayId.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentInfo(orderId=");
        sb.append(this.orderId);
        sb.append(", formUrl=");
        sb.append(this.formUrl);
        sb.append(", orderPayId=");
        return sb.append(this.orderPayId).append(")").toString();
    }
}
