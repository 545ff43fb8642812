/*
 * Models the bonus balance row of the bonuses list as a subtype of BonusesItem. Its only concrete
 * form, Balance, pairs a bonus count with a start date and behaves as a value: an equal count and
 * date mean equal objects.
 */
package app.profile.bonuses.item;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem;

/**
 * Представление бонусов пользователя
 *
 * @property amountBonuses количество бонусов пользователя
 * @property dateStart дата начала
 */
public abstract class BonusesBalanceItem extends BonusesItem {
    public BonusesBalanceItem(DefaultConstructorMarker marker) {}

    /** Количество бонусов и дата начала */
    public static final class Balance extends BonusesBalanceItem {
        public final long amountBonuses;
        public final LocalDate dateStart;

        public Balance(long amountBonuses, LocalDate dateStart) {
            // The start date is required; a null one throws before the fields are assigned.
            super(null);
            Intrinsics.checkNotNullParameter(dateStart, "dateStart");
            this.amountBonuses = amountBonuses;
            this.dateStart = dateStart;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof Balance) {
                Balance that = (Balance) o;
                return this.amountBonuses == that.amountBonuses &&
                    Intrinsics.areEqual(this.dateStart, that.dateStart);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Combines Long.hashCode of the count with the date's hash, over the same fields that
            // equals compares, so equal balances hash alike.
            return 31 * Long.hashCode(amountBonuses)
                + (dateStart != null ? dateStart.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Balance(amountBonuses=" + amountBonuses + ", dateStart=" + dateStart + ")";
        }
    }
}
