/*
 * Models the rows an offer list can show: an empty placeholder, a header holding a date string, a
 * row wrapping one CompetitorOffer, and a progress row. Header and offer rows compare and hash by
 * their single value, so rows built from equal values are interchangeable. The empty and progress
 * rows hold no state and do not override equals. Code should therefore use their INSTANCE fields,
 * so that identity comparison is enough.
 */
package app.gbp.list;

import app.competitor.CompetitorOffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.text.builder.support.LayoutContainerInflater;

public abstract class GbpListItem {

    /**
     * Has no equals override, so two separately constructed EmptyItems are not equal. Only
     * INSTANCE gives consistent comparisons.
     */
    public static final class EmptyItem extends GbpListItem {
        public static final EmptyItem INSTANCE = new EmptyItem();

        public EmptyItem() {
            super(null);
        }
    }

    public static final class HeaderItem extends GbpListItem {
        public final String date;

        public HeaderItem(String str) {
            super(null);
            // Throws on a null date, so equals and hashCode only ever see a non-null string.
            Intrinsics.checkNotNullParameter(str, "date");
            this.date = str;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Two headers with equal date strings are equal, and both hash to the string's
                // hashCode.
                return (obj instanceof HeaderItem) && Intrinsics.areEqual(this.date, ((HeaderItem) obj).date);
            }
            return true;
        }

        public int hashCode() {
            String str = this.date;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return LayoutContainerInflater.finishWithString(LayoutContainerInflater.newBuilder("GbpHeaderItem(date="), this.date, ")");
        }
    }

    public static final class OfferItem extends GbpListItem {
        public final CompetitorOffer offer;

        public OfferItem(CompetitorOffer competitorOffer) {
            super(null);
            // Equality and hash delegate to CompetitorOffer's own equals and hashCode, so two rows
            // match only as far as that class defines.
            Intrinsics.checkNotNullParameter(competitorOffer, "offer");
            this.offer = competitorOffer;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OfferItem) && Intrinsics.areEqual(this.offer, ((OfferItem) obj).offer);
            }
            return true;
        }

        public int hashCode() {
            CompetitorOffer competitorOffer = this.offer;
            if (competitorOffer != null) {
                return competitorOffer.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder V = LayoutContainerInflater.newBuilder("GbpItem(offer=");
            V.append(this.offer);
            V.append(")");
            return V.toString();
        }
    }

    public static final class ProgressItem extends GbpListItem {
        /**
         * Like EmptyItem, it has no state or equals override; refer to it through INSTANCE.
         */
        public static final ProgressItem INSTANCE = new ProgressItem();

        public ProgressItem() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public GbpListItem(DefaultConstructorMarker mVar) {
    }
}
