/*
 * Declares the event and command types for the contact screen's MviViewModel, which is
 * parameterized by ContactActionEvent and ContactCommand. ChatClicked, DialPhoneNumber and
 * OpenEmailClient are value classes. They reject null constructor arguments and compare, hash and
 * print by their fields. ChatUnavailable, ChatClosed and ChatOpened carry no data and are meant to
 * be used through their INSTANCE singletons.
 */
package app.ui.contact.action;

import app.base.presentation.MviViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ContactAction
    extends MviViewModel<app.ui.contact.action.ContactAction.ContactActionEvent, app.ui.contact.action.ContactAction.ContactCommand> {

    /**
     * Base of the events; each subclass calls the marker constructor with null, and the marker is
     * ignored.
     */
    public static abstract class ContactActionEvent {

        public static final class ChatClicked extends ContactActionEvent {
            public final String os;
            public final String deviceId;

            /**
             * Both values are checked with Intrinsics.checkNotNullParameter, so a null os or
             * deviceId throws before any field is set.
             */
            public ChatClicked(String os, String deviceId) {
                super(null);
                Intrinsics.checkNotNullParameter(os, "os");
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                this.os = os;
                this.deviceId = deviceId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ChatClicked) {
                        ChatClicked actionChatClicked = (ChatClicked) obj;
                        if (Intrinsics.areEqual(this.os, actionChatClicked.os) &&
                                Intrinsics.areEqual(this.deviceId, actionChatClicked.deviceId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Combines the fields as 31 * hash(os) + hash(deviceId), with 0 for a null field; for
             * example os "a" (97) and deviceId "b" (98) give 97 * 31 + 98 = 3105.
             */
            public int hashCode() {
                int i = 0;
                String os = this.os;
                int hashCode = (os != null ? os.hashCode() : 0) * 31;
                String deviceId = this.deviceId;
                if (deviceId != null) {
                    i = deviceId.hashCode();
                }
                return hashCode + i;
            }

            /**
             * For os "android" and deviceId "x1" this yields ActionChatClicked(os=android,
             * deviceId=x1).
             */
            public String toString() {
                StringBuilder sb = new StringBuilder("ActionChatClicked(os=");
                sb.append(this.os);
                sb.append(", deviceId=");
                sb.append(this.deviceId);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class ChatUnavailable extends ContactActionEvent {
            /**
             * There is no equals override, so two instances compare by identity, and a separately
             * constructed ChatUnavailable is not equal to INSTANCE.
             */
            public static final ChatUnavailable INSTANCE = new ChatUnavailable();

            public ChatUnavailable() {
                super(null);
            }
        }

        public static final class ChatClosed extends ContactActionEvent {
            /**
             * Compared by identity like the other data-free events, so callers should pass
             * INSTANCE.
             */
            public static final ChatClosed INSTANCE = new ChatClosed();

            public ChatClosed() {
                super(null);
            }
        }

        public static final class ChatOpened extends ContactActionEvent {
            /**
             * Compared by identity like the other data-free events, so callers should pass
             * INSTANCE.
             */
            public static final ChatOpened INSTANCE = new ChatOpened();

            public ChatOpened() {
                super(null);
            }
        }

        /**
         * The marker parameter is unused; it only gives subclasses a constructor to call with
         * null.
         */
        public ContactActionEvent(DefaultConstructorMarker marker) {
        }

        public ContactActionEvent() {
        }
    }

    /**
     * Base of the commands; subclasses pass null to the marker constructor just as the events do.
     */
    public static abstract class ContactCommand {

        public static final class DialPhoneNumber extends ContactCommand {
            public final String phoneNumber;

            /**
             * A null phoneNumber throws from checkNotNullParameter, so the field is always set to
             * a non-null string.
             */
            public DialPhoneNumber(String phoneNumber) {
                super(null);
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                this.phoneNumber = phoneNumber;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    // For a different object, equality needs another DialPhoneNumber with an equal
                    // phoneNumber.
                    return (obj instanceof DialPhoneNumber) && Intrinsics.areEqual(this.phoneNumber, ((DialPhoneNumber) obj).phoneNumber);
                }
                return true;
            }

            /**
             * Uses the phone number's own hash, so two commands for the same number land in the
             * same hash bucket.
             */
            public int hashCode() {
                String phoneNumber = this.phoneNumber;
                if (phoneNumber != null) {
                    return phoneNumber.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("DialPhoneNumber(phoneNumber=");
                sb.append(this.phoneNumber);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class OpenEmailClient extends ContactCommand {
            public final String emailAddress;
            public final String regionId;

            /**
             * Both emailAddress and regionId must be non-null or the check throws before
             * assignment.
             */
            public OpenEmailClient(String emailAddress, String regionId) {
                super(null);
                Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
                Intrinsics.checkNotNullParameter(regionId, "regionId");
                this.emailAddress = emailAddress;
                this.regionId = regionId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof OpenEmailClient) {
                        OpenEmailClient navigationOpenEmailClient = (OpenEmailClient) obj;
                        if (Intrinsics.areEqual(this.emailAddress, navigationOpenEmailClient.emailAddress) &&
                                Intrinsics.areEqual(this.regionId, navigationOpenEmailClient.regionId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Uses the same scheme as ChatClicked: 31 * hash(emailAddress) + hash(regionId), with
             * 0 for a null field.
             */
            public int hashCode() {
                int i = 0;
                String emailAddress = this.emailAddress;
                int hashCode = (emailAddress != null ? emailAddress.hashCode() : 0) * 31;
                String regionId = this.regionId;
                if (regionId != null) {
                    i = regionId.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("OpenEmailClient(emailAddress=");
                sb.append(this.emailAddress);
                sb.append(", regionId=");
                sb.append(this.regionId);
                sb.append(")");
                return sb.toString();
            }
        }

        public ContactCommand(DefaultConstructorMarker marker) {
        }

        public ContactCommand() {
        }
    }
}
