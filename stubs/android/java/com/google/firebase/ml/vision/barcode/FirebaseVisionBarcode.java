// Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode of Firebase ML Vision
// (not served here): one decoded barcode.
package com.google.firebase.ml.vision.barcode;

public class FirebaseVisionBarcode {
    public static final int FORMAT_ALL_FORMATS = 0xFFFF;

    private final String rawValue;

    public FirebaseVisionBarcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
