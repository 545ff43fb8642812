/*
 * Carries the one required navigation argument of the notifications bottom sheet, a notifications
 * type, in a raw map under the key notificationsType. Callers create it with Builder or read it
 * with fromBundle, and toBundle writes it out as a Parcelable under the same key, so a round trip
 * keeps the value. Equality and hashing look only at that one argument.
 */
package app.profile.notifications.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.presentation.profile.notifications.NotificationsApplyBottomSheet;

public class NotificationsApplyBottomSheetArgs implements NavArgs {
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public NotificationsApplyBottomSheetArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the caller's map do not affect these arguments;
        // a null map makes putAll throw NullPointerException.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public NotificationsApplyBottomSheetArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static NotificationsApplyBottomSheetArgs fromBundle(Bundle bundle) {
        NotificationsApplyBottomSheetArgs __result = new NotificationsApplyBottomSheetArgs();
        // Sets the class loader before reading so the bundle can unparcel the app's own type.
        bundle.setClassLoader(NotificationsApplyBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("notificationsType")) {
            NotificationsApplyBottomSheet.NotificationsType notificationsType;
            if (Parcelable.class.isAssignableFrom(NotificationsApplyBottomSheet.NotificationsType.class) || Serializable.class.isAssignableFrom(NotificationsApplyBottomSheet.NotificationsType.class)) {
                notificationsType = (NotificationsApplyBottomSheet.NotificationsType) bundle.get("notificationsType");
            } else {
                throw new UnsupportedOperationException(NotificationsApplyBottomSheet.NotificationsType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Rejects an entry that is present but null, so a result from fromBundle always holds
            // a non-null type.
            if (notificationsType == null) {
                throw new IllegalArgumentException("Argument \"notificationsType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("notificationsType", notificationsType);
        } else {
            throw new IllegalArgumentException("Required argument \"notificationsType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public NotificationsApplyBottomSheet.NotificationsType getNotificationsType() {
        // Returns null when the key is absent or holds null.
        return (NotificationsApplyBottomSheet.NotificationsType) arguments.get("notificationsType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NotificationsApplyBottomSheetArgs.class != object.getClass()) {
            return false;
        }
        NotificationsApplyBottomSheetArgs that = (NotificationsApplyBottomSheetArgs) object;
        // Presence of the key is compared first. An instance whose key maps to null therefore
        // differs from one with no key, even though both getters return null.
        if (arguments.containsKey("notificationsType") != that.arguments.containsKey("notificationsType")) {
            return false;
        }
        if (getNotificationsType() != null ? !getNotificationsType().equals(that.getNotificationsType()) : that.getNotificationsType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a type whose hash is h gives 31 + h, and a null type gives 31.
        result = 31 * result + (getNotificationsType() != null ? getNotificationsType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationsApplyBottomSheetArgs{"
                + "notificationsType=" + getNotificationsType()
                + "}";
    }

    /**
     * The arguments as a Bundle; the type is Parcelable.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("notificationsType")) {
            NotificationsApplyBottomSheet.NotificationsType notificationsType = (NotificationsApplyBottomSheet.NotificationsType) this.arguments.get("notificationsType");
            // NotificationsType must be Parcelable for putParcelable to accept it. When the key is
            // absent nothing is written, and fromBundle on that bundle would throw.
            bundle.putParcelable("notificationsType", notificationsType);
        }
        return bundle;
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(NotificationsApplyBottomSheet.NotificationsType notificationsType) {
            // A null passed here is stored as is, whereas fromBundle rejects null.
            this.arguments.put("notificationsType", notificationsType);
        }

        public NotificationsApplyBottomSheetArgs build() {
            return new NotificationsApplyBottomSheetArgs(this.arguments);
        }
    }
}
