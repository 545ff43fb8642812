/*
 * Immutable pair of an integer session id and a required validity string, compared and hashed on
 * both fields.
 */
package app.checkout.model;

import kotlin.jvm.internal.Intrinsics;

public final class SendSmsResult {
    public final int verificationSessionId;
    public final String validTo;

    public SendSmsResult(int verificationSessionId, String validTo) {
        // validTo is stored as text exactly as given; no parsing or format check happens here.
        Intrinsics.checkNotNullParameter(validTo, "validTo");
        this.verificationSessionId = verificationSessionId;
        this.validTo = validTo;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendSmsResult) {
                SendSmsResult sendSmsResult = (SendSmsResult) obj;
                // Both fields must match: the int is compared with == and the string by equals.
                if (this.verificationSessionId != sendSmsResult.verificationSessionId || !Intrinsics.areEqual(this.validTo, sendSmsResult.validTo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: session id 5 with validTo "A" (hash 65) gives 5 * 31 + 65 = 220.
        int i = this.verificationSessionId * 31;
        String validTo = this.validTo;
        return i + (validTo != null ? validTo.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SendSmsResult(verificationSessionId=");
        sb.append(this.verificationSessionId);
        sb.append(", validTo=");
        return sb.append(this.validTo).append(")").toString();
    }
}
