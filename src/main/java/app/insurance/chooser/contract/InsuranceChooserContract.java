/*
 * Declares what the insurance chooser's view model exposes and accepts: a loading flag and the
 * rows to show as LiveData, plus a closed set of Action inputs and Effect outputs bound through
 * MviViewModel's type parameters. Actions are a user picking an insurance, dismissing, or
 * retrying. The one effect carries a product id together with the chosen insurance for the cart.
 * InsuranceClicked and SendResultToCart are value classes compared field by field, while Dismiss
 * and Retry hold no data and are used through a shared INSTANCE.
 */
package app.insurance.chooser.contract;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;
import app.insurance.chooser.InsuranceItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.cart.ProductInsurances;

public interface InsuranceChooserContract extends MviViewModel<InsuranceChooserContract.Action, InsuranceChooserContract.Effect> {
    LiveData<Boolean> getLoading();

    LiveData<List<InsuranceItem>> getInsuranceItems();

    abstract class Action {
        public static final class InsuranceClicked extends Action {
            /**
             * Never null after construction, because the constructor checks it.
             */
            public final ProductInsurances.Insurance insurance;

            public InsuranceClicked(ProductInsurances.Insurance insurance) {
                // Passing null as the marker selects the Action constructor that takes a
                // DefaultConstructorMarker, which ignores it.
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(insurance, "insurance");
                this.insurance = insurance;
            }

            @Override
            public boolean equals(Object object) {
                if (this != object) {
                    if (object instanceof InsuranceChooserContract.Action.InsuranceClicked) {
                        InsuranceClicked other = (InsuranceClicked)object;
                        // Intrinsics.areEqual treats two nulls as equal and otherwise calls
                        // equals, so matching is by insurance value, not by identity.
                        if (Intrinsics.areEqual(this.insurance, other.insurance)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                ProductInsurances.Insurance insurance = this.insurance;
                return insurance != null ? insurance.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder("InsuranceClicked(insurance=").append(this.insurance).append(")").toString();
            }
        }

        public static final class Dismiss extends Action {
            /**
             * Created once during class initialisation. Dismiss does not override equals, so an
             * object made with new Dismiss() is not equal to INSTANCE; compare by type when that
             * matters.
             */
            public static final InsuranceChooserContract.Action.Dismiss INSTANCE;

            public Dismiss() {
                super((DefaultConstructorMarker)null);
            }

            static {
                INSTANCE = new InsuranceChooserContract.Action.Dismiss();
            }
        }

        public static final class Retry extends Action {
            /**
             * Like Dismiss.INSTANCE, only this exact object is equal to itself, because equals is
             * not overridden.
             */
            public static final InsuranceChooserContract.Action.Retry INSTANCE;

            public Retry() {
                super((DefaultConstructorMarker)null);
            }

            static {
                INSTANCE = new InsuranceChooserContract.Action.Retry();
            }
        }

        // Variant taking Kotlin's default-constructor marker, used by the subclasses
        public Action(DefaultConstructorMarker marker) {
        }

        public Action() {
        }
    }

    abstract class Effect {
        public static final class SendResultToCart extends Effect {
            /**
             * Names the product the chosen insurance belongs to; both fields are checked non-null
             * in the constructor.
             */
            public final String productId;

            public final ProductInsurances.Insurance insurance;

            public SendResultToCart(String productId, ProductInsurances.Insurance insurance) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(productId, "productId");
                Intrinsics.checkNotNullParameter(insurance, "insurance");
                this.productId = productId;
                this.insurance = insurance;
            }

            @Override
            public boolean equals(Object object) {
                if (this != object) {
                    if (object instanceof InsuranceChooserContract.Effect.SendResultToCart) {
                        SendResultToCart other = (SendResultToCart)object;
                        // Both the product id and the insurance must match for two effects to be
                        // equal.
                        if (Intrinsics.areEqual(this.productId, other.productId) && Intrinsics.areEqual(this.insurance, other.insurance)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                String productId = this.productId;
                int insuranceHash = 0;
                // For example, a productId hash of 2 and an insurance hash of 5 give 2 * 31 + 5 =
                // 67.
                int result = (productId != null ? productId.hashCode() : 0) * 31;
                ProductInsurances.Insurance insurance = this.insurance;
                if (insurance != null) {
                    insuranceHash = insurance.hashCode();
                }

                return result + insuranceHash;
            }

            @Override
            public String toString() {
                return new StringBuilder("SendResultToCart(productId=").append(this.productId).append(", insurance=").append(this.insurance)
                        .append(")").toString();
            }
        }

        // Variant taking Kotlin's default-constructor marker, used by the subclasses
        public Effect(DefaultConstructorMarker marker) {
        }

        public Effect() {
        }
    }
}
