/*
 * Holds a window soft-input mode to apply to an activity and remembers the mode it replaced so
 * that it can be put back. applySoftInputMode reads the window's current mode into
 * savedSoftInputMode and then sets its own; restoreSoftInputMode writes the saved one back, so the
 * calls must come in that order. Each subclass is a singleton, so every user of one INSTANCE
 * shares its saved mode.
 */
package app.compare.softinput;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public abstract class SoftInputMode {

    // Bit 1 of defaults leaves the mode unset
    public SoftInputMode(Integer softInputMode, Integer savedSoftInputMode, int defaults) {
        // DefaultMode passes 3, which has bit 1 set, so its mode is null and both apply and
        // restore do nothing. The two adjust modes pass 2 and keep 16 or 32.
        this.softInputMode = (defaults & 1) != 0 ? null : softInputMode;
        // The second argument is never stored; nothing is saved until applySoftInputMode runs.
        this.savedSoftInputMode = null;
    }

    public final Integer applySoftInputMode(Activity activity) {
        Integer toSet = softInputMode;
        if (toSet != null) {
            int it = toSet.intValue();
            Window window = activity != null ? activity.getWindow() : null;
            Integer current;
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    current = attributes.softInputMode;
                } else {
                    current = null;
                }
            } else {
                current = null;
            }

            // The mode is saved even when there is no window, as null, so a later restore does
            // nothing. Applying twice without a restore in between saves the already applied mode
            // instead of the original.
            savedSoftInputMode = current;
            if (activity != null) {
                Window activityWindow = activity.getWindow();
                if (activityWindow != null) {
                    activityWindow.setSoftInputMode(it);
                }
            }
        }

        // Returns the mode this instance applies (null for DefaultMode), whether or not a window
        // was there to take it.
        return toSet;
    }

    public final Integer restoreSoftInputMode(Activity activity) {
        Integer savedMode = this.savedSoftInputMode;
        if (savedMode != null) {
            int it = savedMode.intValue();
            Window window = activity != null ? activity.getWindow() : null;
            if (window != null) {
                window.setSoftInputMode(it);
            }
        }

        return savedMode;
    }

    public final Integer softInputMode;
    public Integer savedSoftInputMode;

    public final static class DefaultMode extends SoftInputMode {

        public static final DefaultMode INSTANCE;

        public DefaultMode() {
            super(null, null, 3);
        }

        static {
            DefaultMode instance = new DefaultMode();
            INSTANCE = instance;
        }
    }

    public final static class AdjustResizeMode extends SoftInputMode {

        public static final AdjustResizeMode INSTANCE;

        public AdjustResizeMode() {
            super(16, null, 2);
        }

        static {
            AdjustResizeMode instance = new AdjustResizeMode();
            INSTANCE = instance;
        }
    }

    public final static class AdjustPanMode extends SoftInputMode {

        public static final AdjustPanMode INSTANCE;

        public AdjustPanMode() {
            super(32, null, 2);
        }

        static {
            AdjustPanMode instance = new AdjustPanMode();
            INSTANCE = instance;
        }
    }
}
