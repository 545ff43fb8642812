// Stand-in for the chat SDK's ru.bradetro.data.ChatUserInfo (the SDK is not served by any
// registry and its server can't be had). Only what the app calls: a Parcelable the chat entry
// points pass as "arg_key_user_info".
package ru.bradetro.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChatUserInfo implements Parcelable {

    public ChatUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ChatUserInfo> CREATOR = new Creator<ChatUserInfo>() {
        @Override
        public ChatUserInfo createFromParcel(Parcel source) {
            return new ChatUserInfo();
        }

        @Override
        public ChatUserInfo[] newArray(int size) {
            return new ChatUserInfo[size];
        }
    };
}
