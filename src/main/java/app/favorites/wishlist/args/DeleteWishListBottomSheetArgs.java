/*
 * Carries the two arguments of the wish-list deletion sheet, a long id and a non-null title, in a
 * raw HashMap keyed by name. fromBundle and the Builder fill the map, the getters unbox from it,
 * and toBundle writes it back. A Builder-made instance therefore round-trips through a Bundle as
 * long as its title is not null.
 */
package app.favorites.wishlist.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeleteWishListBottomSheetArgs implements NavArgs {
  /**
   * Public and mutable; the getters cast whatever sits under each key, so a value of another type
   * put here fails at read time with ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  public DeleteWishListBottomSheetArgs() {
  }

  @SuppressWarnings("unchecked")
  public DeleteWishListBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeleteWishListBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    DeleteWishListBottomSheetArgs __result = new DeleteWishListBottomSheetArgs();
    // Sets the class loader before any read so the Bundle unpacks its values with this app's
    // classes.
    bundle.setClassLoader(DeleteWishListBottomSheetArgs.class.getClassLoader());
    // Keys are checked in order, id then title, and the first missing one throws
    // IllegalArgumentException; a present title that is null also throws.
    if (bundle.containsKey("wishListId")) {
      long wishListId;
      wishListId = bundle.getLong("wishListId");
      __result.arguments.put("wishListId", wishListId);
    } else {
      throw new IllegalArgumentException("Required argument \"wishListId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("wishListTitle")) {
      String wishListTitle;
      wishListTitle = bundle.getString("wishListTitle");
      if (wishListTitle == null) {
        throw new IllegalArgumentException("Argument \"wishListTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wishListTitle", wishListTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"wishListTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getWishListId() {
    // Unboxes the stored Long; if the key is absent the map returns null and unboxing throws
    // NullPointerException, so read only after fromBundle or a Builder.
    return (long) arguments.get("wishListId");
  }

  @SuppressWarnings("unchecked")
  public String getWishListTitle() {
    return (String) arguments.get("wishListTitle");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeleteWishListBottomSheetArgs that = (DeleteWishListBottomSheetArgs) object;
    if (arguments.containsKey("wishListId") != that.arguments.containsKey("wishListId")) {
      return false;
    }
    if (getWishListId() != that.getWishListId()) {
      return false;
    }
    if (arguments.containsKey("wishListTitle") != that.arguments.containsKey("wishListTitle")) {
      return false;
    }
    if (getWishListTitle() != null ? !getWishListTitle().equals(that.getWishListTitle()) : that.getWishListTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the long into an int as Long.hashCode does: for wishListId 5 and title null the result
    // is 31 * (31 * 1 + 5) + 0 = 1116.
    result = 31 * result + (int)(getWishListId() ^ (getWishListId() >>> 32));
    result = 31 * result + (getWishListTitle() != null ? getWishListTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeleteWishListBottomSheetFragmentArgs{"
        + "wishListId=" + getWishListId()
        + ", wishListTitle=" + getWishListTitle()
        + "}";
  }

  /**
   * Writes only the keys present in the map.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("wishListId")) {
      bundle.putLong("wishListId", ((Long) this.arguments.get("wishListId")).longValue());
    }
    if (this.arguments.containsKey("wishListTitle")) {
      bundle.putString("wishListTitle", (String) this.arguments.get("wishListTitle"));
    }
    return bundle;
  }

  /**
   * Collects the arguments a screen is opened with; build() copies them into the arguments.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long wishListId, String wishListTitle) {
      // Stores the title without a null check; a null title is written out by toBundle and then
      // rejected by fromBundle.
      this.arguments.put("wishListId", wishListId);
      this.arguments.put("wishListTitle", wishListTitle);
    }

    public DeleteWishListBottomSheetArgs build() {
      // The constructor copies the map with putAll, so the built args do not share the Builder's
      // map.
      return new DeleteWishListBottomSheetArgs(this.arguments);
    }
  }
}
