package app.feed.adapter;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.content.EvleLio;

/**
 * Feed row wrapping one EvleLio, with value equality. Items with equal blogs, or both null, are
 * equal. A null blog hashes to 0, consistent with equals.
 */
public final class BlogItem {
    public final EvleLio blog;

    public BlogItem(final EvleLio blog) {
        super();
        this.blog = blog;
    }

    @Override
    public String toString() {
        return "EvleLioItem(blog=" + this.blog + ")";
    }

    @Override
    public int hashCode() {
        EvleLio blog = this.blog;
        return blog != null ? blog.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlogItem) {
                BlogItem that = (BlogItem)other;
                if (Intrinsics.areEqual(this.blog, that.blog)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
