/*
 * Declares a view model for notification settings that exposes its state as LiveData of
 * NotificationsState and a second LiveData stream of Event values, and that takes Action values
 * through MviViewModel2. Some actions carry data: StateChanged holds a full NotificationsState
 * plus a flag, and ShowNotificationsApplyDialog holds a bottom-sheet type. The rest are field-less
 * singletons reached through INSTANCE. NotificationsState is an immutable set of five booleans,
 * and new states come from its constructors or from copy$default, which picks each field from an
 * existing state or an argument by bit mask.
 */
package app.profile.notifications;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.presentation.MviViewModel2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.pelvelor.eldo.presentation.profile.notifications.NotificationsApplyBottomSheet;

public interface NotificationsViewModel2
		extends MviViewModel2<NotificationsViewModel2.Action> {

	LiveData<NotificationsState> getState();

	LiveData<NotificationsViewModel2.Event> getEvents();

	/**
	 * Base of every input the view model takes. Both constructors do nothing, and the marker
	 * argument is ignored.
	 */
	public static abstract class Action {
		public Action(DefaultConstructorMarker marker) { }

		public Action() { }

		/**
		 * Value action carrying a complete NotificationsState plus a flag. equals and hashCode
		 * cover both fields, so actions with equal states and the same flag are interchangeable.
		 */
		public static final class StateChanged
				extends NotificationsViewModel2.Action {
			@NotNull
			public final NotificationsState state;
			public final boolean postReceivedState;

			public StateChanged(NotificationsState state, boolean postReceivedState) {
				super();
				// Throws when state is null, so the field is never null after construction.
				Intrinsics.checkNotNullParameter(state, "state");
				this.state = state;
				this.postReceivedState = postReceivedState;
			}

			@NotNull
			public String toString() {
				StringBuilder builder = new StringBuilder("StateChanged(state=");
				NotificationsState value = this.state;

				return builder.append(value).append(", postReceivedState=").append(this.postReceivedState).append(")").toString();
			}

			public int hashCode() {
				NotificationsState value = this.state;
				// The hash is state's hash times 31, plus 1 when the flag is set. For example, a
				// state hashing to 10 with the flag true gives 311.
				int result = (value != null ? value.hashCode() : 0) * 31;
				return result + (this.postReceivedState ? 1 : 0);
			}

			public boolean equals(@Nullable Object other) {
				if (this != other) {
					if (other instanceof NotificationsViewModel2.Action.StateChanged) {
						NotificationsViewModel2.Action.StateChanged that = (NotificationsViewModel2.Action.StateChanged)other;
						// Intrinsics.areEqual defers to NotificationsState.equals, so the states
						// are compared field by field rather than by identity.
						if (Intrinsics.areEqual(this.state, that.state) && this.postReceivedState == that.postReceivedState) {
							return true;
						}
					}

					return false;
				} else {
					return true;
				}
			}
		}

		/**
		 * Asks for the apply bottom sheet of one notification type. Equality and hash depend on
		 * that type alone.
		 */
		public static final class ShowNotificationsApplyDialog
				extends NotificationsViewModel2.Action {
			@NotNull
			public final NotificationsApplyBottomSheet.NotificationsType notificationType;

			public ShowNotificationsApplyDialog(@NotNull NotificationsApplyBottomSheet.NotificationsType notificationType) {
				super();
				Intrinsics.checkNotNullParameter(notificationType, "notificationType");
				this.notificationType = notificationType;
			}

			@NotNull
			public String toString() {
				StringBuilder builder = new StringBuilder("ShowNotificationsApplyDialog(notificationType=");
				NotificationsApplyBottomSheet.NotificationsType type = this.notificationType;

				return builder.append(type).append(")").toString();
			}

			public int hashCode() {
				NotificationsApplyBottomSheet.NotificationsType type = this.notificationType;
				return type != null ? type.hashCode() : 0;
			}

			public boolean equals(@Nullable Object other) {
				if (this != other) {
					if (other instanceof NotificationsViewModel2.Action.ShowNotificationsApplyDialog) {
						NotificationsViewModel2.Action.ShowNotificationsApplyDialog that = (NotificationsViewModel2.Action.ShowNotificationsApplyDialog)other;
						if (Intrinsics.areEqual(this.notificationType, that.notificationType)) {
							return true;
						}
					}

					return false;
				} else {
					return true;
				}
			}
		}

		/**
		 * Stateless action used through INSTANCE. equals is Object's identity check, so an
		 * instance built with the public constructor never equals INSTANCE.
		 */
		public static final class ApplyClick
				extends NotificationsViewModel2.Action {
			public static final NotificationsViewModel2.Action.ApplyClick INSTANCE;

			static {
				// The static initializer runs once, on first use of the class, so every caller
				// reading INSTANCE gets the same object.
				NotificationsViewModel2.Action.ApplyClick instance = new NotificationsViewModel2.Action.ApplyClick();
				INSTANCE = instance;
			}

			public ApplyClick() {
				super();
			}
		}

		public static final class DismissClick
				extends NotificationsViewModel2.Action {
			public static final NotificationsViewModel2.Action.DismissClick INSTANCE;

			static {
				NotificationsViewModel2.Action.DismissClick instance = new NotificationsViewModel2.Action.DismissClick();
				INSTANCE = instance;
			}

			public DismissClick() {
				super();
			}
		}

		public static final class CloseClick
				extends NotificationsViewModel2.Action {
			public static final NotificationsViewModel2.Action.CloseClick INSTANCE;

			static {
				NotificationsViewModel2.Action.CloseClick instance = new NotificationsViewModel2.Action.CloseClick();
				INSTANCE = instance;
			}

			public CloseClick() {
				super();
			}
		}

		public static final class BackClick
				extends NotificationsViewModel2.Action {
			public static final NotificationsViewModel2.Action.BackClick INSTANCE;

			static {
				NotificationsViewModel2.Action.BackClick instance = new NotificationsViewModel2.Action.BackClick();
				INSTANCE = instance;
			}

			public BackClick() {
				super();
			}
		}
	}

	/**
	 * Immutable snapshot of five boolean flags. Two states are equal exactly when all five flags
	 * match.
	 */
	public static final class NotificationsState {
		public final boolean email;
		public final boolean sms;
		public final boolean call;
		public final boolean pushPromo;
		public final boolean pushBonus;

		public NotificationsState(boolean email, boolean sms, boolean call, boolean pushPromo, boolean pushBonus) {
			this.email = email;
			this.sms = sms;
			this.call = call;
			this.pushPromo = pushPromo;
			this.pushBonus = pushBonus;
		}

		// Mask bits 8 and 16 turn pushPromo and pushBonus off
		public NotificationsState(boolean email, boolean sms, boolean call, boolean pushPromo, boolean pushBonus, int mask) {
			// Only bits 8 and 16 are read, and bits 1, 2 and 4 have no effect. For example, mask
			// 24 forces both push flags false, while mask 8 with pushBonus true yields pushPromo
			// false and pushBonus true.
			boolean promo = (mask & 8) != 0 ? false : pushPromo;
			boolean bonus = (mask & 16) != 0 ? false : pushBonus;
			this.email = email;
			this.sms = sms;
			this.call = call;
			this.pushPromo = promo;
			this.pushBonus = bonus;
		}

		@NotNull
		public String toString() {
			StringBuilder builder = new StringBuilder("NotificationsState(email=");
			boolean value = this.email;
			builder = builder.append(value).append(", sms=");
			value = this.sms;
			builder = builder.append(value).append(", call=");
			value = this.call;
			builder = builder.append(value).append(", pushPromo=");
			value = this.pushPromo;
			builder = builder.append(value).append(", pushBonus=");
			value = this.pushBonus;
			return builder.append(value).append(")").toString();
		}

		public int hashCode() {
			// Base-31 polynomial over the flags in declaration order, with each flag counting as 1
			// or 0. All true gives 1, 32, 993, 30784 and finally 954305, and all false gives 0.
			int result = this.email ? 1 : 0;
			result = result * 31 + (this.sms ? 1 : 0);
			result = result * 31 + (this.call ? 1 : 0);
			result = result * 31 + (this.pushPromo ? 1 : 0);
			return result * 31 + (this.pushBonus ? 1 : 0);
		}

		public boolean equals(@Nullable Object other) {
			if (this != other) {
				if (other instanceof NotificationsViewModel2.NotificationsState) {
					NotificationsViewModel2.NotificationsState that = (NotificationsViewModel2.NotificationsState)other;
					if (this.email == that.email && this.sms == that.sms && this.call == that.call && this.pushPromo == that.pushPromo && this.pushBonus == that.pushBonus) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		// Each set bit of mask keeps the corresponding value of state
		public static NotificationsViewModel2.NotificationsState copy$default(NotificationsViewModel2.NotificationsState state, boolean email, boolean sms, boolean call, boolean pushPromo, boolean pushBonus, int mask) {
			// Fields whose bit is clear come from the arguments unchanged. Mask 31 copies state
			// wholesale and mask 0 ignores state. Mask 29 (1+4+8+16) keeps everything from state
			// except sms, which comes from the argument. Whenever any bit is set, state is
			// dereferenced and must be non-null.
			if ((mask & 1) != 0) {
				email = state.email;
			}

			if ((mask & 2) != 0) {
				sms = state.sms;
			}

			if ((mask & 4) != 0) {
				call = state.call;
			}

			if ((mask & 8) != 0) {
				pushPromo = state.pushPromo;
			}

			if ((mask & 16) != 0) {
				pushBonus = state.pushBonus;
			}

			// Always builds a new object through the five-argument constructor, so here the push
			// flags are never forced off by the mask.
			return new NotificationsViewModel2.NotificationsState(email, sms, call, pushPromo, pushBonus);
		}
	}

	/**
	 * Base of outputs published through getEvents. Every subclass below is a field-less singleton
	 * with identity equality, read through INSTANCE.
	 */
	public static abstract class Event {
		public Event(DefaultConstructorMarker marker) { }

		public Event() { }

		public static final class ShowOrders
				extends NotificationsViewModel2.Event {
			public static final NotificationsViewModel2.Event.ShowOrders INSTANCE;

			static {
				NotificationsViewModel2.Event.ShowOrders instance = new NotificationsViewModel2.Event.ShowOrders();
				INSTANCE = instance;
			}

			public ShowOrders() {
				super();
			}
		}

		public static final class ShowSupport
				extends NotificationsViewModel2.Event {
			public static final NotificationsViewModel2.Event.ShowSupport INSTANCE;

			static {
				NotificationsViewModel2.Event.ShowSupport instance = new NotificationsViewModel2.Event.ShowSupport();
				INSTANCE = instance;
			}

			public ShowSupport() {
				super();
			}
		}

		public static final class ShowMessage
				extends NotificationsViewModel2.Event {
			public static final NotificationsViewModel2.Event.ShowMessage INSTANCE;

			static {
				NotificationsViewModel2.Event.ShowMessage instance = new NotificationsViewModel2.Event.ShowMessage();
				INSTANCE = instance;
			}

			public ShowMessage() {
				super();
			}
		}
	}
}
