/*
 * Holds the navigation arguments for the delivery time bottom sheet, a single selectedDate string,
 * in a map keyed by argument name. fromBundle reads the value from the bundle given to the
 * fragment. The getter, equals, hashCode and toString all read back from that same map.
 */
package app.feature.delivery;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeliveryTimeBottomSheetFragmentArgs implements NavArgs {

    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public DeliveryTimeBottomSheetFragmentArgs(HashMap argumentsMap) {
        // Copies the entries as given, with no key or type checks. A value that is not a String
        // only fails when getSelectedDate casts it.
        this.values.putAll(argumentsMap);
    }

    public DeliveryTimeBottomSheetFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DeliveryTimeBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DeliveryTimeBottomSheetFragmentArgs __result = new DeliveryTimeBottomSheetFragmentArgs();
        bundle.setClassLoader(DeliveryTimeBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedDate")) {
            String selectedDate;
            selectedDate = bundle.getString("selectedDate");
            __result.values.put("selectedDate", selectedDate);
        } else {
            // An absent key stores the four-character text "null", not a null reference, so
            // getSelectedDate returns a non-null string in that case.
            __result.values.put("selectedDate", "null");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedDate() {
        return (String) values.get("selectedDate");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || DeliveryTimeBottomSheetFragmentArgs.class != object.getClass()) {
            return false;
        }
        DeliveryTimeBottomSheetFragmentArgs that = (DeliveryTimeBottomSheetFragmentArgs) object;
        // Two args differ if only one of them has the key, even when both would return null from
        // the getter.
        if (values.containsKey("selectedDate") != that.values.containsKey("selectedDate")) {
            return false;
        }
        if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the date feeds the hash; for example, a null date gives 31 * 1 + 0 = 31.
        result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeliveryTimeBottomSheetFragmentArgs{" +
                "selectedDate=" + getSelectedDate() +
                "}";
    }
}
