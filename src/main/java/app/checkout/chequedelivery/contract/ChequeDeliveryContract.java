/*
 * Declares the view-model contract for choosing how a cheque is delivered. It extends MviViewModel
 * with Action inputs and Result outputs. It also exposes two LiveData streams: the selected
 * delivery type and whether the form may be submitted. Actions are Init, with a shared instance,
 * and ChequeTypeChanged, which carries the chosen Cart.ChequeDeliveryType. Result has one nested
 * subtype, PostResult, with a success flag. ChequeTypeChanged and PostResult compare by value, so
 * equal payloads give equal objects.
 */
package app.checkout.chequedelivery.contract;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public interface ChequeDeliveryContract extends
        MviViewModel<ChequeDeliveryContract.Action, ChequeDeliveryContract.Result> {

    @NonNull LiveData<Cart.ChequeDeliveryType> chequeDeliveryType();

    @NonNull LiveData<Boolean> canSubmit();

    abstract class Action {

        public static final class Init extends Action {
            /**
             * Init defines no equals, so it compares by identity: a newly constructed Init is not
             * equal to INSTANCE.
             */
            public static final Init INSTANCE = new Init();

            public Init() {
            }
        }

        public static final class ChequeTypeChanged extends Action {

            @NonNull public final Cart.ChequeDeliveryType type;

            public ChequeTypeChanged(@NonNull Cart.ChequeDeliveryType type) {
                this.type = type;
            }

            @Override public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }

                if (!(object instanceof ChequeTypeChanged)) {
                    return false;
                }

                ChequeTypeChanged that = (ChequeTypeChanged) object;
                // Intrinsics.areEqual treats two nulls as equal, matching the null branch of
                // hashCode.
                return Intrinsics.areEqual(type, that.type);
            }

            @Override public int hashCode() {
                return type != null ? type.hashCode() : 0;
            }

            @Override public String toString() {
                return "ChequeTypeChanged("
                        + "type" + "=" + type
                        + ")";
            }
        }
    }

    abstract class Result {

        public static final class PostResult extends Result {
            public final boolean isSuccess;

            public PostResult(boolean isSuccess) {
                this.isSuccess = isSuccess;
            }

            @Override public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }

                if (!(object instanceof PostResult)) {
                    return false;
                }

                PostResult that = (PostResult) object;

                // Only the flag is compared, and hashCode maps true to 1 and false to 0, so equal
                // results hash alike.
                return isSuccess == that.isSuccess;
            }

            @Override public int hashCode() {
                return isSuccess ? 1 : 0;
            }

            @Override public String toString() {
                return "PostResult("
                        + "isSuccess" + "=" + isSuccess
                        + ")";
            }
        }
    }
}
