/*
 * Carries the compare screen's one navigation argument, categoryId, in a map and moves it to and
 * from a Bundle, with -1 used whenever the key is missing. fromBundle and toBundle both fill in
 * that default, while getCategoryId, equals, hashCode and toString read the stored value directly.
 */
package app.compare.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompareFragmentArgs implements NavArgs {
	public final HashMap values = new HashMap();

	public CompareFragmentArgs() {
	}

	/**
	 * Copies the builder's entries with putAll, so changing a builder after build() does not alter
	 * arguments already built.
	 */
	private CompareFragmentArgs(HashMap values) {
		this.values.putAll(values);
	}

	public static CompareFragmentArgs fromBundle(Bundle bundle) {
		CompareFragmentArgs args = new CompareFragmentArgs();
		long categoryId;
		// Set before any read so that values unparcelled from the bundle load with this class's
		// loader.
		bundle.setClassLoader(CompareFragmentArgs.class.getClassLoader());
		if(bundle.containsKey("categoryId")) {
			categoryId = bundle.getLong("categoryId");
			args.values.put("categoryId", categoryId);
		} else {
			categoryId = -1L;
			args.values.put("categoryId", categoryId);
		}

		return args;
	}

	/**
	 * Unboxing throws NullPointerException when the key is absent, as for arguments made by the
	 * no-argument constructor or an empty Builder(); fromBundle always stores a value.
	 */
	public long getCategoryId() {
		return ((Long)this.values.get("categoryId")).longValue();
	}

	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		if(this.values.containsKey("categoryId")) {
			long categoryId = ((Long)this.values.get("categoryId")).longValue();
			bundle.putLong("categoryId", categoryId);
		} else {
			long defaultCategoryId = -1L;
			bundle.putLong("categoryId", defaultCategoryId);
		}

		return bundle;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(other != null && CompareFragmentArgs.class == other.getClass()) {
			CompareFragmentArgs that = (CompareFragmentArgs)other;
			// Both the presence of the key and its value must match.
			return this.values.containsKey("categoryId") == that.values.containsKey("categoryId") && this.getCategoryId() == that.getCategoryId();
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int result = 1;
		long categoryId = this.getCategoryId();
		// Folds the long as Long.hashCode does: categoryId 5 gives 31 + 5 = 36, and -1 folds to 0,
		// giving 31.
		int categoryHash = (int)(categoryId ^ categoryId >>> 32);
		return 31 * result + categoryHash;
	}

	@Override
	public String toString() {
		// Prints, for example, CompareFragmentArgs{categoryId=5}.
		StringBuilder builder = new StringBuilder("CompareFragmentArgs{categoryId=");
		long categoryId = this.getCategoryId();
		StringBuilder withId = builder.append(categoryId);
		return withId.append("}").toString();
	}

	/**
	 * Collects the arguments a screen is opened with; build() copies them into the arguments.
	 */
	public static class Builder {
		private final HashMap arguments = new HashMap();

		public Builder() {
		}

		public Builder(long categoryId) {
			this.arguments.put("categoryId", categoryId);
		}

		public CompareFragmentArgs build() {
			return new CompareFragmentArgs(this.arguments);
		}
	}
}
