package app.profile.bonuses.adapter.click;

import i1.s.b.o;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;

public abstract class LoyaltyItem {

    /**
     * Equality covers both option and loyLevel, so the same option under two levels gives two
     * distinct items.
     */
    public static final class OptionItem extends LoyaltyItem {
        public final UserBonuses.Option option;
        public final UserBonuses.LoyLevel loyLevel;

        public OptionItem(UserBonuses.Option option, UserBonuses.LoyLevel loyLevel) {
            super();
            o.e(option, "option");
            o.e(loyLevel, "loyLevel");
            this.option = option;
            this.loyLevel = loyLevel;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OptionItem) {
                    OptionItem that = (OptionItem) other;
                    if ((!o.a(this.option, that.option)) || (!o.a(this.loyLevel, that.loyLevel))) {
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
            // Hash is 31 times the option hash plus the level hash, with 0 for a null field;
            // hashes 2 and 3 give 65.
            int hashCode = (option != null ? option.hashCode() : 0) * 31;
            UserBonuses.LoyLevel loyLevel = this.loyLevel;
            return hashCode + (loyLevel != null ? loyLevel.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Output starts with "Option(", not the class name OptionItem.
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
