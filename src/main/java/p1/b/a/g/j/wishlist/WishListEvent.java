/*
 * Models wish-list events as value objects. ProductSelected and UserName each reject a null
 * payload and compare, hash and print by that payload, while Empty is shared through one instance.
 */
package p1.b.a.g.j.wishlist;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import favorites.wishlist.model.WishList;

/**
 * Closed set of values: an Empty singleton, a ProductSelected wrapping one entry's details, and a UserName
 * wrapping a name.
 */
public abstract class WishListEvent {

    public static final class Empty extends WishListEvent {
        /**
         * Empty defines no equals, so only the same object, such as INSTANCE, compares equal.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class ProductSelected extends WishListEvent {
        public final WishList.WishListEntryDetails entryDetails;

        public ProductSelected(WishList.WishListEntryDetails wishListEntryDetails) {
            super(null);
            // Throws on null details, so entryDetails is set for every object this constructor
            // builds.
            Intrinsics.checkNotNullParameter(wishListEntryDetails, "entryDetails");
            this.entryDetails = wishListEntryDetails;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality and the hash below both delegate to WishListEntryDetails, so two events
                // are equal exactly when their details are equal by that class's equals.
                return (obj instanceof ProductSelected) && Intrinsics.areEqual(this.entryDetails, ((ProductSelected) obj).entryDetails);
            }
            return true;
        }

        @Override
        public int hashCode() {
            WishList.WishListEntryDetails wishListEntryDetails = this.entryDetails;
            if (wishListEntryDetails != null) {
                return wishListEntryDetails.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Appends the details through their own toString inside ProductSelected(...).
            StringBuilder builder = new StringBuilder("ProductSelected(entryDetails=");
            builder.append(this.entryDetails);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class UserName extends WishListEvent {
        public final String userName;

        public UserName(String userName) {
            super(null);
            // Only null is rejected; any other string is stored as given.
            Intrinsics.checkNotNullParameter(userName, "userName");
            this.userName = userName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two UserName events match only when their strings are equal, so any difference
                // in case or whitespace makes them differ.
                return (obj instanceof UserName) && Intrinsics.areEqual(this.userName, ((UserName) obj).userName);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.userName;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "UserName(userName=" + this.userName + ")";
        }
    }

    /**
     * Ignores its marker argument; the subclasses above all pass null.
     */
    public WishListEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public WishListEvent() {
    }
}
