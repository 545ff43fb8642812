/*
 * Defines the contract for a competitor-price request form's view model: the events sent in, the
 * actions describing outcomes, a validation result, and the LiveData exposed to the view. It
 * extends MviViewModel with InputEvent and ValidationResult as its two type arguments. Events
 * carry one field value (card number, email, number or order number), a request Type, a complete
 * CompetitorPriceRequest, or nothing, as with Reset. ValidationFailed carries a list of
 * RequestPriceAction values. Value-carrying classes compare and hash by their single field, while
 * the stateless ones are singletons used through INSTANCE.
 */
package app.gbp.request.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.competitor.RequestCompetitorPrice;

import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase.CompetitorPriceRequest;
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase.CompetitorPriceRequest.Type;

import util.text.builder.support.LayoutContainerInflater;

public interface RequestPriceViewModel extends MviViewModel<RequestPriceViewModel.InputEvent, RequestPriceViewModel.ValidationResult> {

    /**
     * Base of all events. Each subclass calls super(null), which reaches the marker constructor
     * and from there the no-arg one.
     */
    public static abstract class InputEvent {

        public static final class BonusNotFocused extends InputEvent {
            public final String cardNumber;

            public BonusNotFocused(String str) {
                super(null);
                // The null check uses the label "cardNum" while the field is cardNumber, so a
                // failure message names "cardNum".
                Intrinsics.checkNotNullParameter(str, "cardNum");
                this.cardNumber = str;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    // Equal when both hold equal card-number strings. Since the constructor
                    // rejects null, hashCode's 0 branch is not reached for a constructed event.
                    return (obj instanceof BonusNotFocused) && Intrinsics.areEqual(this.cardNumber, ((BonusNotFocused) obj).cardNumber);
                }
                return true;
            }

            public int hashCode() {
                String str = this.cardNumber;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return LayoutContainerInflater.finishWithString(LayoutContainerInflater.newBuilder("BonusNotFocused(cardNum="), this.cardNumber, ")");
            }
        }

        public static final class EmailNotFocused extends InputEvent {
            public final String email;

