/*
 * Defines the actions a log event sink accepts: the parameterless Clear and Dismiss, and Log2, an
 * immutable record of one log line with its app, OS and device details. Log2 gives value semantics
 * through equals, hashCode and toString over all twelve of its fields, so two entries built from
 * the same data compare equal and hash alike.
 */
package app.logging.action;

import app.logging.base.EventSink;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface LogEvents extends EventSink<LogEvents.Action> {

    /**
     * Base of every log action; the nested subclasses call the marker constructor with null, and
     * both constructors do nothing.
     */
    public static abstract class Action {

        public static final class Clear extends Action {

            /**
             * Shared instance; Clear has no fields and no equals override, so code should compare
             * against INSTANCE by identity, though the public constructor can still make other
             * instances.
             */
            public static final Clear INSTANCE = new Clear();

            public Clear() {
                super(null);
            }

        }

        public static final class Dismiss extends Action {

            /**
             * Shared instance, compared by identity like Clear, since Dismiss has no equals
             * override either.
             */
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {
                super(null);
            }

        }

        /**
         * One log entry with its priority, tag, message, timestamp and the app, OS and device it
         * came from.
         */
        public static final class Log2 extends Action {

            public Log2(int priority, String tag, String message, long timestamp, String app, int appVersionCode, String appVersionName, String os, int androidVersionCode, String deviceBrand, String deviceModel, String cid) {
                super(null);
                // Seven string arguments are checked and throw at once if null; tag is not
                // checked, so it may be null, which equals, hashCode and toString all tolerate.
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(app, "app");
                Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
                Intrinsics.checkNotNullParameter(os, "os");
                Intrinsics.checkNotNullParameter(deviceBrand, "deviceBrand");
                Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
                Intrinsics.checkNotNullParameter(cid, "cid");
                this.priority = priority;
                this.tag = tag;
                this.message = message;
                this.timestamp = timestamp;
                this.app = app;
                this.appVersionCode = appVersionCode;
                this.appVersionName = appVersionName;
                this.os = os;
                this.androidVersionCode = androidVersionCode;
                this.deviceBrand = deviceBrand;
                this.deviceModel = deviceModel;
                this.cid = cid;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                // Identity short-circuits first; otherwise all twelve fields must match, strings
                // through null-tolerant equality and numbers through ==.
                if (this != obj) {
                    if (obj instanceof Log2) {
                        Log2 log = (Log2) obj;
                        if (this.priority != log.priority || !Intrinsics.areEqual(this.tag, log.tag) || !Intrinsics.areEqual(this.message, log.message) || this.timestamp != log.timestamp || !Intrinsics.areEqual(this.app, log.app) || this.appVersionCode != log.appVersionCode || !Intrinsics.areEqual(this.appVersionName, log.appVersionName) || !Intrinsics.areEqual(this.os, log.os) || this.androidVersionCode != log.androidVersionCode || !Intrinsics.areEqual(this.deviceBrand, log.deviceBrand) || !Intrinsics.areEqual(this.deviceModel, log.deviceModel) || !Intrinsics.areEqual(this.cid, log.cid)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                // Folds the fields in constructor order as h = h * 31 + field, with null strings
                // counting as 0 and int overflow simply wrapping; the nested parentheses below
                // expand to that same running fold.
                int i = this.priority * 31;
                String str = this.tag;
                int i2 = 0;
                int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
                String str2 = this.message;
                int hashCode2 = str2 != null ? str2.hashCode() : 0;
                // Mixes the upper and lower 32 bits of the timestamp into one int.
                int hashCode3 = Long.hashCode(this.timestamp);
                String str3 = this.app;
                int hashCode4 = (this.appVersionCode + ((((hashCode + hashCode2) * 31 + hashCode3) * 31) + (str3 != null ? str3.hashCode() : 0)) * 31) * 31;
                String str4 = this.appVersionName;
                int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
                String str5 = this.os;
                int hashCode6 = (this.androidVersionCode + ((hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31)) * 31;
                String str6 = this.deviceBrand;
                int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
                String str7 = this.deviceModel;
                int hashCode8 = (hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
                String str8 = this.cid;
                if (str8 != null) {
                    i2 = str8.hashCode();
                }
                return hashCode8 + i2;
            }

            @Override // java.lang.Object
            public String toString() {
                // The prefix reads LogAction rather than the class name; fields follow constructor
                // order and null strings print as null.
                StringBuilder builder = new StringBuilder("LogAction(priority=");
                builder.append(this.priority);
                builder.append(", tag=");
                builder.append(this.tag);
                builder.append(", message=");
                builder.append(this.message);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", app=");
                builder.append(this.app);
                builder.append(", appVersionCode=");
                builder.append(this.appVersionCode);
                builder.append(", appVersionName=");
                builder.append(this.appVersionName);
                builder.append(", os=");
                builder.append(this.os);
                builder.append(", androidVersionCode=");
                builder.append(this.androidVersionCode);
                builder.append(", deviceBrand=");
                builder.append(this.deviceBrand);
                builder.append(", deviceModel=");
                builder.append(this.deviceModel);
                builder.append(", cid=");
                builder.append(this.cid);
                builder.append(")");
                return builder.toString();
            }

            public final String app;

            public final int appVersionCode;

            public final String appVersionName;

            public final int androidVersionCode;

            public final String cid;

            public final String deviceBrand;

            public final String deviceModel;

            public final String message;

            public final String os;

            public final int priority;

            public final long timestamp;

            public final String tag;

        }

        /**
         * The marker argument is ignored, so passing null is fine.
         */
        public Action(DefaultConstructorMarker marker) {
        }

        public Action() {
        }

    }

}
