/*
 * Holds an analytics event as a name plus a set of name/value params, with value-based equality,
 * hashing and a readable string form, so events and params can be compared or used in hash-based
 * collections; the nested Param follows the same pattern for one key/value pair.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class FirebaseEvent {

    public final String name;

    /**
     * Must not be null when built through the main constructor; the set's own equals and hashCode
     * drive the event's equality.
     */
    public final Set<Param> params;

    public FirebaseEvent(String str, Set<Param> set) {
        Intrinsics.checkNotNullParameter(set, "params");
        this.name = str;
        this.params = set;
    }

    /**
     * When bit value 2 is set in i, params become the empty set, so new FirebaseEvent("x", s, 2)
     * builds an event with no params.
     */
    public FirebaseEvent(String str, Set set, int i) {
        this(str, (i & 2) != 0 ? EmptySet.INSTANCE : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FirebaseEvent) {
                FirebaseEvent firebaseEvent = (FirebaseEvent) other;
                if (Intrinsics.areEqual(this.name, firebaseEvent.name) && Intrinsics.areEqual(this.params, firebaseEvent.params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // Combines the two hashes as name * 31 + params, with a null name counting as 0, so a null
        // name with an empty set hashes to 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        Set<Param> set = this.params;
        return result + (set != null ? set.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FirebaseEvent(name=");
        builder.append(this.name);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(")");
        return builder.toString();
    }

    public static final class Param {

        public final String name;

        public final Object value;

        public Param(String str, Object obj) {
            // Only name is checked for null; value may be null, which hashes as 0 and equals only
            // another null value.
            Intrinsics.checkNotNullParameter(str, "name");
            this.name = str;
            this.value = obj;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Param) {
                    Param param = (Param) other;
                    if (Intrinsics.areEqual(this.name, param.name) && Intrinsics.areEqual(this.value, param.value)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.name;
            int result = (str != null ? str.hashCode() : 0) * 31;
            Object obj = this.value;
            return result + (obj != null ? obj.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Param(name=");
            builder.append(this.name);
            builder.append(", value=");
            builder.append(this.value);
            builder.append(")");
            return builder.toString();
        }
    }
}
