/*
 * Models analytics user properties as a fixed key plus a string value. Each subclass derives the
 * value from its own typed field. Subclasses compare, hash and print only by that typed field,
 * never by key or value.
 */
package app.model.userproperty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserProperty {

    /**
     * Each subclass sets its own key: city_id, push_permission, user_auth or crm_id.
     */
    public final String key;
    public final String value;
    public static final class CityIdProperty extends UserProperty {
        public final int cityId;

        public CityIdProperty(int cityId) {
            // The city id is stored as its decimal text, e.g. 42 becomes "42".
            super("city_id", String.valueOf(cityId), null);
            this.cityId = cityId;
        }

        public String toString() {
            return "CityId(cityId=" + this.cityId + ")";
        }

        public int hashCode() {
            return Integer.hashCode(this.cityId);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof CityIdProperty && this.cityId == ((CityIdProperty) other).cityId);
        }
    }

    public static final class PushPermissionProperty extends UserProperty {
        public final boolean isPermissionGranted;

        public PushPermissionProperty(boolean isPermissionGranted) {
            // The flag is encoded as "1" when granted and "0" otherwise.
            super("push_permission", isPermissionGranted ? "1" : "0", null);
            this.isPermissionGranted = isPermissionGranted;
        }

        public String toString() {
            return "PushPermission(isPermissionGranted=" + this.isPermissionGranted + ")";
        }

        public int hashCode() {
            // Hash is 1 for true and 0 for false, matching equals on the single flag.
            return this.isPermissionGranted ? 1 : 0;
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof PushPermissionProperty && this.isPermissionGranted == ((PushPermissionProperty) other).isPermissionGranted);
        }
    }

    public static final class UserAuthProperty extends UserProperty {
        public final boolean isAuthorized;

        public UserAuthProperty(boolean isAuthorized) {
            // Authorization is encoded as "1" or "0", like the push flag.
            super("user_auth", isAuthorized ? "1" : "0", null);
            this.isAuthorized = isAuthorized;
        }

        public String toString() {
            return "UserAuth(isAuthorized=" + this.isAuthorized + ")";
        }

        public int hashCode() {
            return this.isAuthorized ? 1 : 0;
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof UserAuthProperty && this.isAuthorized == ((UserAuthProperty) other).isAuthorized);
        }
    }

    public static final class CrmIdProperty extends UserProperty {
        public final String crmId;

        public CrmIdProperty(String crmId) {
            // A null id is sent as an empty string while the field keeps null. CrmIdProperty(null)
            // and CrmIdProperty("") therefore share the value and hash 0 but are not equal.
            super("crm_id", crmId != null ? crmId : "", null);
            this.crmId = crmId;
        }

        public String toString() {
            return "CrmId(crmId=" + this.crmId + ")";
        }

        public int hashCode() {
            return this.crmId != null ? this.crmId.hashCode() : 0;
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof CrmIdProperty && Intrinsics.areEqual((Object) this.crmId, (Object) ((CrmIdProperty) other).crmId));
        }
    }

    /**
     * Subclasses supply both key and value, and the base stores them as given without checks.
     */
    public UserProperty(String key, String value, DefaultConstructorMarker marker) {
        this.key = key;
        this.value = value;
    }
}
