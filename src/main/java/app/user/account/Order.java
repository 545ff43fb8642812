/*
 * Carries one order's summary as a value: three boolean flags, the int sum and number, several
 * status strings, the imgProducts list, an optional count and pay status, and three timestamps.
 * The constructor requires a non-null imgProducts, dateCreate, statusId, dateTimeChangeStatus and
 * status, and leaves the other references nullable. equals and hashCode walk the same sixteen
 * fields in declaration order. RetrieveOrdersResult compares and hashes its order list through
 * them.
 */
package app.user.account;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import util.text.builder.support.LayoutContainerInflater;

public final class Order {
    public final boolean isArchive;
    public final String creditStatusCode;
    /**
     * imgProducts must be non-null but may be empty. It is stored as passed, so its equality and
     * hash follow the list's current contents.
     */
    public final List<String> imgProducts;
    /**
     * sum and number are plain ints and are added straight into the hash without boxing.
     */
    public final int sum;
    public final String creditStatus;
    public final LocalDateTime dateCreate;
    public final boolean possibleToCancel;
    public final String subStatus;
    public final int number;
    public final String statusId;
    /**
     * dateExpiration is the only one of the three timestamps that may be null.
     */
    public final LocalDateTime dateExpiration;
    public final LocalDateTime dateTimeChangeStatus;
    public final boolean possibleToPay;
    /**
     * countProducts and payStatus are boxed and may be null, which equals treats as a value of its
     * own, distinct from 0 or false.
     */
    public final Integer countProducts;
    public final Boolean payStatus;
    public final String status;

    /**
     * The required arguments are checked before any field is assigned, in the order imgProducts,
     * dateCreate, statusId, dateTimeChangeStatus, status, so the first null among them decides
     * which parameter name the thrown exception reports.
     */
    public Order(boolean isArchive, String creditStatusCode, List<String> imgProducts, int sum, String creditStatus, LocalDateTime dateCreate, boolean possibleToCancel, String subStatus, int number, String statusId, LocalDateTime dateExpiration, LocalDateTime dateTimeChangeStatus, boolean possibleToPay, Integer countProducts, Boolean payStatus, String status) {
        Intrinsics.checkNotNullParameter(imgProducts, "imgProducts");
        Intrinsics.checkNotNullParameter(dateCreate, "dateCreate");
        Intrinsics.checkNotNullParameter(statusId, "statusId");
        Intrinsics.checkNotNullParameter(dateTimeChangeStatus, "dateTimeChangeStatus");
        Intrinsics.checkNotNullParameter(status, "status");
        this.isArchive = isArchive;
        this.creditStatusCode = creditStatusCode;
        this.imgProducts = imgProducts;
        this.sum = sum;
        this.creditStatus = creditStatus;
        this.dateCreate = dateCreate;
        this.possibleToCancel = possibleToCancel;
        this.subStatus = subStatus;
        this.number = number;
        this.statusId = statusId;
        this.dateExpiration = dateExpiration;
        this.dateTimeChangeStatus = dateTimeChangeStatus;
        this.possibleToPay = possibleToPay;
        this.countProducts = countProducts;
        this.payStatus = payStatus;
        this.status = status;
    }

