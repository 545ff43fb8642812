/*
 * Keeps one boolean flag in SharedPreferences that says whether the educational animation should
 * be shown. The flag reads as true until it is explicitly stored as false. clear deletes the key,
 * so the next read falls back to true.
 */
package app.storage.education;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class EducationalAnimationPreferences implements EducationalAnimationStore {
    private final String IS_EDUCATIONAL_ANIMATION_NEEDED_KEY = "isEducationalAnimationNeeded";
    public final SharedPreferences preferences;

    public EducationalAnimationPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override // app.storage.education.EducationalAnimationStore
    public void setEducationalAnimationNeeded(boolean isEducationalAnimationNeeded) {
        // apply updates memory immediately and persists asynchronously, so
        // isEducationalAnimationNeeded right after this returns the new value.
        this.preferences.edit().putBoolean(this.IS_EDUCATIONAL_ANIMATION_NEEDED_KEY, isEducationalAnimationNeeded).apply();
    }

    @Override // app.storage.education.EducationalAnimationStore
    public boolean isEducationalAnimationNeeded() {
        // The default is true, so a fresh install or a cleared store reports that the animation is
        // needed.
        return this.preferences.getBoolean(this.IS_EDUCATIONAL_ANIMATION_NEEDED_KEY, true);
    }

    @Override // app.storage.core.Clearable
    public void clear() {
        this.preferences.edit().remove(this.IS_EDUCATIONAL_ANIMATION_NEEDED_KEY).apply();
    }
}
