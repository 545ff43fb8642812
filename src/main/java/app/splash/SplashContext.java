package app.splash;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import ru.bradetro.ui.splash.SplashActivity;

/**
 * Holds the splash activity; on subscription it starts the instance-id lookup, whose listener
 * completes the emitter.
 */
public final class SplashContext implements CompletableOnSubscribe {
    public final SplashActivity activity;

    public SplashContext(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new SplashTokenListener(activity, emitter));
    }
}
