/*
 * Immutable wrapper around one long id with value equality; Long.hashCode XORs the upper and lower
 * 32 bits, so, for example, id 5 hashes to 5.
 */
package app.checkout.model;

public final class SubmitResult {
    public final long id;

    public SubmitResult(long id) {
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SubmitResult) && this.id == ((SubmitResult) obj).id;
        }
        return true;
    }

    public int hashCode() {
        return Long.hashCode(this.id);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SubmitResult(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
