/*
 * Value holder for four nullable error-detail strings, with equality, hashing and text built from
 * all four fields.
 */
package app.model.error;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedMessage {
    public final String type;
    public final String message;
    public final String fieldName;
    public final String developerMessage;

    public DetailedMessage(String type, String message, String fieldName, String developerMessage) {
        this.type = type;
        this.message = message;
        this.fieldName = fieldName;
        this.developerMessage = developerMessage;
    }

    public String toString() {
        // A null field prints as the text null.
        return "DetailedMessage(type=" + this.type + ", message=" + this.message + ", fieldName=" + this.fieldName + ", developerMessage=" + this.developerMessage + ")";
    }

    /**
     * Standard 31-based hash over the fields in declaration order, with null counting as 0. For
     * example, with only type set to "a": 97*31=3007, then 93217, then 2889727. Overflow wraps
     * silently.
     */
    public int hashCode() {
        String str = this.type;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.message;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.fieldName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.developerMessage;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Equal when every field matches, with null matching null, which keeps it consistent with
     * hashCode.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetailedMessage) {
                DetailedMessage detailedMessage = (DetailedMessage) obj;
                if (Intrinsics.areEqual(this.type, detailedMessage.type) && Intrinsics.areEqual(this.message, detailedMessage.message) && Intrinsics.areEqual(this.fieldName, detailedMessage.fieldName) && Intrinsics.areEqual(this.developerMessage, detailedMessage.developerMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
