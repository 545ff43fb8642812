/*
 * Holds a bonus total, a start date and a list of UserBonuses.Operation entries, and all three
 * decide equality and hashing. The constructor requires the date and the list to be non-null. The
 * list is kept as passed and compared element by element through the Operation type's own equals,
 * so element order matters.
 */
package app.user.account;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDate;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;

import util.text.builder.support.LayoutContainerInflater;

public final class UserBonusesHistory {
    public final long amountBonuses;
    public final LocalDate dateStart;
    public final List<UserBonuses.Operation> history;

    public UserBonusesHistory(long amountBonuses, LocalDate dateStart, List<UserBonuses.Operation> history) {
        Intrinsics.checkNotNullParameter(dateStart, "dateStart");
        Intrinsics.checkNotNullParameter(history, "history");
        this.amountBonuses = amountBonuses;
        this.dateStart = dateStart;
        this.history = history;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserBonusesHistory) {
                UserBonusesHistory userBonusesHistory = (UserBonusesHistory) obj;
                // amountBonuses is compared first as a primitive long, so a mismatch there skips
                // the date and list checks.
                if (!(this.amountBonuses != userBonusesHistory.amountBonuses) && Intrinsics.areEqual(this.dateStart, userBonusesHistory.dateStart) && Intrinsics.areEqual(this.history, userBonusesHistory.history)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: amountBonuses 1000 and an empty history (hash 1) give (1000 * 31 + date hash) *
        // 31 + 1.
        int result = Long.valueOf(this.amountBonuses).hashCode() * 31;
        LocalDate dateStart = this.dateStart;
        int historyHash = 0;
        result = (result + (dateStart != null ? dateStart.hashCode() : 0)) * 31;
        List<UserBonuses.Operation> history = this.history;
        if (history != null) {
            historyHash = history.hashCode();
        }
        return result + historyHash;
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("UserBonusesHistory(amountBonuses=");
        builder.append(this.amountBonuses);
        builder.append(", dateStart=");
        builder.append(this.dateStart);
        builder.append(", history=");
        // Passes history with the closing parenthesis to the finishing helper, after the amount
        // and date have been appended with their labels.
        return LayoutContainerInflater.finishWithList(builder, this.history, ")");
    }
}
