/*
 * Models user-bonus blocks as two value types. FeedBonus holds no data, and LargeFeedBonus wraps a
 * UserBonuses that must not be null. Both override equals, hashCode and toString, so blocks with
 * equal content compare equal and hash alike. The base constructor ignores its marker, and both
 * subclasses pass null.
 */
package app.feed.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;

import kotlin.jvm.internal.Intrinsics;

/**
 * Описывает блоки для отображения юзерских бонусов
 */
public abstract class UserBonusItem {

    /**
     * Has no fields, so any two FeedBonus instances are equal and hash to 0. Several instances can
     * exist through the protected constructor, yet they behave as one value.
     */
    public static final class FeedBonus extends UserBonusItem {

        // бонусы в этом блоке всегда null, поэтому сравниваются null с null
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FeedBonus) {
                    Objects.requireNonNull((FeedBonus) obj);
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            // Fixed text in the same shape as LargeFeedBonus.toString, with the bonuses shown as
            // null.
            return "FeedBonus(userBonuses=null)";
        }

        protected FeedBonus() {
            super(null);
        }
    }

    /**
     * Equality and hash come only from the wrapped UserBonuses, so two blocks built from equal
     * bonus data are interchangeable.
     */
    public static final class LargeFeedBonus extends UserBonusItem {

        public final UserBonuses userBonuses;

        public LargeFeedBonus(UserBonuses userBonuses) {
            super(null);
            // Throws, naming "userBonuses", when given null, so every instance holds real bonus
            // data.
            Intrinsics.checkNotNullParameter(userBonuses, "userBonuses");
            this.userBonuses = userBonuses;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LargeFeedBonus) {
                    LargeFeedBonus largeFeedBonus = (LargeFeedBonus) obj;
                    // Intrinsics.areEqual handles nulls and otherwise defers to
                    // UserBonuses.equals.
                    if (Intrinsics.areEqual(this.userBonuses, largeFeedBonus.userBonuses)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            UserBonuses userBonuses = this.userBonuses;
            if (userBonuses != null) {
                return userBonuses.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Produces "LargeFeedBonus(userBonuses=" plus the bonuses' own toString and a closing
            // parenthesis.
            StringBuilder builder = new StringBuilder("LargeFeedBonus(userBonuses=");
            builder.append(this.userBonuses);
            builder.append(")");
            return builder.toString();
        }
    }

    public UserBonusItem(DefaultConstructorMarker marker) {
    }
}
