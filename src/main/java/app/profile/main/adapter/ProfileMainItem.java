/*
 * Defines the row models for the profile main list: a user header with region, a simple row
 * carrying the action it fires, bonus and order counters, a compare row with categories, and a
 * logout row. Each row that holds data compares, hashes and prints by its fields, so two rows
 * built from equal data are equal and callers can detect unchanged rows by value. Logout has no
 * fields and inherits identity equality, so only its shared INSTANCE matches itself.
 */
package app.profile.main.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.compare.CompareCategory;
import app.profile.main.state.ProfileMainState;
import ru.pelvelor.eldo.domain.model.user.User;

/**
 * ProfileMain adapter items
 */
public abstract class ProfileMainItem {

    /**
     * Both constructors do nothing; the marker argument is ignored and every subclass here passes
     * null.
     */
    public ProfileMainItem(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public ProfileMainItem() {
    }

    public final static class Header extends ProfileMainItem {

        /**
         * May be null; equals treats two null users as equal and hashCode counts a null user as 0.
         */
        public final User user;

        public final String region;

        public Header(User user, String region) {
            super(null);
            this.user = user;
            this.region = region;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(this == obj)) {
                if (obj instanceof Header) {
                    Header header = (Header) obj;
                    // Both fields must match; Intrinsics.areEqual is null-safe, so two headers
                    // with null users and the same region are equal.
                    if (Intrinsics.areEqual(this.user, header.user) && Intrinsics.areEqual(this.region,
                            header.region)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            User user = this.user;
            // Uses the 31-multiplier combination: a user hash of 10 and a region hash of 5 give 10
            // * 31 + 5 = 315, and a null field contributes 0.
            int hashCode = (user != null ? user.hashCode() : 0) * 31;
            String str = this.region;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Header(user=" + this.user + ", region=" + this.region + ")";
        }
    }

    public final static class SimpleElement extends ProfileMainItem {

        /**
         * Action forwarded when this row is clicked. Rows are equal exactly when their actions are
         * equal, and the Action subclasses shown do not override equals, so matching relies on
         * their shared INSTANCE objects.
         */
        public final ProfileMainState.Action event;

        public SimpleElement(ProfileMainState.Action event) {
            super(null);
            this.event = event;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(this == obj)) {
                if (obj instanceof SimpleElement) {
                    SimpleElement simpleElement = (SimpleElement) obj;
                    if (Intrinsics.areEqual(this.event, simpleElement.event)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProfileMainState.Action action = this.event;
            if (action != null) {
                return action.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "SimpleElement(event=" + this.event + ")";
        }
    }

    public final static class Bonuses extends ProfileMainItem {

        /**
         * Nullable count. A null count hashes to 0, the same as Integer 0, but equals still tells
         * the two apart.
         */
        public final Integer bonusesNum;

        public Bonuses(Integer num) {
            super(null);
            this.bonusesNum = num;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(this == obj)) {
                if (obj instanceof Bonuses) {
                    Bonuses bonuses = (Bonuses) obj;
                    if (Intrinsics.areEqual(this.bonusesNum, bonuses.bonusesNum)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer num = this.bonusesNum;
            if (num != null) {
                return num.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Bonuses(bonusesNum=" + this.bonusesNum + ")";
        }
    }

    public final static class Orders extends ProfileMainItem {

        /**
         * Nullable order count compared through Integer.equals, so two rows showing 3 are equal
         * even when built from different Integer objects.
         */
        public final Integer ordersNum;

        public Orders(Integer num) {
            super(null);
            this.ordersNum = num;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(this == obj)) {
                if (obj instanceof Orders) {
                    Orders orders = (Orders) obj;
                    if (Intrinsics.areEqual(this.ordersNum, orders.ordersNum)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer num = this.ordersNum;
            if (num != null) {
                return num.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Orders(ordersNum=" + this.ordersNum + ")";
        }
    }

    public final static class Compare extends ProfileMainItem {

        /**
         * Stored as given, not copied. Equality delegates to List.equals, so two rows match when
         * their categories are equal element by element and in the same order.
         */
        public final List<CompareCategory> compareCategories;

        public Compare(List<CompareCategory> list) {
            super(null);
            this.compareCategories = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(this == obj)) {
                if (obj instanceof Compare) {
                    Compare compare = (Compare) obj;
                    if (Intrinsics.areEqual(this.compareCategories, compare.compareCategories)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<CompareCategory> list = this.compareCategories;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Compare(compareCategories=" + this.compareCategories + ")";
        }
    }

    public final static class Logout extends ProfileMainItem {

        /**
         * Logout does not override equals, so a freshly built Logout is not equal to this one;
         * only INSTANCE compares equal to INSTANCE.
         */
        public final static Logout INSTANCE = new Logout();

        public Logout() {
            super(null);
        }
    }
}
