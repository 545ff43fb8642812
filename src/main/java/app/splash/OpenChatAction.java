/*
 * Rx Action run from the splash screen that opens ChatActivity. It copies the user-info and
 * device-info parcelables from the splash intent's extras into a new intent under the same keys,
 * starts the chat screen, finishes the splash activity and sets a fade-out exit transition.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.functions.Action;

import ru.bradetro.data.ChatDeviceInfo;
import ru.bradetro.data.ChatUserInfo;
import ru.bradetro.ui.chat.ChatActivity;
import ru.bradetro.ui.splash.SplashActivity;

public final class OpenChatAction implements Action {
    public final SplashActivity activity;

    public OpenChatAction(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        ChatUserInfo chatUserInfo;
        ChatDeviceInfo chatDeviceInfo;
        Activity splashActivity = this.activity;
        Bundle extras = splashActivity.getIntent().getExtras();
        // Without extras both values stay null and are still put on the new intent, so
        // ChatActivity gets the keys with null values.
        if (extras != null) {
            chatUserInfo = (ChatUserInfo) extras.getParcelable("arg_key_user_info");
        } else {
            chatUserInfo = null;
        }
        if (extras != null) {
            chatDeviceInfo = (ChatDeviceInfo) extras.getParcelable("arg_key_device_info");
        } else {
            chatDeviceInfo = null;
        }
        Intent intent = new Intent(splashActivity, ChatActivity.class);
        intent.putExtra("arg_key_user_info", chatUserInfo).putExtra("arg_key_device_info", chatDeviceInfo);
        splashActivity.startActivity(intent);
        splashActivity.finish();
        // Called after startActivity and finish so it applies to this switch; 0 means no enter
        // animation for the chat screen.
        splashActivity.overridePendingTransition(0, android.R.anim.fade_out);
    }
}
