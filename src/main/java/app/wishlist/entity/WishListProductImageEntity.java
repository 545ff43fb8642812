/*
 * Immutable pair of a required image name and URL, equal and hashed by both strings, with getters
 * over the public fields.
 */
package app.wishlist.entity;

import kotlin.jvm.internal.Intrinsics;
import util.text.builder.support.LayoutContainerInflater;

public final class WishListProductImageEntity {

    public final String imageName;
    public final String imageUrl;

    /**
     * Both strings are checked for null, name first, and the first null throws; any non-null text
     * is stored as given.
     */
    public WishListProductImageEntity(String imageName, String imageUrl) {
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageName = imageName;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WishListProductImageEntity) {
                WishListProductImageEntity that = (WishListProductImageEntity) other;
                // Both strings must match, so the same name with a different URL, or the reverse,
                // counts as a different image.
                if (Intrinsics.areEqual(imageName, that.imageName)
                    && Intrinsics.areEqual(imageUrl, that.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For imageName "a" (hash 97) and imageUrl "b" (hash 98) the result is 97 * 31 + 98 =
        // 3105.
        String imageName = this.imageName;
        int result = imageName != null ? imageName.hashCode() : 0;
        String imageUrl = this.imageUrl;
        return (result * 31) + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text starts with WishListProductImageEntity(imageName= and the name, and the helper
        // call then adds the URL and the closing parenthesis.
        StringBuilder r = LayoutContainerInflater.newBuilder("WishListProductImageEntity(imageName=");
        r.append(imageName);
        r.append(", imageUrl=");
        return LayoutContainerInflater.appendStringAndBuild(r, imageUrl, ")");
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
