/*
 * Immutable snapshot of competitor offers tied to one date, compared and hashed by the date and by
 * the whole offer list.
 */
package app.competitor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDate;

public final class CompetitorPrices {
    public final LocalDate date;
    /**
     * The list is stored as passed, without a copy. Later changes made through the caller's
     * reference show up here and shift equals and hashCode.
     */
    public final List<CompetitorOffer> competitorOffers;

    public CompetitorPrices(LocalDate date, List<CompetitorOffer> competitorOffers) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Both the date and the list are required, though an empty list is accepted.
        Intrinsics.checkNotNullParameter(competitorOffers, "competitorOffers");
        this.date = date;
        this.competitorOffers = competitorOffers;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompetitorPrices) {
                CompetitorPrices competitorPrices = (CompetitorPrices) other;
                // List equality runs element by element in order using CompetitorOffer.equals. The
                // same offers in a different order are therefore not equal.
                if (!Intrinsics.areEqual(this.date, competitorPrices.date) || !Intrinsics.areEqual(this.competitorOffers, competitorPrices.competitorOffers)) {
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
        LocalDate localDate = this.date;
        int i = 0;
        // Computes h(date)*31 + h(list), where the list hash itself depends on every offer's hash
        // and position.
        int hashCode = (localDate != null ? localDate.hashCode() : 0) * 31;
        List<CompetitorOffer> list = this.competitorOffers;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CompetitorPrices(date=");
        sb.append(this.date);
        sb.append(", competitorOffers=");
        sb.append(this.competitorOffers);
        sb.append(")");
        return sb.toString();
    }
}
