/*
 * Models the rows of a bonus expiry list as a closed set of value types: plain totals of available
 * and coming bonuses, and detail rows that each wrap a single burning or not-yet-active operation.
 * Each subclass compares, hashes and prints itself by its one field, so lists of them can be
 * compared or logged by content.
 */
package app.profile.bonuses.expiry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.user.account.UserBonusesDetails;

public abstract class BonusAmount {

    /**
     * The marker argument is ignored; each subclass passes null to it.
     */
    public BonusAmount(DefaultConstructorMarker m) {
    }

    public static final class Available extends BonusAmount {
        /**
         * Raw count of bonuses available now; there is no range check, so zero or negative values
         * are stored as given.
         */
        public final long amountAvailableBonuses;

        public Available(long amountAvailableBonuses) {
            super(null);
            this.amountAvailableBonuses = amountAvailableBonuses;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Available)) return false;
            Available that = (Available) other;
            // Equality depends on the amount alone; for example, two Available(150) instances are
            // equal and share Long.hashCode(150).
            return this.amountAvailableBonuses == that.amountAvailableBonuses;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.amountAvailableBonuses);
        }

        @Override
        public String toString() {
            return "Available(amountAvailableBonuses=" + this.amountAvailableBonuses + ")";
        }

    }

    public static final class BurningDetail extends BonusAmount {
        /**
         * Operation whose bonuses burn; the constructor rejects null.
         */
        public final UserBonusesDetails.EndSumOperation burningBonuses;

        public BurningDetail(UserBonusesDetails.EndSumOperation burningBonuses) {
            super(null);
            Intrinsics.checkNotNullParameter(burningBonuses, "burningBonuses");
            this.burningBonuses = burningBonuses;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BurningDetail)) return false;
            BurningDetail that = (BurningDetail) other;
            return Intrinsics.areEqual(this.burningBonuses, that.burningBonuses);
        }

        @Override
        public int hashCode() {
            UserBonusesDetails.EndSumOperation bonus = this.burningBonuses;
            // For objects built through the constructor the null branch is not reached, because
            // the constructor rejects null; a non-null operation supplies its own hash.
            return bonus != null ? bonus.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "BurningDetail(burningBonuses=" + this.burningBonuses + ")";
        }

    }

    public static final class Coming extends BonusAmount {
        /**
         * Count of bonuses still to arrive, stored without a check like the available amount.
         */
        public final long amountComingBonuses;

        public Coming(long amountComingBonuses) {
            super(null);
            this.amountComingBonuses = amountComingBonuses;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Coming)) return false;
            Coming that = (Coming) other;
            // Equal only when both amounts match exactly; Coming(0) never equals Available(0)
            // because the type check comes first.
            return this.amountComingBonuses == that.amountComingBonuses;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.amountComingBonuses);
        }

        @Override
        public String toString() {
            return "Coming(amountComingBonuses=" + this.amountComingBonuses + ")";
        }

    }

    public static final class ComingDetail extends BonusAmount {
        /**
         * Operation that is not yet active; null is rejected on construction.
         */
        public final UserBonusesDetails.NotActSumOperation comingBonuses;

        public ComingDetail(UserBonusesDetails.NotActSumOperation comingBonuses) {
            super(null);
            Intrinsics.checkNotNullParameter(comingBonuses, "comingBonuses");
            this.comingBonuses = comingBonuses;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ComingDetail)) return false;
            ComingDetail that = (ComingDetail) other;
            // Delegates to the operation's own equals through a null-tolerant comparison.
            return Intrinsics.areEqual(this.comingBonuses, that.comingBonuses);
        }

        @Override
        public int hashCode() {
            UserBonusesDetails.NotActSumOperation bonus = this.comingBonuses;
            return bonus != null ? bonus.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ComingDetail(comingBonuses=" + this.comingBonuses + ")";
        }

    }

}
