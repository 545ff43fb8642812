/*
 * Declares the categories screen's view-model contract through MviViewModel: the actions the view
 * sends in and the results it gets back. It also declares LiveData streams for the category list
 * and the notification-enabled flag. CategoriesAction has three forms: the CategoriesReload and
 * CategoriesIdle singletons, and CategoryClicked, which carries the chosen category.
 * CategoriesResult has one form, ApplyUtilizationResult, which carries a success flag.
 */
package app.utilization.categories.state;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel;

import ru.pelvelor.eldo.domain.model.cart.ProductUtilizationInfo;

public interface CategoriesContract extends MviViewModel<CategoriesContract.CategoriesAction, CategoriesContract.CategoriesResult> {
    LiveData<List<ProductUtilizationInfo.UtilizationCategory>> observeCategories();

    LiveData<Boolean> observeNotificationEnabled();

    public static abstract class CategoriesAction {
        public CategoriesAction() {
        }

        /**
         * Every subclass calls this overload with null; it behaves like the no-argument form.
         */
        public CategoriesAction(DefaultConstructorMarker marker) {
        }

        public static final class CategoriesReload extends CategoriesAction {
            /**
             * Neither singleton overrides equals, so only its shared INSTANCE compares equal to
             * it.
             */
            public static final CategoriesReload INSTANCE = new CategoriesReload();

            public CategoriesReload() {
                super(null);
            }
        }

        public static final class CategoriesIdle extends CategoriesAction {
            public static final CategoriesIdle INSTANCE = new CategoriesIdle();

            public CategoriesIdle() {
                super(null);
            }
        }

        public static final class CategoryClicked extends CategoriesAction {
            public final ProductUtilizationInfo.UtilizationCategory category;

            public CategoryClicked(ProductUtilizationInfo.UtilizationCategory utilizationCategory) {
                super(null);
                // A null category throws an exception naming the parameter category, so a
                // constructed action always holds a category.
                Intrinsics.checkNotNullParameter(utilizationCategory, "category");
                this.category = utilizationCategory;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    // Intrinsics.areEqual copes with null and otherwise uses
                    // UtilizationCategory.equals, so two clicks on equal categories are equal
                    // actions.
                    return (obj instanceof CategoryClicked) && Intrinsics.areEqual(this.category, ((CategoryClicked) obj).category);
                }
                return true;
            }

            @Override
            public int hashCode() {
                ProductUtilizationInfo.UtilizationCategory utilizationCategory = this.category;
                if (utilizationCategory != null) {
                    return utilizationCategory.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("CategoryClicked(category=");
                builder.append(this.category);
                builder.append(")");
                return builder.toString();
            }
        }
    }

    public static abstract class CategoriesResult {
        public CategoriesResult() {
        }

        public CategoriesResult(DefaultConstructorMarker marker) {
        }

        public static final class ApplyUtilizationResult extends CategoriesResult {
            public final boolean success;

            public ApplyUtilizationResult(boolean z) {
                super(null);
                this.success = z;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof ApplyUtilizationResult) && this.success == ((ApplyUtilizationResult) obj).success;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // true hashes to 1 and false to 0, which matches equals on the single flag.
                boolean z = this.success;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("ApplyUtilizationResult(success=");
                builder.append(this.success);
                builder.append(")");
                return builder.toString();
            }
        }
    }
}
