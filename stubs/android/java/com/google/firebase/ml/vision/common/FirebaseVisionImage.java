// Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImage of Firebase ML Vision
// (not served here): takes the luminance (Y) plane of a camera frame for the ZXing decoder.
package com.google.firebase.ml.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {
    private final byte[] luminance;
    private final int rowStride;
    private final int width;
    private final int height;
    private final int rotation;

    private FirebaseVisionImage(byte[] luminance, int rowStride, int width, int height, int rotation) {
        this.luminance = luminance;
        this.rowStride = rowStride;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public static FirebaseVisionImage fromMediaImage(Image image, int rotation) {
        // Only plane 0 is copied into the array, which assumes a YUV frame whose first plane holds
        // the luminance; duplicate() leaves the Image buffer's own position unchanged.
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new FirebaseVisionImage(bytes, plane.getRowStride(), image.getWidth(), image.getHeight(), rotation);
    }

    public byte[] getLuminance() {
        return luminance;
    }

    public int getRowStride() {
        return rowStride;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }
}
