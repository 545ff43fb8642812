/*
 * Updates the SMS screen's retry button from each (seconds left, resend state) pair it observes.
 * It first toggles the button's progress indicator, which is shown only for the Idle state and
 * hidden otherwise. Then, for Enabled or Countdown, it sets the button's enabled flag and label.
 * Any other case, including Countdown with no seconds, returns after the progress step and leaves
 * the label as it was.
 */
package app.auth.sms.confirm;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import app.auth.sms.confirm.contract.SmsConfirmationContract.ResendState;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalTime;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.auth.sms.SmsConfirmationFragment;
import ru.pelvelor.eldo.presentation.auth.sms.ResendLoadingColorConfig;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

public final class SmsConfirmationStateObserver<T> implements Observer<Pair<? extends Integer, ? extends ResendState>> {
    public final SmsConfirmationFragment fragment;

    public SmsConfirmationStateObserver(SmsConfirmationFragment outer) {
        this.fragment = outer;
    }

    @Override
    public final void onChanged(Pair<? extends Integer, ? extends ResendState> it) {
        Integer secondsLeft = (Integer) it.component1();
        ResendState state = (ResendState) it.component2();
        // areEqual falls back to ResendState's inherited identity equals, so only the shared
        // Idle.INSTANCE matches here, while the checks below use instanceof.
        if (Intrinsics.areEqual(state, ResendState.Idle.INSTANCE)) {
            AppCompatButton retryButton = (AppCompatButton) this.fragment.findViewByIdCached(R.id.retry);
            DrawableButtonExtensionsKt.showProgress(retryButton, new ResendLoadingColorConfig(this.fragment));
        } else {
            AppCompatButton retryButton = (AppCompatButton) this.fragment.findViewByIdCached(R.id.retry);
            AppCompatButton textSource = (AppCompatButton) this.fragment.findViewByIdCached(R.id.retry);
            // hideProgress receives the text currently on the button, so a state that returns
            // early keeps its previous label.
            String currentText = textSource.getText().toString();
            DrawableButtonExtensionsKt.hideProgress(retryButton, currentText);
        }
        Button button;
        String label;
        SmsConfirmationFragment smsConfirmationFragment;
        if (state instanceof ResendState.Enabled) {
            AppCompatButton enabledButton = (AppCompatButton) this.fragment.findViewByIdCached(R.id.retry);
            enabledButton.setEnabled(true);
            button = enabledButton;
            smsConfirmationFragment = this.fragment;
            label = smsConfirmationFragment.getString(R.string.sms_confirmation_retry_enable);
        } else if ((state instanceof ResendState.Countdown) && secondsLeft != null) {
            AppCompatButton disabledButton = (AppCompatButton) this.fragment.findViewByIdCached(R.id.retry);
            disabledButton.setEnabled(false);
            button = disabledButton;
            smsConfirmationFragment = this.fragment;
            Object[] formatArgs = new Object[1];
            // The seconds become a time of day before formatting, for example 90 gives 00:01:30;
            // values outside 0 to 86399 make ofSecondOfDay throw.
            LocalTime time = LocalTime.ofSecondOfDay((long) secondsLeft.intValue());
            formatArgs[0] = ViewExtensionsKt.formatToShortTime(time);
            label = smsConfirmationFragment.getString(R.string.sms_confirmation_retry_disable, formatArgs);
        } else {
            return;
        }
        button.setText(label);
    }
}