            public EmailNotFocused(String str) {
                super(null);
                // Throws on a null email, so equals and hashCode work on a non-null string.
                Intrinsics.checkNotNullParameter(str, "email");
                this.email = str;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof EmailNotFocused) && Intrinsics.areEqual(this.email, ((EmailNotFocused) obj).email);
                }
                return true;
            }

            public int hashCode() {
                String str = this.email;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return LayoutContainerInflater.finishWithString(LayoutContainerInflater.newBuilder("EmailNotFocused(email="), this.email, ")");
            }
        }

        public static final class NumberNotFocused extends InputEvent {
            public final String number;

            public NumberNotFocused(String str) {
                super(null);
                // Throws on a null number; equality is plain string equality, so "0123" and "123"
                // differ.
                Intrinsics.checkNotNullParameter(str, "number");
                this.number = str;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof NumberNotFocused) && Intrinsics.areEqual(this.number, ((NumberNotFocused) obj).number);
                }
                return true;
            }

            public int hashCode() {
                String str = this.number;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return LayoutContainerInflater.finishWithString(LayoutContainerInflater.newBuilder("NumberNotFocused(number="), this.number, ")");
            }
        }

        public static final class OrderNotFocused extends InputEvent {
            /**
             * The one event whose value may be null: there is no null check, so an absent order
             * number is accepted.
             */
            public final Long orderNumber;

            public OrderNotFocused(Long l) {
                super(null);
                this.orderNumber = l;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    // Intrinsics.areEqual treats two nulls as equal, so two OrderNotFocused(null)
                    // events match.
                    return (obj instanceof OrderNotFocused) && Intrinsics.areEqual(this.orderNumber, ((OrderNotFocused) obj).orderNumber);
                }
                return true;
            }

            public int hashCode() {
                // A null order number hashes to 0; otherwise the Long's own hash is used.
                Long l = this.orderNumber;
                if (l != null) {
                    return l.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder V = LayoutContainerInflater.newBuilder("OrderNotFocused(orderNum=");
                V.append(this.orderNumber);
                V.append(")");
                return V.toString();
            }
        }

        /**
         * Stateless with no equals override, so comparisons rely on using INSTANCE.
         */
        public static final class Reset extends InputEvent {
            public static final Reset INSTANCE = new Reset();

            public Reset() {
                super(null);
            }
        }

        public static final class SendRequest extends InputEvent {
            /**
             * Equality and hash delegate to CompetitorPriceRequest's own equals and hashCode.
             */
            public final CompetitorPriceRequest request;

            public SendRequest(CompetitorPriceRequest competitorPriceRequest) {
                super(null);
                Intrinsics.checkNotNullParameter(competitorPriceRequest, "request");
                this.request = competitorPriceRequest;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof SendRequest) && Intrinsics.areEqual(this.request, ((SendRequest) obj).request);
                }
                return true;
            }

            public int hashCode() {
                CompetitorPriceRequest competitorPriceRequest = this.request;
                if (competitorPriceRequest != null) {
                    return competitorPriceRequest.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder V = LayoutContainerInflater.newBuilder("SendRequest(request=");
                V.append(this.request);
                V.append(")");
                return V.toString();
            }
        }

        public static final class TypeChanged extends InputEvent {
            /**
             * Compared and hashed through the Type value's own equals and hashCode.
             */
            public final Type type;

            public TypeChanged(Type type2) {
                super(null);
                Intrinsics.checkNotNullParameter(type2, "type");
                this.type = type2;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof TypeChanged) && Intrinsics.areEqual(this.type, ((TypeChanged) obj).type);
                }
                return true;
            }

            public int hashCode() {
                Type type2 = this.type;
                if (type2 != null) {
                    return type2.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder V = LayoutContainerInflater.newBuilder("TypeChanged(type=");
                V.append(this.type);
                V.append(")");
                return V.toString();
            }
        }

        public InputEvent() {
        }

        public InputEvent(DefaultConstructorMarker mVar) {
            this();
        }
    }

    /**
     * Six stateless singletons, none overriding equals. Lists holding them therefore compare
     * element by element by identity, which matches only when every entry is the INSTANCE.
     */
    public static abstract class RequestPriceAction {

        public static final class Cancel extends RequestPriceAction {
            public static final Cancel INSTANCE = new Cancel();

            public Cancel() {
                super(null);
            }
        }

        public static final class Close extends RequestPriceAction {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public static final class Dismiss extends RequestPriceAction {
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        public static final class Open extends RequestPriceAction {
            public static final Open INSTANCE = new Open();

            public Open() {
                super(null);
            }
        }

        public static final class Retry extends RequestPriceAction {
            public static final Retry INSTANCE = new Retry();

            public Retry() {
                super(null);
            }
        }

        public static final class Submit extends RequestPriceAction {
            public static final Submit INSTANCE = new Submit();

            public Submit() {
                super(null);
            }
        }

        public RequestPriceAction() {
        }

        public RequestPriceAction(DefaultConstructorMarker mVar) {
            this();
        }
    }

    /**
     * ValidationFailed is the only subclass declared here.
     */
    public static abstract class ValidationResult {

        public static final class ValidationFailed extends ValidationResult {
            public final List<RequestPriceAction> errors;

            /**
             * Stores the given list as is, without copying. Later changes the caller makes to that
             * list show through errors, equals and hashCode.
             */
            public ValidationFailed(List<? extends RequestPriceAction> list) {
                super(null);
                Intrinsics.checkNotNullParameter(list, "errors");
                this.errors = (List<RequestPriceAction>) list;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    // List equality is order-sensitive: errors [Cancel, Retry] and [Retry, Cancel]
                    // are not equal.
                    return (obj instanceof ValidationFailed) && Intrinsics.areEqual(this.errors, ((ValidationFailed) obj).errors);
                }
                return true;
            }

            public int hashCode() {
                List<RequestPriceAction> list = this.errors;
                if (list != null) {
                    // The hash depends on the elements' identity hashes, because the actions do
                    // not override hashCode.
                    return list.hashCode();
                }
                return 0;
            }

            public String toString() {
                return LayoutContainerInflater.finishWithList(LayoutContainerInflater.newBuilder("ValidationFailed(errors="), this.errors, ")");
            }
        }

        public ValidationResult() {
        }

        public ValidationResult(DefaultConstructorMarker mVar) {
            this();
        }
    }

    /**
     * The remaining members are read-only LiveData streams: an error string, two Boolean flags,
     * the RequestCompetitorPrice offer and a request Type.
     */
    LiveData<String> getErrorText();

    LiveData<Boolean> getIsSending();

    LiveData<Boolean> getIsVisible();

    LiveData<RequestCompetitorPrice> getOffer();

    /**
     * Uses the same imported Type that TypeChanged carries, so the view can compare the two
     * directly.
     */
    LiveData<Type> getPriceType();
}
