/*
 * Abstract base for video-tube list content. Its nested VideoItem wraps one BlogVideo with value
 * equality, so two items with equal videos, or with two null videos, are equal and hash alike.
 */
package app.feed.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.blog.BlogVideo;

public abstract class TubeContentItem {

    public static final class VideoItem extends TubeContentItem {
        public final BlogVideo video;

        public VideoItem(final BlogVideo eldoVideo) {
            super();
            this.video = eldoVideo;
        }

        @Override
        public String toString() {
            return "EldoItem(eldoVideo=" + this.video + ")";
        }

        @Override
        public int hashCode() {
            BlogVideo video = this.video;
            // A null video hashes to 0, which agrees with equals treating two null videos as
            // equal.
            return video != null ? video.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VideoItem) {
                    VideoItem that = (VideoItem)other;
                    // Only the wrapped video is compared. Intrinsics.areEqual handles null on
                    // either side without throwing.
                    if (Intrinsics.areEqual(this.video, that.video)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
