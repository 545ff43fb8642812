// Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata of Firebase ML
// Vision (not served here): the rotation constants.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;
}
