/*
 * Pairs two nullable Integer amounts, amountActSum and countActiveOrders, with value equality,
 * hashing and text. Nothing is required at construction, so both fields may be null, and an
 * instance with both null is equal to any other such instance.
 */
package app.user.account;

import kotlin.jvm.internal.Intrinsics;

import util.text.builder.support.LayoutContainerInflater;

public final class UserBonusAccount {
    public final Integer amountActSum;
    public final Integer countActiveOrders;

    public UserBonusAccount(Integer amountActSum, Integer countActiveOrders) {
        this.amountActSum = amountActSum;
        this.countActiveOrders = countActiveOrders;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserBonusAccount) {
                UserBonusAccount userBonusAccount = (UserBonusAccount) obj;
                // A null and a 0 are not equal here, because Intrinsics.areEqual compares the
                // boxed values and treats null as a distinct value.
                if (Intrinsics.areEqual(this.amountActSum, userBonusAccount.amountActSum) && Intrinsics.areEqual(this.countActiveOrders, userBonusAccount.countActiveOrders)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer amountActSum = this.amountActSum;
        int ordersHash = 0;
        // Example: amountActSum 500 and countActiveOrders 2 give 500 * 31 + 2 = 15502, while two
        // nulls give 0.
        int hashCode = (amountActSum != null ? amountActSum.hashCode() : 0) * 31;
        Integer countActiveOrders = this.countActiveOrders;
        if (countActiveOrders != null) {
            ordersHash = countActiveOrders.hashCode();
        }
        return hashCode + ordersHash;
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("UserBonusAccount(amountActSum=");
        builder.append(this.amountActSum);
        builder.append(", countActiveOrders=");
        return LayoutContainerInflater.finishWithInteger(builder, this.countActiveOrders, ")");
    }
}
