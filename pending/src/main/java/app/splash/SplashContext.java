package app.splash;

import ru.bradetro.ui.splash.SplashActivity;

/**
 * Holds the splash activity and adds no behaviour of its own.
 */
public final class SplashContext {
    public final SplashActivity activity;

    public SplashContext(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
