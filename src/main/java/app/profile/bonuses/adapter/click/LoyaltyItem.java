/*
 * Wraps a loyalty option with the loyalty level it belongs to as a list item with value semantics,
 * so two items holding equal option and level compare equal and hash alike.
 */
package app.profile.bonuses.adapter.click;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;

public abstract class LoyaltyItem {

    public static final class OptionItem extends LoyaltyItem {
        public final UserBonuses.Option option;
        public final UserBonuses.LoyLevel loyLevel;

        public OptionItem(UserBonuses.Option option, UserBonuses.LoyLevel loyLevel) {
            super();
            // Both arguments are rejected when null, so the null branches in hashCode are never
            // taken for instances built here.
            Intrinsics.checkNotNullParameter(option, "option");
            Intrinsics.checkNotNullParameter(loyLevel, "loyLevel");
            this.option = option;
            this.loyLevel = loyLevel;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference returns true at once, and another type gives false; otherwise
            // both option and loyLevel must be equal.
            if (this != other) {
                if (other instanceof OptionItem) {
                    OptionItem that = (OptionItem) other;
                    if ((!Intrinsics.areEqual(this.option, that.option)) || (!Intrinsics.areEqual(this.loyLevel, that.loyLevel))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            UserBonuses.Option option = this.option;
            // Combines the hashes as optionHash * 31 + levelHash, which uses the same fields as
            // equals; for example, hashes 2 and 5 give 67.
            int hashCode = (option != null ? option.hashCode() : 0) * 31;
            UserBonuses.LoyLevel loyLevel = this.loyLevel;
            return hashCode + (loyLevel != null ? loyLevel.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Option(option=");
            sb.append(this.option);
            sb.append(", loyLevel=");
            sb.append(this.loyLevel);
            sb.append(")");
            return sb.toString();
        }
    }
}
