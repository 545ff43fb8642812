/*
 * Models feed entries as a closed family of value types: an order entry, four bonus events and a
 * stateless placeholder. Each type that has data rejects a null argument when it is built. Each
 * also overrides equals, hashCode and toString over its fields, so entries built from equal values
 * compare equal and hash alike. Constructors pass a DefaultConstructorMarker as null and never
 * read it; the marker only gives those constructors a distinct signature.
 */
package app.feed.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.threeten.bp.LocalDate;

import app.user.account.Order;
import kotlin.jvm.internal.Intrinsics;

/**
 * Описывает отдельный элемент ленты событий: заказ, бонусное событие или заглушку
 */
public abstract class FeedItem {

    /**
     * Equality and hash come only from the wrapped order, so two OrderItems around equal orders
     * are interchangeable.
     */
    public static final class OrderItem extends FeedItem {

        public final Order order;

        public OrderItem(Order order) {
            super(null);
            // Throws, naming the "order" parameter, when order is null, so every OrderItem built
            // here holds a non-null order.
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        @Override
        public boolean equals(Object obj) {
            // Same object returns true at once. Otherwise the other object must be an OrderItem
            // whose order matches by Intrinsics.areEqual, which handles nulls and otherwise defers
            // to Order.equals.
            if (this != obj) {
                if (obj instanceof OrderItem) {
                    OrderItem orderItem = (OrderItem) obj;
                    if (Intrinsics.areEqual(this.order, orderItem.order)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Order order = this.order;
            if (order != null) {
                return order.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Produces "OrderItem(order=" followed by the order's own toString and a closing
            // parenthesis.
            StringBuilder builder = new StringBuilder("OrderItem(order=");
            builder.append(this.order);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Groups the bonus-event entries. The marker is ignored and null goes up to FeedItem, and each
     * nested subclass passes null here in turn.
     */
    public static abstract class BonusItem extends FeedItem {
        public BonusItem(DefaultConstructorMarker marker) {
            super(null);
        }

        /**
         * A loyalty-level upgrade event identified only by its date; two instances with equal
         * dates are equal.
         */
        public static final class UpgradeLoyaltyLevel extends BonusItem {

            public final LocalDate date;

            public UpgradeLoyaltyLevel(LocalDate localDate) {
                super(null);
                // Rejects a null date, so equality and hashing always work on a real LocalDate.
                Intrinsics.checkNotNullParameter(localDate, "date");
                this.date = localDate;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof UpgradeLoyaltyLevel) {
                        UpgradeLoyaltyLevel upgradeLoyaltyLevel = (UpgradeLoyaltyLevel) obj;
                        if (Intrinsics.areEqual(this.date, upgradeLoyaltyLevel.date)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                LocalDate localDate = this.date;
                if (localDate != null) {
                    return localDate.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("UpgradeLoyaltyLevel(date=");
                builder.append(this.date);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Holds the date dateEndSum and the long amount endSum. Both take part in equality, and no
         * sign or range is enforced on the amount here.
         */
        public static final class BurningBonuses extends BonusItem {

            public final LocalDate dateEndSum;
            public final long endSum;

            public BurningBonuses(LocalDate localDate, long endSum) {
                super(null);
                Intrinsics.checkNotNullParameter(localDate, "dateEndSum");
                this.dateEndSum = localDate;
                this.endSum = endSum;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof BurningBonuses) {
                        BurningBonuses burningBonuses = (BurningBonuses) obj;
                        // Both fields must match; equal dates with amounts 500 and 501 compare
                        // unequal.
                        if (Intrinsics.areEqual(this.dateEndSum, burningBonuses.dateEndSum) && this.endSum == burningBonuses.endSum) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                LocalDate localDate = this.dateEndSum;
                int i = 0;
                if (localDate != null) {
                    i = localDate.hashCode();
                }
                // Combines the fields as 31 times the date hash plus Long.hashCode(endSum). For
                // example, a date hashing to 10 with endSum 500 gives 310 + 500 = 810.
                return Long.hashCode(this.endSum) + (i * 31);
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("BurningBonuses(dateEndSum=");
                builder.append(this.dateEndSum);
                builder.append(", endSum=");
                return builder.append(this.endSum).append(")").toString();
            }
        }

        /**
         * Pairs the date dateEndLvl with the long sumNeedSpend. Equality and hashing cover both
         * fields.
         */
        public static final class HowUpgradeLoyaltyLevel extends BonusItem {

            public final LocalDate dateEndLvl;
            public final long sumNeedSpend;

            public HowUpgradeLoyaltyLevel(LocalDate localDate, long sumNeedSpend) {
                super(null);
                Intrinsics.checkNotNullParameter(localDate, "dateEndLvl");
                this.dateEndLvl = localDate;
                this.sumNeedSpend = sumNeedSpend;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof HowUpgradeLoyaltyLevel) {
                        HowUpgradeLoyaltyLevel howUpgradeLoyaltyLevel = (HowUpgradeLoyaltyLevel) obj;
                        // The instanceof check keeps this type apart from BurningBonuses even when
                        // date and amount coincide.
                        if (Intrinsics.areEqual(this.dateEndLvl, howUpgradeLoyaltyLevel.dateEndLvl) && this.sumNeedSpend == howUpgradeLoyaltyLevel.sumNeedSpend) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                LocalDate localDate = this.dateEndLvl;
                int i = 0;
                if (localDate != null) {
                    i = localDate.hashCode();
                }
                // Uses the same formula as BurningBonuses, so a HowUpgradeLoyaltyLevel and a
                // BurningBonuses with equal date and amount share a hash yet are not equal.
                return Long.hashCode(this.sumNeedSpend) + (i * 31);
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("HowUpgradeLoyaltyLevel(dateEndLvl=");
                builder.append(this.dateEndLvl);
                builder.append(", sumNeedSpend=");
                return builder.append(this.sumNeedSpend).append(")").toString();
            }
        }

        /**
         * Carries only dateEndLvl. Its hash equals the date's hash, as in UpgradeLoyaltyLevel, but
         * equals rejects objects of other types.
         */
        public static final class HowSaveLoyaltyLevel extends BonusItem {

            public final LocalDate dateEndLvl;

            public HowSaveLoyaltyLevel(LocalDate localDate) {
                super(null);
                Intrinsics.checkNotNullParameter(localDate, "dateEndLvl");
                this.dateEndLvl = localDate;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof HowSaveLoyaltyLevel) {
                        HowSaveLoyaltyLevel howSaveLoyaltyLevel = (HowSaveLoyaltyLevel) obj;
                        if (Intrinsics.areEqual(this.dateEndLvl, howSaveLoyaltyLevel.dateEndLvl)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                LocalDate localDate = this.dateEndLvl;
                if (localDate != null) {
                    return localDate.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("HowSaveLoyaltyLevel(dateEndLvl=");
                builder.append(this.dateEndLvl);
                builder.append(")");
                return builder.toString();
            }
        }
    }

    /**
     * Defines no equals, so comparison is by identity. Only references to INSTANCE equal one
     * another; a Placeholder made with the public constructor does not equal INSTANCE.
     */
    public static final class Placeholder extends FeedItem {

        public static final Placeholder INSTANCE = new Placeholder();

        public Placeholder() {
            super(null);
        }
    }

    /**
     * The marker is accepted and ignored; every subclass shown passes null.
     */
    public FeedItem(DefaultConstructorMarker marker) {
    }
}
