/*
 * Groups a nullable amountActSum, a nullable amountNotActSum and two nullable lists of dated
 * amounts, each list with its own nested element type. EndSumOperation and NotActSumOperation have
 * the same shape: a long amount plus a required LocalDate, and both types compare and hash those
 * two fields. The outer equals and hashCode rely on list equality, so each element is compared
 * through the nested equals and hashCode.
 */
package app.user.account;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDate;

import util.text.builder.support.LayoutContainerInflater;

public final class UserBonusesDetails {
    public final Long amountActSum;
    /**
     * The elements are EndSumOperation values. The list may be null, which differs from an empty
     * list in equals and hashes as 0 rather than 1.
     */
    public final List<EndSumOperation> amountEndBonuses;
    public final Long amountNotActSum;
    /**
     * notActSums follows the same null-versus-empty rule, with NotActSumOperation elements.
     */
    public final List<NotActSumOperation> notActSums;

    /**
     * One long amount paired with a required date; a null dateEndSum is rejected before either
     * field is set.
     */
    public static final class EndSumOperation {
        public final long endSum;
        public final LocalDate dateEndSum;

        public EndSumOperation(long endSum, LocalDate dateEndSum) {
            Intrinsics.checkNotNullParameter(dateEndSum, "dateEndSum");
            this.endSum = endSum;
            this.dateEndSum = dateEndSum;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof EndSumOperation) {
                    EndSumOperation endSumOperation = (EndSumOperation) obj;
                    // Amounts are compared as primitive longs and dates through LocalDate
                    // equality, so the same amount on two different dates gives two distinct
                    // operations.
                    if (!(this.endSum != endSumOperation.endSum) && Intrinsics.areEqual(this.dateEndSum, endSumOperation.dateEndSum)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: endSum 300 hashes as Long.hashCode(300) = 300, giving 300 * 31 = 9300 plus
            // the date's hash. A negative amount folds its upper bits in; for example, -1 hashes
            // to 0.
            int hashCode = Long.valueOf(this.endSum).hashCode() * 31;
            LocalDate dateEndSum = this.dateEndSum;
            return hashCode + (dateEndSum != null ? dateEndSum.hashCode() : 0);
        }

        public String toString() {
            StringBuilder builder = LayoutContainerInflater.newBuilder("EndSumOperation(endSum=");
            builder.append(this.endSum);
            builder.append(", dateEndSum=");
            builder.append(this.dateEndSum);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Same layout and rules as EndSumOperation, with notActSum and dateNotActSum. The two types
     * never compare equal to each other, because equals checks for this exact type.
     */
    public static final class NotActSumOperation {
        public final long notActSum;
        public final LocalDate dateNotActSum;

        public NotActSumOperation(long notActSum, LocalDate dateNotActSum) {
            Intrinsics.checkNotNullParameter(dateNotActSum, "dateNotActSum");
            this.notActSum = notActSum;
            this.dateNotActSum = dateNotActSum;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NotActSumOperation) {
                    NotActSumOperation notActSumOperation = (NotActSumOperation) obj;
                    if (!(this.notActSum != notActSumOperation.notActSum) && Intrinsics.areEqual(this.dateNotActSum, notActSumOperation.dateNotActSum)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = Long.valueOf(this.notActSum).hashCode() * 31;
            LocalDate dateNotActSum = this.dateNotActSum;
            return hashCode + (dateNotActSum != null ? dateNotActSum.hashCode() : 0);
        }

        public String toString() {
            StringBuilder builder = LayoutContainerInflater.newBuilder("NotActSumOperation(notActSum=");
            builder.append(this.notActSum);
            builder.append(", dateNotActSum=");
            builder.append(this.dateNotActSum);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Stores all four arguments without null checks or copies, so a caller that later changes a
     * passed list also changes this object's contents and hash.
     */
    public UserBonusesDetails(Long amountActSum, List<EndSumOperation> amountEndBonuses, Long amountNotActSum, List<NotActSumOperation> notActSums) {
        this.amountActSum = amountActSum;
        this.amountEndBonuses = amountEndBonuses;
        this.amountNotActSum = amountNotActSum;
        this.notActSums = notActSums;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserBonusesDetails) {
                UserBonusesDetails userBonusesDetails = (UserBonusesDetails) obj;
                if (Intrinsics.areEqual(this.amountActSum, userBonusesDetails.amountActSum) && Intrinsics.areEqual(this.amountEndBonuses, userBonusesDetails.amountEndBonuses) && Intrinsics.areEqual(this.amountNotActSum, userBonusesDetails.amountNotActSum) && Intrinsics.areEqual(this.notActSums, userBonusesDetails.notActSums)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds amountActSum, amountEndBonuses, amountNotActSum and notActSums in that order, adding
     * each hash and multiplying by 31, with notActSums added last. Any null field adds 0.
     */
    public int hashCode() {
        Long amountActSum = this.amountActSum;
        int notActSumsHash = 0;
        int result = (amountActSum != null ? amountActSum.hashCode() : 0) * 31;
        List<EndSumOperation> amountEndBonuses = this.amountEndBonuses;
        result = (result + (amountEndBonuses != null ? amountEndBonuses.hashCode() : 0)) * 31;
        Long amountNotActSum = this.amountNotActSum;
        result = (result + (amountNotActSum != null ? amountNotActSum.hashCode() : 0)) * 31;
        List<NotActSumOperation> notActSums = this.notActSums;
        if (notActSums != null) {
            notActSumsHash = notActSums.hashCode();
        }
        return result + notActSumsHash;
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("UserBonusesDetails(amountActSum=");
        builder.append(this.amountActSum);
        builder.append(", amountEndBonuses=");
        builder.append(this.amountEndBonuses);
        builder.append(", amountNotActSum=");
        builder.append(this.amountNotActSum);
        builder.append(", notActSums=");
        return LayoutContainerInflater.finishWithList(builder, this.notActSums, ")");
    }
}
