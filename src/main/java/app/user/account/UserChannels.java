/*
 * Records three yes/no flags, callOk, emailOk and smsOk, with equality, hashing and text over all
 * three. Being primitives, none of them can be null.
 */
package app.user.account;

import util.text.builder.support.LayoutContainerInflater;

public final class UserChannels {
    public final boolean callOk;
    public final boolean emailOk;
    public final boolean smsOk;

    public UserChannels(boolean callOk, boolean emailOk, boolean smsOk) {
        this.callOk = callOk;
        this.emailOk = emailOk;
        this.smsOk = smsOk;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserChannels) {
                UserChannels userChannels = (UserChannels) obj;
                if (this.callOk == userChannels.callOk && this.emailOk == userChannels.emailOk && this.smsOk == userChannels.smsOk) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each flag adds 1 when true and 0 when false, in the order callOk, emailOk, smsOk; smsHash
     * starts at 1 and drops to 0 only when smsOk is false.
     */
    public int hashCode() {
        boolean callOk = this.callOk;
        int smsHash = 1;
        if (callOk) {
            callOk = true;
        }
        // Example: callOk true, emailOk false and smsOk true give (1 * 31 + 0) * 31 + 1 = 962.
        // Each of the eight flag combinations gets a different hash.
        int result = (callOk ? 1 : 0) * 31;
        boolean emailOk = this.emailOk;
        if (emailOk) {
            emailOk = true;
        }
        result = (result + (emailOk ? 1 : 0)) * 31;
        boolean smsOk = this.smsOk;
        if (!smsOk) {
            smsHash = smsOk ? 1 : 0;
        }
        return result + smsHash;
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("UserChannels(callOk=");
        builder.append(this.callOk);
        builder.append(", emailOk=");
        builder.append(this.emailOk);
        builder.append(", smsOk=");
        return LayoutContainerInflater.finishWithBoolean(builder, this.smsOk, ")");
    }
}
