/*
 * Declares the input and output message types of a view model contract. Action values carry a
 * requested wish-list name, and the single Result, CloseWithResult, carries a product id, a list
 * id and a title. Each class that carries data is immutable and rejects a null string in its
 * constructor. Each also defines value equality, hashing and a readable toString over its fields.
 * getTitle adds a read-only title stream beside the action and result types.
 */
package p1.b.a.g.j.g.editwishlist;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.presentation.MviViewModel;
import app.mvi.annotations.Reducer;

public interface EditWishListContract extends MviViewModel<EditWishListContract.Action, EditWishListContract.Result> {

    public static abstract class Action {

        public static final class Empty extends Action {
            /**
             * equals is not overridden here, so two Empty objects match only when they are the
             * same object, such as this shared INSTANCE.
             */
            public static final Empty INSTANCE = new Empty();
            public Empty() {
                super(null);
            }
        }

        @Reducer
        public static final class CreateNewWishList extends Action {
            public final String newWishListName;

            public CreateNewWishList(String newWishListName) {
                super(null);
                // Throws on a null name, so newWishListName is non-null for every object built
                // through this constructor.
                Intrinsics.checkNotNullParameter(newWishListName, "newWishListName");
                this.newWishListName = newWishListName;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    // Equal only to another CreateNewWishList with an equal name; an EditWishList
                    // with the same name is not equal, since the instanceof check names this
                    // class.
                    return (obj instanceof CreateNewWishList) && Intrinsics.areEqual(this.newWishListName, ((CreateNewWishList) obj).newWishListName);
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Matches equals: two actions built from the same name give the same hash, the
                // name's own hash.
                String name = this.newWishListName;
                if (name != null) {
                    return name.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "CreateNewWishList(newWishListName=" + this.newWishListName + ")";
            }
        }

        @Reducer
        public static final class EditWishList extends Action {
            public final String newWishListName;

            public EditWishList(String newWishListName) {
                super(null);
                // Same null rule as CreateNewWishList: a null name throws before the field is set.
                Intrinsics.checkNotNullParameter(newWishListName, "newWishListName");
                this.newWishListName = newWishListName;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof EditWishList) && Intrinsics.areEqual(this.newWishListName, ((EditWishList) obj).newWishListName);
                }
                return true;
            }

            @Override
            public int hashCode() {
                String name = this.newWishListName;
                if (name != null) {
                    return name.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "EditWishList(newWishListName=" + this.newWishListName + ")";
            }
        }

        /**
         * The marker argument is ignored; every subclass in this contract passes null, so both
         * constructors behave the same.
         */
        public Action(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Action() {
        }
    }

    public static abstract class Result {

        public static final class CloseWithResult extends Result {
            public final long productId;
            public final long newWishListId;
            public final String newWishListTitle;

            public CloseWithResult(long productId, long newWishListId, String newWishListTitle) {
                super(null);
                // Only the title is checked; the two ids are primitive longs, so they can't be
                // null, and any value including zero is accepted.
                Intrinsics.checkNotNullParameter(newWishListTitle, "newWishListTitle");
                this.productId = productId;
                this.newWishListId = newWishListId;
                this.newWishListTitle = newWishListTitle;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    // All three fields must match; the ids are compared with == on primitives and
                    // the title with a null-tolerant equality.
                    return (obj instanceof CloseWithResult) && this.productId == ((CloseWithResult) obj).productId && this.newWishListId == ((CloseWithResult) obj).newWishListId && Intrinsics.areEqual(this.newWishListTitle, ((CloseWithResult) obj).newWishListTitle);
                }
                return true;
            }

            @Override
            public int hashCode() {
                long productId = this.productId;
                long newWishListId = this.newWishListId;
                // Folds the fields with the factor 31: productId 1 and newWishListId 2 give (1 *
                // 31 + 2) * 31 = 1023, to which the title's hash is added.
                int result = ((Long.valueOf(productId).hashCode() * 31) + Long.valueOf(newWishListId).hashCode()) * 31;
                String title = this.newWishListTitle;
                return result + (title != null ? title.hashCode() : 0);
            }

            @Override
            public String toString() {
                // Produces text such as CloseWithResult(productId=1, newWishListId=2,
                // newWishListTitle=Gifts).
                StringBuilder builder = new StringBuilder("CloseWithResult(productId=");
                builder.append(this.productId);
                builder.append(", newWishListId=");
                builder.append(this.newWishListId);
                builder.append(", newWishListTitle=");
                builder.append(this.newWishListTitle);
                builder.append(")");
                return builder.toString();
            }
        }

        public Result(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Result() {
        }
    }

    /**
     * Read-only LiveData of the title; callers can observe it but cannot set it through this
     * interface.
     */
    LiveData<String> getTitle();
}
