/*
 * Immutable record of one signed-in user: an internal id, a separate userId, a CRM id, names, a
 * loyalty card with charge percent and level, contact details, a birthday, and a user and auth
 * type. Equality, hashing and toString cover all thirteen fields, so two entities are equal only
 * when every value matches.
 */
package app.user.entity;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.user.User;

public final class UserEntity {
    public final String authType;
    public final String birthday;
    /**
     * Nullable boxed Integer, so a missing charge percent stays null instead of defaulting to 0.
     */
    public final Integer chargePercent;
    public final String cardNumber;
    public final String crmId;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String level;
    public final String mobilePhone;
    /**
     * userId and id are separate values, and both take part in equality and hashing.
     */
    public final long userId;
    public final long id;
    public final User.UserType userType;

    /**
     * Only firstName and userType must be non-null, and a null in either is rejected at
     * construction. Every other String, and chargePercent, may be null. The parameter order
     * differs from the field declarations, so callers must follow this signature.
     */
    public UserEntity(long id, String crmId, String firstName, String lastName, Integer chargePercent, String level, User.UserType userType, String authType, long userId, String mobilePhone, String cardNumber, String birthday, String email) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.id = id;
        this.crmId = crmId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.chargePercent = chargePercent;
        this.level = level;
        this.userType = userType;
        this.authType = authType;
        this.userId = userId;
        this.mobilePhone = mobilePhone;
        this.cardNumber = cardNumber;
        this.birthday = birthday;
        this.email = email;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // All thirteen fields are compared. id and userId use ==, and the rest use
            // Intrinsics.areEqual, which treats two nulls as equal, so null in both objects counts
            // as a match.
            return (object instanceof UserEntity) && this.id == ((UserEntity) object).id && Intrinsics.areEqual(this.crmId, ((UserEntity) object).crmId) && Intrinsics.areEqual(this.firstName, ((UserEntity) object).firstName) && Intrinsics.areEqual(this.lastName, ((UserEntity) object).lastName) && Intrinsics.areEqual(this.chargePercent, ((UserEntity) object).chargePercent) && Intrinsics.areEqual(this.level, ((UserEntity) object).level) && Intrinsics.areEqual(this.userType, ((UserEntity) object).userType) && Intrinsics.areEqual(this.authType, ((UserEntity) object).authType) && this.userId == ((UserEntity) object).userId && Intrinsics.areEqual(this.mobilePhone, ((UserEntity) object).mobilePhone) && Intrinsics.areEqual(this.cardNumber, ((UserEntity) object).cardNumber) && Intrinsics.areEqual(this.birthday, ((UserEntity) object).birthday) && Intrinsics.areEqual(this.email, ((UserEntity) object).email);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order with result * 31 + fieldHash, and a null field
        // adds 0. The last field, email, is added without a final * 31.
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.crmId != null ? this.crmId.hashCode() : 0)) * 31;
        result = (result + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
        result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
        result = (result + (this.chargePercent != null ? this.chargePercent.hashCode() : 0)) * 31;
        result = (result + (this.level != null ? this.level.hashCode() : 0)) * 31;
        result = (result + (this.userType != null ? this.userType.hashCode() : 0)) * 31;
        // authType and userId are folded in one step, keeping userId in its constructor position
        // between authType and mobilePhone.
        result = ((result + (this.authType != null ? this.authType.hashCode() : 0)) * 31 + Long.hashCode(this.userId)) * 31;
        result = (result + (this.mobilePhone != null ? this.mobilePhone.hashCode() : 0)) * 31;
        result = (result + (this.cardNumber != null ? this.cardNumber.hashCode() : 0)) * 31;
        result = (result + (this.birthday != null ? this.birthday.hashCode() : 0)) * 31;
        // A null email adds 0, so an entity with a null email and one whose email hashes to 0
        // share a hash, although equals still tells them apart.
        return result + (this.email != null ? this.email.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field is printed verbatim in constructor order, including phone number, card
        // number, birthday and email, and a null prints as the text null.
        StringBuilder builder = new StringBuilder("UserEntity(id=");
        builder.append(this.id);
        builder.append(", crmId=");
        builder.append(this.crmId);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", chargePercent=");
        builder.append(this.chargePercent);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", userType=");
        builder.append(this.userType);
        builder.append(", authType=");
        builder.append(this.authType);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", mobilePhone=");
        builder.append(this.mobilePhone);
        builder.append(", cardNumber=");
        builder.append(this.cardNumber);
        builder.append(", birthday=");
        builder.append(this.birthday);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(")");
        return builder.toString();
    }
}
