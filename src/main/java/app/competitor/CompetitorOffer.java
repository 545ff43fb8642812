package app.competitor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of a competitor's name and the price it offers, compared and hashed on both
 * fields.
 */
public final class CompetitorOffer {
    public final String competitorName;
    public final int competitorPrice;

    public CompetitorOffer(String competitorName, int competitorPrice) {
        // The name must be non-null; the price is a plain int with no range check.
        Intrinsics.checkNotNullParameter(competitorName, "competitorName");
        this.competitorName = competitorName;
        this.competitorPrice = competitorPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompetitorOffer) {
                CompetitorOffer competitorOffer = (CompetitorOffer) other;
                // Offers match only on an identical name and an identical integer price.
                if (!Intrinsics.areEqual(this.competitorName, competitorOffer.competitorName) || this.competitorPrice != competitorOffer.competitorPrice) {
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
        String str = this.competitorName;
        // Worked example: a name hash h and a price of 1500 give h*31 + 1500.
        return ((str != null ? str.hashCode() : 0) * 31) + this.competitorPrice;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CompetitorOffer(competitorName=");
        sb.append(this.competitorName);
        sb.append(", competitorPrice=");
        sb.append(this.competitorPrice);
        sb.append(")");
        return sb.toString();
    }
}
