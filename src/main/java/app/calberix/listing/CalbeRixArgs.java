/*
 * Holds the navigation arguments of a listing screen in a string-keyed map with two entries:
 * "catalogInfo", required when read from a Bundle, and "smallFacetValue", which is optional.
 * Arguments come in through fromBundle() or Builder.build(), are read back through the typed
 * getters, and go out through toBundle(). Every method uses the same key strings, so a renamed key
 * must change everywhere. equals() and hashCode() compare the two values, and equals() also
 * requires both objects to hold the same keys.
 */
package app.calberix.listing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue;

public class CalbeRixArgs implements NavArgs {
	/**
	 * Raw map keyed by argument name; the getters cast its values, so anything stored under these
	 * keys must have the matching type or a getter throws ClassCastException.
	 */
	public final HashMap arguments = new HashMap();

	/**
	 * Entries are copied in, so later changes to argumentsMap do not reach
	 * this object.
	 */
	public CalbeRixArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	/**
	 * Starts with an empty map, which fromBundle() fills; on an empty instance both getters return
	 * null.
	 */
	public CalbeRixArgs() {
	}

	public static CalbeRixArgs fromBundle(Bundle bundle) {
		CalbeRixArgs calbeRixFragmentArgs = new CalbeRixArgs();
		// Set before any get() so that custom classes are unparcelled with this app's class
		// loader.
		bundle.setClassLoader(CalbeRixArgs.class.getClassLoader());
		if (bundle.containsKey("catalogInfo")) {
			// Checks the declared type, not the stored value, so the outcome is the same on every
			// call.
			if (Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class) || Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
				CatalogTree.TreeInfo treeInfo = (CatalogTree.TreeInfo) bundle.get("catalogInfo");
				// A key that is present but holds null is rejected here; the Builder constructors
				// do not check for null.
				if (treeInfo == null) {
					throw new IllegalArgumentException("Argument \"catalogInfo\" is marked as non-null but was passed a null value.");
				}
				calbeRixFragmentArgs.arguments.put("catalogInfo", treeInfo);
				if (bundle.containsKey("smallFacetValue")) {
					if (Parcelable.class.isAssignableFrom(SmallFacetValue.class) || Serializable.class.isAssignableFrom(SmallFacetValue.class)) {
						// No null check: a stored null is kept as it is.
						calbeRixFragmentArgs.arguments.put("smallFacetValue", (SmallFacetValue) bundle.get("smallFacetValue"));
					} else {
						throw new UnsupportedOperationException(SmallFacetValue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
					}
				} else {
					// A missing key is stored as an explicit null, so after fromBundle() the map
					// always holds both keys, which matters to equals().
					calbeRixFragmentArgs.arguments.put("smallFacetValue", null);
				}
				return calbeRixFragmentArgs;
			}
			throw new UnsupportedOperationException(CatalogTree.TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		}
		// Reached only when the bundle has no "catalogInfo" key at all.
		throw new IllegalArgumentException("Required argument \"catalogInfo\" is missing and does not have an android:defaultValue");
	}

	public CatalogTree.TreeInfo getCatalogInfo() {
		return (CatalogTree.TreeInfo) this.arguments.get("catalogInfo");
	}

	public SmallFacetValue getSmallFacetValue() {
		return (SmallFacetValue) this.arguments.get("smallFacetValue");
	}

	/**
	 * Writes catalogInfo only when its key is present, but always writes smallFacetValue, as null
	 * when the key is absent.
	 */
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		if (this.arguments.containsKey("catalogInfo")) {
			CatalogTree.TreeInfo treeInfo = (CatalogTree.TreeInfo) this.arguments.get("catalogInfo");
			// A null value takes this branch whatever the declared type; Class.cast(null) returns
			// null, so the bundle gets a null entry.
			if (Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class) || treeInfo == null) {
				bundle.putParcelable("catalogInfo", (Parcelable) Parcelable.class.cast(treeInfo));
			} else if (Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
				bundle.putSerializable("catalogInfo", (Serializable) Serializable.class.cast(treeInfo));
			} else {
				throw new UnsupportedOperationException(CatalogTree.TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		if (this.arguments.containsKey("smallFacetValue")) {
			SmallFacetValue smallFacetValue2 = (SmallFacetValue) this.arguments.get("smallFacetValue");
			if (Parcelable.class.isAssignableFrom(SmallFacetValue.class) || smallFacetValue2 == null) {
				bundle.putParcelable("smallFacetValue", (Parcelable) Parcelable.class.cast(smallFacetValue2));
				return bundle;
			} else if (Serializable.class.isAssignableFrom(SmallFacetValue.class)) {
				bundle.putSerializable("smallFacetValue", (Serializable) Serializable.class.cast(smallFacetValue2));
				return bundle;
			} else {
				throw new UnsupportedOperationException(SmallFacetValue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// Leaves a null entry under the key, so fromBundle() of this bundle finds the key and
			// stores null.
			bundle.putSerializable("smallFacetValue", null);
		}
		return bundle;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || CalbeRixArgs.class != obj.getClass()) {
			return false;
		}
		CalbeRixArgs calbeRixFragmentArgs = (CalbeRixArgs) obj;
		// Key presence is compared before values, so an explicit null differs from an absent key
		// even though the getters return null for both. For example, new Builder(info).build() has
		// no smallFacetValue key, while fromBundle() of its toBundle() holds one set to null, so
		// those two are not equal.
		if (this.arguments.containsKey("catalogInfo") != calbeRixFragmentArgs.arguments.containsKey("catalogInfo")) {
			return false;
		}
		if (getCatalogInfo() != null ? !getCatalogInfo().equals(calbeRixFragmentArgs.getCatalogInfo()) : calbeRixFragmentArgs.getCatalogInfo() != null) {
			return false;
		}
		if (this.arguments.containsKey("smallFacetValue") != calbeRixFragmentArgs.arguments.containsKey("smallFacetValue")) {
			return false;
		}
		if (getSmallFacetValue() != null) {
			return getSmallFacetValue().equals(calbeRixFragmentArgs.getSmallFacetValue());
		}
		return calbeRixFragmentArgs.getSmallFacetValue() == null;
	}

	@Override
	public int hashCode() {
		// Hashes only the values, not key presence, with null counted as 0; when both are null the
		// result is (0 + 31) * 31 + 0 = 961.
		return (((getCatalogInfo() != null ? getCatalogInfo().hashCode() : 0) + 31) * 31) + (getSmallFacetValue() != null ? getSmallFacetValue().hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Output names this type CalbeRixFragmentArgs, so a search for the class name will
		// not find it in logs.
		sb.append("CalbeRixFragmentArgs{catalogInfo=");
		sb.append(getCatalogInfo());
		sb.append(", smallFacetValue=");
		sb.append(getSmallFacetValue());
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Collects the arguments a screen is opened with; build() copies them into the arguments.
	 */
	public static class Builder {
		/**
		 * The CalbeRixArgs constructor copies this map, so each build() call gives an independent
		 * instance.
		 */
		private final HashMap arguments = new HashMap();

		/**
		 * Leaves smallFacetValue out of the map entirely; equals() treats that differently from a
		 * stored null.
		 */
		public Builder(CatalogTree.TreeInfo catalogInfo) {
			this.arguments.put("catalogInfo", catalogInfo);
		}

		public Builder(CatalogTree.TreeInfo catalogInfo, SmallFacetValue smallFacetValue) {
			this.arguments.put("catalogInfo", catalogInfo);
			this.arguments.put("smallFacetValue", smallFacetValue);
		}

		public CalbeRixArgs build() {
			return new CalbeRixArgs(this.arguments);
		}
	}
}