    /**
     * The same instance is equal at once. Otherwise every one of the sixteen fields must match,
     * primitives by == and references by Intrinsics.areEqual, and the nested checks stop at the
     * first mismatch.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Order) {
                Order order = (Order) obj;
                if (this.isArchive == order.isArchive && Intrinsics.areEqual(this.creditStatusCode, order.creditStatusCode) && Intrinsics.areEqual(this.imgProducts, order.imgProducts)) {
                    if ((this.sum == order.sum) && Intrinsics.areEqual(this.creditStatus, order.creditStatus) && Intrinsics.areEqual(this.dateCreate, order.dateCreate)) {
                        if ((this.possibleToCancel == order.possibleToCancel) && Intrinsics.areEqual(this.subStatus, order.subStatus)) {
                            if ((this.number == order.number) && Intrinsics.areEqual(this.statusId, order.statusId) && Intrinsics.areEqual(this.dateExpiration, order.dateExpiration) && Intrinsics.areEqual(this.dateTimeChangeStatus, order.dateTimeChangeStatus)) {
                                if (!(this.possibleToPay != order.possibleToPay) && Intrinsics.areEqual(this.countProducts, order.countProducts) && Intrinsics.areEqual(this.payStatus, order.payStatus) && Intrinsics.areEqual(this.status, order.status)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order by adding each hash and multiplying by 31, with status
     * added last and no multiply. Flags add 1 or 0, ints add their own value, and nulls add 0.
     */
    public int hashCode() {
        boolean isArchive = this.isArchive;
        if (isArchive) {
            isArchive = true;
        }
        int statusHash = 0;
        int result = (isArchive ? 1 : 0) * 31;
        String creditStatusCode = this.creditStatusCode;
        int payHash = 1;
        result = (result + (creditStatusCode != null ? creditStatusCode.hashCode() : 0)) * 31;
        List<String> imgProducts = this.imgProducts;
        // The running value r gets the list hash added and is multiplied by 31, then sum is added
        // and the total multiplied again. Example: with r = 0, an empty list hash of 1 and sum
        // 100, that is (0 + 1) * 31 = 31, then (31 + 100) * 31 = 4061.
        result = (((result + (imgProducts != null ? imgProducts.hashCode() : 0)) * 31) + this.sum) * 31;
        String creditStatus = this.creditStatus;
        result = (result + (creditStatus != null ? creditStatus.hashCode() : 0)) * 31;
        LocalDateTime dateCreate = this.dateCreate;
        result = (result + (dateCreate != null ? dateCreate.hashCode() : 0)) * 31;
        boolean possibleToCancel = this.possibleToCancel;
        if (possibleToCancel) {
            possibleToCancel = true;
        }
        result = (result + (possibleToCancel ? 1 : 0)) * 31;
        String subStatus = this.subStatus;
        result = (((result + (subStatus != null ? subStatus.hashCode() : 0)) * 31) + this.number) * 31;
        String statusId = this.statusId;
        result = (result + (statusId != null ? statusId.hashCode() : 0)) * 31;
        LocalDateTime dateExpiration = this.dateExpiration;
        result = (result + (dateExpiration != null ? dateExpiration.hashCode() : 0)) * 31;
        LocalDateTime dateTimeChangeStatus = this.dateTimeChangeStatus;
        result = (result + (dateTimeChangeStatus != null ? dateTimeChangeStatus.hashCode() : 0)) * 31;
        boolean possibleToPay = this.possibleToPay;
        // payHash starts at 1 and is reset to 0 only when possibleToPay is false, so this flag
        // adds 1 or 0 like the others.
        if (!possibleToPay) {
            payHash = possibleToPay ? 1 : 0;
        }
        result = (result + payHash) * 31;
        Integer countProducts = this.countProducts;
        result = (result + (countProducts != null ? countProducts.hashCode() : 0)) * 31;
        Boolean payStatus = this.payStatus;
        result = (result + (payStatus != null ? payStatus.hashCode() : 0)) * 31;
        String status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return result + statusHash;
    }

    /**
     * Writes each field after its label in declaration order and passes status with the closing
     * parenthesis to the finishing helper, so a new field needs a new label here as well.
     */
    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("Order(isArchive=");
        builder.append(this.isArchive);
        builder.append(", creditStatusCode=");
        builder.append(this.creditStatusCode);
        builder.append(", imgProducts=");
        builder.append(this.imgProducts);
        builder.append(", sum=");
        builder.append(this.sum);
        builder.append(", creditStatus=");
        builder.append(this.creditStatus);
        builder.append(", dateCreate=");
        builder.append(this.dateCreate);
        builder.append(", possibleToCancel=");
        builder.append(this.possibleToCancel);
        builder.append(", subStatus=");
        builder.append(this.subStatus);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", statusId=");
        builder.append(this.statusId);
        builder.append(", dateExpiration=");
        builder.append(this.dateExpiration);
        builder.append(", dateTimeChangeStatus=");
        builder.append(this.dateTimeChangeStatus);
        builder.append(", possibleToPay=");
        builder.append(this.possibleToPay);
        builder.append(", countProducts=");
        builder.append(this.countProducts);
        builder.append(", payStatus=");
        builder.append(this.payStatus);
        builder.append(", status=");
        return LayoutContainerInflater.finishWithString(builder, this.status, ")");
    }
}
