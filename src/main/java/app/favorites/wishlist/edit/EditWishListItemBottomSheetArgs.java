/*
 * Holds the four arguments of the wish-list item edit sheet (wishListId, wishListTitle, sku and
 * wishListEntryId) in a raw HashMap keyed by name. The map can be filled by the four-value
 * constructor, by the Builder, or from a Bundle, which requires every key. The getters unbox from
 * the map, and toBundle writes back only the keys present. equals and hashCode run over all four
 * values in the same order.
 */
package app.favorites.wishlist.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditWishListItemBottomSheetArgs implements NavArgs {
  /**
   * Public and mutable; getters cast by key, so a wrong type stored here surfaces as
   * ClassCastException on read.
   */
  public final HashMap arguments = new HashMap();

  public EditWishListItemBottomSheetArgs() {
  }

  /**
   * Fills all four keys at once, the same as a Builder followed by build, without the extra copy.
   */
  public EditWishListItemBottomSheetArgs(long wishListId, String wishListTitle, long sku, long wishListEntryId) {
    this.arguments.put("wishListId", wishListId);
    this.arguments.put("wishListTitle", wishListTitle);
    this.arguments.put("sku", sku);
    this.arguments.put("wishListEntryId", wishListEntryId);
  }

  @SuppressWarnings("unchecked")
  public EditWishListItemBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditWishListItemBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    EditWishListItemBottomSheetArgs __result = new EditWishListItemBottomSheetArgs();
    // Set before reading so the Bundle unpacks its values with this app's class loader.
    bundle.setClassLoader(EditWishListItemBottomSheetArgs.class.getClassLoader());
    // Checks run in the order id, title, sku, entry id; the first missing key throws, so a bundle
    // lacking both title and sku reports the title.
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
    if (bundle.containsKey("sku")) {
      long sku;
      sku = bundle.getLong("sku");
      __result.arguments.put("sku", sku);
    } else {
      throw new IllegalArgumentException("Required argument \"sku\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("wishListEntryId")) {
      long wishListEntryId;
      wishListEntryId = bundle.getLong("wishListEntryId");
      __result.arguments.put("wishListEntryId", wishListEntryId);
    } else {
      throw new IllegalArgumentException("Required argument \"wishListEntryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getWishListId() {
    // Unboxes the stored Long; an absent key gives null and a NullPointerException, which an
    // instance from the no-argument constructor hits on every long getter.
    return (long) arguments.get("wishListId");
  }

  @SuppressWarnings("unchecked")
  public String getWishListTitle() {
    return (String) arguments.get("wishListTitle");
  }

  @SuppressWarnings("unchecked")
  public long getSku() {
    return (long) arguments.get("sku");
  }

  @SuppressWarnings("unchecked")
  public long getWishListEntryId() {
    return (long) arguments.get("wishListEntryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("wishListId")) {
      // The cast to long unboxes; the keys are present whenever this instance came from
      // fromBundle, the Builder or the four-value constructor.
      long wishListId = (long) arguments.get("wishListId");
      __result.putLong("wishListId", wishListId);
    }
    if (arguments.containsKey("wishListTitle")) {
      String wishListTitle = (String) arguments.get("wishListTitle");
      __result.putString("wishListTitle", wishListTitle);
    }
    if (arguments.containsKey("sku")) {
      long sku = (long) arguments.get("sku");
      __result.putLong("sku", sku);
    }
    if (arguments.containsKey("wishListEntryId")) {
      long wishListEntryId = (long) arguments.get("wishListEntryId");
      __result.putLong("wishListEntryId", wishListEntryId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditWishListItemBottomSheetArgs that = (EditWishListItemBottomSheetArgs) object;
    // Each field is compared only after checking that both sides agree on whether its key exists;
    // the title uses null-aware equals and the longs compare by value.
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
    if (arguments.containsKey("sku") != that.arguments.containsKey("sku")) {
      return false;
    }
    if (getSku() != that.getSku()) {
      return false;
    }
    if (arguments.containsKey("wishListEntryId") != that.arguments.containsKey("wishListEntryId")) {
      return false;
    }
    if (getWishListEntryId() != that.getWishListEntryId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same xor fold as Long.hashCode: for wishListId 1, title null, sku 2 and
    // wishListEntryId 3, the result goes 32, 992, 30754, 953377.
    result = 31 * result + (int)(getWishListId() ^ (getWishListId() >>> 32));
    result = 31 * result + (getWishListTitle() != null ? getWishListTitle().hashCode() : 0);
    result = 31 * result + (int)(getSku() ^ (getSku() >>> 32));
    result = 31 * result + (int)(getWishListEntryId() ^ (getWishListEntryId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "EditWishListItemBottomSheetFragmentArgs{"
        + "wishListId=" + getWishListId()
        + ", wishListTitle=" + getWishListTitle()
        + ", sku=" + getSku()
        + ", wishListEntryId=" + getWishListEntryId()
        + "}";
  }

  /**
   * Collects the arguments a screen is opened with; build() copies them into the arguments.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long wishListId, String wishListTitle, long sku, long wishListEntryId) {
      this.arguments.put("wishListId", wishListId);
      // The title is stored unchecked, while fromBundle rejects a null one, so a null title does
      // not survive a Bundle round trip.
      this.arguments.put("wishListTitle", wishListTitle);
      this.arguments.put("sku", sku);
      this.arguments.put("wishListEntryId", wishListEntryId);
    }

    public EditWishListItemBottomSheetArgs build() {
      // putAll in the constructor copies the entries, so the result keeps no link to the Builder's
      // map.
      return new EditWishListItemBottomSheetArgs(this.arguments);
    }
  }
}
