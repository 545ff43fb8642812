/*
 * Holds the navigation arguments of a birthday picker bottom sheet in a map keyed by
 * "selectedDate" and converts them to and from an Android Bundle. fromBundle requires the key and
 * reads it as a LocalDate. toBundle writes the key back only when the map has it. The Builder
 * fills its own map, and build copies that map into a new args object, so later Builder changes do
 * not reach objects already built.
 */
package app.signup.birthday;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import org.threeten.bp.LocalDate;

@SuppressWarnings("unused")
public class BirthdayPickerBottomSheetFragmentArgs implements NavArgs {


  /**
   * Tracks whether the key is present apart from its value, so an absent key and a key mapped to
   * null are different states, and equals checks which one holds.
   */
  private final HashMap arguments = new HashMap();


  private BirthdayPickerBottomSheetFragmentArgs(final HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
  public BirthdayPickerBottomSheetFragmentArgs() {

  }

  @SuppressWarnings("unchecked")
  public static BirthdayPickerBottomSheetFragmentArgs fromBundle(final Bundle bundle) {
    final BirthdayPickerBottomSheetFragmentArgs result = new BirthdayPickerBottomSheetFragmentArgs();
    // The class loader is set before get so the Bundle can unmarshal the stored date with this
    // app's classes.
    bundle.setClassLoader(BirthdayPickerBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedDate")) {
      final LocalDate selectedDate;
      // The test is on the LocalDate class, not on the value, so each call takes the same branch.
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || Serializable.class.isAssignableFrom(LocalDate.class)) {
        // If null was stored under the key, the cast lets null through, and the args then hold the
        // key with a null value.
        selectedDate = (LocalDate) bundle.get("selectedDate");
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      result.arguments.put("selectedDate", selectedDate);
    } else {
      // A missing key throws, so every object returned here contains the key.
      throw new IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public LocalDate getSelectedDate() {
    return (LocalDate) arguments.get("selectedDate");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    final Bundle result = new Bundle();
    if (arguments.containsKey("selectedDate")) {
      final LocalDate selectedDate = (LocalDate) arguments.get("selectedDate");
      // A null date takes this branch because casting null succeeds, so null is stored under the
      // key; a non-null date uses Parcelable only when LocalDate implements it.
      if(Parcelable.class.isAssignableFrom(LocalDate.class) || selectedDate == null) {
        result.putParcelable("selectedDate", (Parcelable) Parcelable.class.cast(selectedDate));
      } else if(Serializable.class.isAssignableFrom(LocalDate.class)) {
        result.putSerializable("selectedDate", (Serializable) Serializable.class.cast(selectedDate));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || BirthdayPickerBottomSheetFragmentArgs.class != object.getClass()) {
      return false;
    }
    final BirthdayPickerBottomSheetFragmentArgs that = (BirthdayPickerBottomSheetFragmentArgs) object;
    // Two args are unequal when only one holds the key, even though getSelectedDate returns null
    // for both.
    if (arguments.containsKey("selectedDate") != that.arguments.containsKey("selectedDate")) {
      return false;
    }
    // Once key presence matches, the dates are compared null-safely: both null, or equal by
    // LocalDate.equals.
    return !(getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null);

  }

  @Override
  public int hashCode() {
    int result = 1;
    // Key presence is not hashed, so absent and null both give 31 * 1 + 0 = 31; this agrees with
    // equals, because equal objects always have equal dates.
    result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BirthdayPickerBottomSheetFragmentArgs{"
        + "selectedDate=" + getSelectedDate()
        + "}";
  }

  public static class Builder {

    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the entries, so setters on this Builder leave the original args unchanged.
     */
    public Builder(final BirthdayPickerBottomSheetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only this constructor and setSelectedDate add the key; a Builder from the no-arg constructor
     * builds args whose toBundle is empty and would make fromBundle throw.
     */
    public Builder(final LocalDate selectedDate) {
      this.arguments.put("selectedDate", selectedDate);
    }

    /**
     * The private constructor copies the map with putAll, so the Builder can be reused after
     * build.
     */
    public BirthdayPickerBottomSheetFragmentArgs build() {
      final BirthdayPickerBottomSheetFragmentArgs result = new BirthdayPickerBottomSheetFragmentArgs(arguments);
      return result;
    }

    public Builder setSelectedDate(final LocalDate selectedDate) {
      this.arguments.put("selectedDate", selectedDate);
      return this;
    }

    public LocalDate getSelectedDate() {
      return (LocalDate)arguments.get("selectedDate");
    }
  }
}
