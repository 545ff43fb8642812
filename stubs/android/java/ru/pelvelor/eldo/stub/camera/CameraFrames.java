// Stand-in for the device camera (CameraX's frames come from camera hardware, which a test run
// has none of): a plain source of frames. A frame is made from a picture given to it, as the
// YUV_420_888 ImageProxy that CameraX hands to an ImageAnalysis.Analyzer: the luminance of each
// pixel in the Y plane, grey chroma in U and V.
package ru.pelvelor.eldo.stub.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.nio.ByteBuffer;

public final class CameraFrames {

    private CameraFrames() {
    }

    /** A frame of the picture, taken with the given sensor rotation. */
    public static ImageProxy frameOf(Bitmap picture, int rotationDegrees) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = picture.getPixel(x, y);
                int value = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                luminance[y * width + x] = (byte) value;
            }
        }
        int chromaSize = ((width + 1) / 2) * ((height + 1) / 2);
        byte[] chroma = new byte[chromaSize];
        java.util.Arrays.fill(chroma, (byte) 128);
        return new Frame(width, height, rotationDegrees, new FramePlane[]{
                new FramePlane(luminance, width, 1),
                new FramePlane(chroma.clone(), (width + 1) / 2, 1),
                new FramePlane(chroma.clone(), (width + 1) / 2, 1)});
    }

    static final class FramePlane extends Image.Plane implements ImageProxy.PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(byte[] bytes, int rowStride, int pixelStride) {
            this.buffer = ByteBuffer.wrap(bytes);
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    /** One frame; close() marks it handed back, as CameraX needs before it sends the next one. */
    public static final class Frame extends Image implements ImageProxy {
        private final int width;
        private final int height;
        private final int rotationDegrees;
        private final FramePlane[] planes;
        private final long timestamp = System.nanoTime();
        private Rect cropRect;
        private boolean closed;

        Frame(int width, int height, int rotationDegrees, FramePlane[] planes) {
            this.width = width;
            this.height = height;
            this.rotationDegrees = rotationDegrees;
            this.planes = planes;
            this.cropRect = new Rect(0, 0, width, height);
        }

        public boolean isClosed() {
            return closed;
        }

        /**
         * Only sets the flag, and the planes stay readable afterwards; a closed
         * android.media.Image instead throws IllegalStateException from its other methods.
         */
        @Override
        public void close() {
            closed = true;
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        /**
         * Keeps the rect as given, with no copy and no clipping, so getCropRect returns that same
         * object; android.media.Image copies the rect, clips it to the image bounds, and hands out
         * copies.
         */
        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public FramePlane[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public int getRotationDegrees() {
                    return rotationDegrees;
                }

                @Override
                public Matrix getSensorToBufferTransformMatrix() {
                    return new Matrix();
                }

                @Override
                public void populateExifData(ExifData.Builder builder) {
                }
            };
        }

        /**
         * Returns the frame itself, whereas a CameraX ImageProxy returns a separate
         * android.media.Image that it wraps.
         */
        @Override
        public Image getImage() {
            return this;
        }
    }
}
