/*
 * Models the rows of the region selection list and the outcomes of a city search. RegionTitle,
 * CityTitle, CitySearchResult and CitySearchFailed are value classes that reject null arguments
 * and compare and hash by all their fields. RegionStateEmpty has no data and no equals override.
 * The click listeners in this package cast a view holder's item to CitySearchResult or CityTitle
 * and pass its region and city to a delegate's onCityClick callback.
 */
package app.ui.region.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.region.City;
import ru.pelvelor.eldo.domain.model.region.Region;

public abstract class RegionState {

    /**
     * Holds the query string of a search, kept so it can be shown or compared.
     */
    public static final class CitySearchFailed extends RegionState {
        public final String query;

        /**
         * A null query throws from checkNotNullParameter, so query is never null after
         * construction.
         */
        public CitySearchFailed(String query) {
            super(null);
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CitySearchFailed) {
                    CitySearchFailed citySearchFailed = (CitySearchFailed) obj;
                    if (Intrinsics.areEqual(this.query, citySearchFailed.query)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Equal to the query's hash, so failures for the same query hash alike.
         */
        public int hashCode() {
            String query = this.query;
            if (query != null) {
                return query.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("CitySearchFailed(query=");
            sb.append(this.query);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Pairs a found city with its region; the constructor rejects a null region or city.
     */
    public static final class CitySearchResult extends RegionState {
        public final Region region;
        public final City city;

        public CitySearchResult(Region region, City city) {
            super(null);
            Intrinsics.checkNotNullParameter(region, "region");
            Intrinsics.checkNotNullParameter(city, "city");
            this.region = region;
            this.city = city;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CitySearchResult) {
                    CitySearchResult citySearchResult = (CitySearchResult) obj;
                    if (Intrinsics.areEqual(this.region, citySearchResult.region) &&
                            Intrinsics.areEqual(this.city, citySearchResult.city)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Computes 31 * hash(region) + hash(city); for example region hash 2 and city hash 3 give
         * 2 * 31 + 3 = 65.
         */
        public int hashCode() {
            int i = 0;
            Region region = this.region;
            int hashCode = (region != null ? region.hashCode() : 0) * 31;
            City city = this.city;
            if (city != null) {
                i = city.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("CitySearchResult(region=");
            sb.append(this.region);
            sb.append(", city=");
            sb.append(this.city);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Describes a city row; selected takes part in equals and hashCode, so the same city with a
     * different flag counts as a different item.
     */
    public static final class CityTitle extends RegionState {
        public final Region region;
        public final City city;
        public final boolean selected;

        // Default-argument form: when bit 4 of the mask is set, selected falls back to false.
        public CityTitle(Region region, City city, boolean selected, int mask) {
            super(null);
            Intrinsics.checkNotNullParameter(region, "region");
            Intrinsics.checkNotNullParameter(city, "city");
            // For example, mask 4 with selected true stores false, while mask 0 keeps the passed
            // true.
            boolean selectedValue = (mask & 4) != 0 ? false : selected;
            this.region = region;
            this.city = city;
            this.selected = selectedValue;
        }

        /**
         * Stores all three values as given after the null checks on region and city.
         */
        public CityTitle(Region region, City city, boolean selected) {
            super(null);
            Intrinsics.checkNotNullParameter(region, "region");
            Intrinsics.checkNotNullParameter(city, "city");
            this.region = region;
            this.city = city;
            this.selected = selected;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CityTitle) {
                    CityTitle cityTitle = (CityTitle) obj;
                    if (Intrinsics.areEqual(this.region, cityTitle.region) &&
                            Intrinsics.areEqual(this.city, cityTitle.city) &&
                            this.selected == cityTitle.selected) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Computes (31 * hash(region) + hash(city)) * 31 + (selected ? 1 : 0); region hash 2, city
         * hash 3 and selected true give 65 * 31 + 1 = 2016.
         */
        public int hashCode() {
            int i = 0;
            Region region = this.region;
            int hashCode = (region != null ? region.hashCode() : 0) * 31;
            City city = this.city;
            if (city != null) {
                i = city.hashCode();
            }
            int result = (hashCode + i) * 31;
            boolean selected = this.selected;
            if (selected) {
                selected = true;
            }
            // The flag adds 1 when true and 0 when false.
            return result + (selected ? 1 : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("CityTitle(region=");
            sb.append(this.region);
            sb.append(", city=");
            sb.append(this.city);
            sb.append(", selected=");
            sb.append(this.selected);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A header row for a region; equality and hash depend only on the region.
     */
    public static final class RegionTitle extends RegionState {
        public final Region region;

        public RegionTitle(Region region) {
            super(null);
            Intrinsics.checkNotNullParameter(region, "region");
            this.region = region;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // For a different object, equality needs another RegionTitle with an equal region.
                return (obj instanceof RegionTitle) && Intrinsics.areEqual(this.region, ((RegionTitle) obj).region);
            }
            return true;
        }

        public int hashCode() {
            Region region = this.region;
            if (region != null) {
                return region.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("RegionTitle(region=");
            sb.append(this.region);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class RegionStateEmpty extends RegionState {
        /**
         * Has no data and no equals override, so comparisons rely on using INSTANCE.
         */
        public static final RegionStateEmpty INSTANCE = new RegionStateEmpty();

        public RegionStateEmpty() {
            super(null);
        }
    }

    /**
     * The marker is ignored; the nested subclasses all call this constructor with null.
     */
    public RegionState(DefaultConstructorMarker marker) {
    }

    public RegionState() {
    }
}
