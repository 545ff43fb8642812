/*
 * Touch handler that, on every touch event, focuses the OtpView and opens the soft keyboard for
 * it.
 */
package app.ui.input;

import android.view.MotionEvent;
import android.view.View;

import app.profile.orders.items.KeyboardUtils;

import com.mukesh.OtpView;

public final class OtpTouchListener implements View.OnTouchListener {
    public final OtpView otpView;

    public OtpTouchListener(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        otpView.requestFocus();
        KeyboardUtils.showKeyboard(otpView);
        // Returning true consumes the event, so the view's own touch handling does not run.
        return true;
    }
}
