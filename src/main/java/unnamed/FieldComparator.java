/*
 * Compares two bonus operations by one date field, chosen by kind: kind 0 uses dateEndSum of
 * EndSumOperation and kind 1 uses dateNotActSum of NotActSumOperation. compareValues places null
 * before any non-null value and otherwise uses the values' natural order.
 */
package unnamed;

import java.util.Comparator;

import app.user.account.UserBonusesDetails;

public final class FieldComparator<T> implements Comparator<T> {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(T o1, T o2) {
        int i = this.kind;
        if (i == 0) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((UserBonusesDetails.EndSumOperation) o1).dateEndSum, ((UserBonusesDetails.EndSumOperation) o2).dateEndSum);
        }
        if (i == 1) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((UserBonusesDetails.NotActSumOperation) o1).dateNotActSum, ((UserBonusesDetails.NotActSumOperation) o2).dateNotActSum);
        }
        throw null;
    }
}
