/*
 * Immutable pair of an optional numeric user id and an optional string identifier, with value
 * equality that treats two nulls as equal.
 */
package app.checkout.model;

import kotlin.jvm.internal.Intrinsics;

public final class CartUserIds {
    public final Long userId;
    public final String uuid;

    public CartUserIds(Long userId, String uuid) {
        this.userId = userId;
        this.uuid = uuid;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CartUserIds) {
                CartUserIds cartUserIds = (CartUserIds) obj;
                // Intrinsics.areEqual compares the boxed Long values with equals rather than by
                // reference, so two distinct Long objects holding the same number match.
                if (!Intrinsics.areEqual(this.userId, cartUserIds.userId) || !Intrinsics.areEqual(this.uuid, cartUserIds.uuid)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long userId = this.userId;
        int i = 0;
        // Null fields contribute 0, so an instance with both fields null hashes to 0.
        int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
        String uuid = this.uuid;
        if (uuid != null) {
            i = uuid.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CartUserIds(userId=");
        sb.append(this.userId);
        sb.append(", uuid=");
        return sb.append(this.uuid).append(")").toString();
    }
}
