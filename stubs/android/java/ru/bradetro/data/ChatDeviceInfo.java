// Stand-in for the chat SDK's ru.bradetro.data.ChatDeviceInfo (the SDK is not served by any
// registry and its server can't be had). Only what the app calls: a Parcelable the chat entry
// points pass as "arg_key_device_info".
package ru.bradetro.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChatDeviceInfo implements Parcelable {

    public ChatDeviceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ChatDeviceInfo> CREATOR = new Creator<ChatDeviceInfo>() {
        @Override
        public ChatDeviceInfo createFromParcel(Parcel source) {
            return new ChatDeviceInfo();
        }

        @Override
        public ChatDeviceInfo[] newArray(int size) {
            return new ChatDeviceInfo[size];
        }
    };
}
