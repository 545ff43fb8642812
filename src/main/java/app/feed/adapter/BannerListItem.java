/*
 * Wraps one Banner as a feed list item whose equality and hash depend only on that banner. Two
 * items holding equal banners, or both holding null, are equal.
 */
package app.feed.adapter;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.content.Banner;

public final class BannerListItem {

    public final Banner banner;

    public BannerListItem(final Banner banner) {
        super();
        this.banner = banner;
    }

    @Override
    public String toString() {
        return "BannerListItem(banner=" + this.banner + ")";
    }

    @Override
    public int hashCode() {
        Banner banner = this.banner;
        // A null banner hashes to 0, which matches equals treating two null banners as equal.
        return banner != null ? banner.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BannerListItem) {
                BannerListItem that = (BannerListItem)other;
                // Intrinsics.areEqual compares null-safely, so a null banner on either side does
                // not throw.
                if (Intrinsics.areEqual(this.banner, that.banner)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
