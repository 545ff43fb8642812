/*
 * Contract for reading, setting and clearing the educational-animation flag.
 */
package app.storage.education;

import app.storage.core.Clearable;

public interface EducationalAnimationStore extends Clearable {
    boolean isEducationalAnimationNeeded();

    void setEducationalAnimationNeeded(boolean isEducationalAnimationNeeded);
}
