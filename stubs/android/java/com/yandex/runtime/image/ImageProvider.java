// Stand-in for com.yandex.runtime.image.ImageProvider of Yandex MapKit (not served here): the
// source of a placemark's icon.
package com.yandex.runtime.image;

import android.graphics.Bitmap;

public abstract class ImageProvider {

    public abstract String getId();

    public abstract Bitmap getImage();

    public static ImageProvider fromBitmap(final Bitmap bitmap) {
        return new ImageProvider() {
            @Override
            public String getId() {
                return "bitmap:" + System.identityHashCode(bitmap);
            }

            @Override
            public Bitmap getImage() {
                return bitmap;
            }
        };
    }
}
