/*
 * Immutable wrapper around one integer status code, with value equality and a string form.
 */
package app.checkout.model;

public final class SetIntervalResult {
    public final int statusCode;

    public SetIntervalResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetIntervalResult) && this.statusCode == ((SetIntervalResult) obj).statusCode;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the status code itself, so distinct codes never collide and negative codes
        // give negative hashes.
        return this.statusCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SetIntervalResult(statusCode=");
        sb.append(this.statusCode);
        sb.append(")");
        return sb.toString();
    }
}
