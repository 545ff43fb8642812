/*
 * Immutable value holder for a blog post made of a title, video, image and body. Two instances
 * with the same four values are equal and hash alike, so they can replace each other as set
 * members or map keys.
 */
package app.blog;

import kotlin.jvm.internal.Intrinsics;

public final class BlogPublication {
    public final String title;
    public final String video;
    public final String image;
    public final String body;

    public BlogPublication(String title, String video, String image, String body) {
        // Only the title is required: a null title fails here before any field is set, while
        // video, image and body may stay null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.video = video;
        this.image = image;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlogPublication) {
                BlogPublication blogPublication = (BlogPublication) other;
                // Fields are compared in declaration order with null-safe equality, so two nulls
                // in the same slot count as equal and the first mismatch returns false.
                if (!Intrinsics.areEqual(this.title, blogPublication.title) || !Intrinsics.areEqual(this.video, blogPublication.video) || !Intrinsics.areEqual(this.image, blogPublication.image) || !Intrinsics.areEqual(this.body, blogPublication.body)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Each field's hash, or 0 for a null, is folded in as ((h(title)*31 + h(video))*31 +
        // h(image))*31 + h(body). These are the fields equals compares, so equal objects always
        // get the same hash.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.video != null ? this.video.hashCode() : 0);
        int i2 = hashCode * 31;
        String str2 = this.image;
        int hashCode2 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.body;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EvleLioPublication(title=");
        sb.append(this.title);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(")");
        return sb.toString();
    }
}
