/*
 * Immutable wrapper around a single boolean verification outcome, with value equality and a string
 * form; two instances are equal exactly when their flags match.
 */
package app.checkout.model;

public final class CheckSmsResult {
    public final boolean verificationResult;

    public CheckSmsResult(boolean verificationResult) {
        this.verificationResult = verificationResult;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CheckSmsResult) && this.verificationResult == ((CheckSmsResult) obj).verificationResult;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 1 for true and 0 for false, so at most two distinct hash values occur.
        boolean verificationResult = this.verificationResult;
        if (verificationResult) {
            return 1;
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CheckSmsResult(verificationResult=");
        sb.append(this.verificationResult);
        sb.append(")");
        return sb.toString();
    }
}
