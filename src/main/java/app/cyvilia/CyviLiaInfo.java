/*
 * Holds one immutable record of ten strings: a priority, a message, a timestamp, and fields
 * describing the app, its version, the OS, the device and a cid value. The constructor rejects
 * null for every argument, so every field is non-null afterwards. equals, hashCode and toString
 * all walk the fields in the same declared order. Adding or reordering a field means changing all
 * four members together, or equal records could hash differently.
 */
package app.cyvilia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class CyviLiaInfo {
    public final String priority;
    public final String message;
    public final String timestamp;
    public final String app;
    public final String appVersionCode;
    public final String appVersionName;
    public final String os;
    public final String androidVersionCode;
    public final String deviceModel;
    public final String cid;

    /**
     * Each check runs before any assignment, so a null argument throws from Intrinsics and no
     * half-built instance is left behind.
     */
    public CyviLiaInfo(String priority, String message, String timestamp, String app, String appVersionCode,
            String appVersionName, String os, String androidVersionCode, String deviceModel, String cid) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(appVersionCode, "appVersionCode");
        Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(androidVersionCode, "androidVersionCode");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(cid, "cid");
        this.priority = priority;
        this.message = message;
        this.timestamp = timestamp;
        this.app = app;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
        this.os = os;
        this.androidVersionCode = androidVersionCode;
        this.deviceModel = deviceModel;
        this.cid = cid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyviLiaInfo)) {
            return false;
        }
        CyviLiaInfo other = (CyviLiaInfo) obj;
        // Two records are equal only when all ten strings match by String.equals. The chain stops
        // at the first mismatch.
        return Intrinsics.areEqual(priority, other.priority) && Intrinsics.areEqual(message, other.message)
                && Intrinsics.areEqual(timestamp, other.timestamp) && Intrinsics.areEqual(app, other.app)
                && Intrinsics.areEqual(appVersionCode, other.appVersionCode)
                && Intrinsics.areEqual(appVersionName, other.appVersionName) && Intrinsics.areEqual(os, other.os)
                && Intrinsics.areEqual(androidVersionCode, other.androidVersionCode)
                && Intrinsics.areEqual(deviceModel, other.deviceModel) && Intrinsics.areEqual(cid, other.cid);
    }

    @Override
    public int hashCode() {
        // The result equals priority·31^9 + message·31^8 + … + deviceModel·31 + cid, where each
        // term is that string's hashCode and the arithmetic wraps on int overflow. No field is
        // null after construction, so each term is the string's own hash.
        int hashCode = (priority != null ? priority.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (message != null ? message.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (timestamp != null ? timestamp.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (app != null ? app.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + (appVersionCode != null ? appVersionCode.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + (appVersionName != null ? appVersionName.hashCode() : 0)) * 31;
        int hashCode7 = (hashCode6 + (os != null ? os.hashCode() : 0)) * 31;
        int hashCode8 = (hashCode7 + (androidVersionCode != null ? androidVersionCode.hashCode() : 0)) * 31;
        int hashCode9 = (hashCode8 + (deviceModel != null ? deviceModel.hashCode() : 0)) * 31;
        return hashCode9 + (cid != null ? cid.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, message included, as name=value pairs in declaration order, without
        // quoting.
        return "CyviLiaInfo(priority=" + priority + ", message=" + message + ", timestamp=" + timestamp + ", app=" + app + ", appVersionCode=" + appVersionCode + ", appVersionName=" + appVersionName + ", os=" + os + ", androidVersionCode=" + androidVersionCode + ", deviceModel=" + deviceModel + ", cid=" + cid + ")";
    }
}
