// Stand-in for ru.bradetro.data.ChatDeviceInfo of the chat SDK, which no registry serves here: a Parcelable
// with no fields of its own, enough for the navigation arguments that carry it.
package ru.bradetro.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatDeviceInfo implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
