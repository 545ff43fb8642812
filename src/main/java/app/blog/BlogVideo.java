/*
 * Immutable value for a blog video entry holding a title, preview image and link, with equality,
 * hashing and text form taken from all three fields.
 */
package app.blog;

import kotlin.jvm.internal.Intrinsics;

public final class BlogVideo {
    public final String title;
    public final String image;
    public final String link;

    public BlogVideo(String title, String image, String link) {
        // All three arguments are required, and a null in any of them fails before assignment.
        // Every field is therefore non-null once construction succeeds.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(link, "link");
        this.title = title;
        this.image = image;
        this.link = link;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlogVideo) {
                BlogVideo blogVideo = (BlogVideo) other;
                // Short-circuits on the first differing field, checking title, then image, then
                // link.
                if (!Intrinsics.areEqual(this.title, blogVideo.title) || !Intrinsics.areEqual(this.image, blogVideo.image) || !Intrinsics.areEqual(this.link, blogVideo.link)) {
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
        // Computes (h(title)*31 + h(image))*31 + h(link). The null branches are not reached for
        // objects built through this constructor, since it rejects nulls.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.image != null ? this.image.hashCode() : 0);
        int i2 = hashCode * 31;
        String str2 = this.link;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EldoVideo(title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
