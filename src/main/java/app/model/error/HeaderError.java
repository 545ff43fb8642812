/*
 * Value holder for an optional numeric error code plus three nullable strings, with equality,
 * hashing and text built from all four fields.
 */
package app.model.error;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderError {

    public final Integer errorCode;
    public final String errorLevel;
    public final String errorMessage;
    public final String errorLink;

    public HeaderError(Integer errorCode, String errorLevel, String errorMessage, String errorLink) {
        this.errorCode = errorCode;
        this.errorLevel = errorLevel;
        this.errorMessage = errorMessage;
        this.errorLink = errorLink;
    }

    public String toString() {
        // A null field prints as the text null.
        return "HeaderError(errorCode=" + this.errorCode + ", errorLevel=" + this.errorLevel + ", errorMessage=" + this.errorMessage + ", errorLink=" + this.errorLink + ")";
    }

    /**
     * Same 31-based scheme as the string fields, using Integer.hashCode for the code. For example,
     * with only errorCode 404: 404*31=12524, then 388244, then 12035564.
     */
    public int hashCode() {
        Integer num = this.errorCode;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.errorLevel;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.errorMessage;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.errorLink;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Equal when all four fields match, with null matching null. The code is compared by value,
     * not by Integer identity.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HeaderError) {
                HeaderError headerError = (HeaderError) obj;
                if (Intrinsics.areEqual(this.errorCode, headerError.errorCode) && Intrinsics.areEqual(this.errorLevel, headerError.errorLevel) && Intrinsics.areEqual(this.errorMessage, headerError.errorMessage) && Intrinsics.areEqual(this.errorLink, headerError.errorLink)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
