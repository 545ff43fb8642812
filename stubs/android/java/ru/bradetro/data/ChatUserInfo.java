// Stand-in for ru.bradetro.data.ChatUserInfo of the chat SDK, which no registry serves here: a Parcelable
// with no fields of its own, enough for the navigation arguments that carry it.
package ru.bradetro.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatUserInfo implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
