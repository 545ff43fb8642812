/*
 * Immutable record of one city inside a region: numeric ids, display names, a time zone, an object
 * id and a highlight flag. Equality, hashing and text output all cover every field, so two
 * instances built from the same values are interchangeable as map keys or in sets.
 */
package app.region.entity;

import kotlin.jvm.internal.Intrinsics;

public final class RegionEntity {
    public final long id;
    public final String cityName;
    public final int cityId;
    public final boolean highlight;
    public final String objectId;
    public final long regionId;
    public final String regionName;
    public final String timeZone;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature. The four String arguments are required, and a null in any of them is
     * rejected before a field is set.
     */
    public RegionEntity(long id, boolean highlight, long regionId, String regionName, String timeZone, String objectId, String cityName, int cityId) {
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.id = id;
        this.highlight = highlight;
        this.regionId = regionId;
        this.regionName = regionName;
        this.timeZone = timeZone;
        this.objectId = objectId;
        this.cityName = cityName;
        this.cityId = cityId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegionEntity) {
                RegionEntity regionEntity = (RegionEntity) other;
                // Every one of the eight fields must match. Strings are compared with
                // Intrinsics.areEqual, which treats two nulls as equal and otherwise uses equals.
                if (this.id == regionEntity.id && this.highlight == regionEntity.highlight && this.regionId == regionEntity.regionId && Intrinsics.areEqual(this.regionName, regionEntity.regionName) && Intrinsics.areEqual(this.timeZone, regionEntity.timeZone) && Intrinsics.areEqual(this.objectId, regionEntity.objectId) && Intrinsics.areEqual(this.cityName, regionEntity.cityName) && this.cityId == regionEntity.cityId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order, each step computing result * 31 + fieldHash, and
        // the boolean adds 1 for true and 0 for false. With id 0, highlight true and regionId 0,
        // the running value after those three is ((0 + 1) * 31 + 0) * 31 = 961.
        int result = Long.hashCode(this.id) * 31;
        result = ((result + (this.highlight ? 1 : 0)) * 31 + Long.hashCode(this.regionId)) * 31;
        // The null branches yield 0, but the constructor already rejects null for these strings,
        // so each one contributes its own String hash.
        result = (result + (this.regionName != null ? this.regionName.hashCode() : 0)) * 31;
        result = (result + (this.timeZone != null ? this.timeZone.hashCode() : 0)) * 31;
        result = (result + (this.objectId != null ? this.objectId.hashCode() : 0)) * 31;
        return (result + (this.cityName != null ? this.cityName.hashCode() : 0)) * 31 + this.cityId;
    }

    @Override
    public String toString() {
        // Fields are printed in constructor order, not declaration order.
        StringBuilder builder = new StringBuilder("RegionEntity(id=");
        builder.append(this.id);
        builder.append(", highlight=");
        builder.append(this.highlight);
        builder.append(", regionId=");
        builder.append(this.regionId);
        builder.append(", regionName=");
        builder.append(this.regionName);
        builder.append(", timeZone=");
        builder.append(this.timeZone);
        builder.append(", objectId=");
        builder.append(this.objectId);
        builder.append(", cityName=");
        builder.append(this.cityName);
        builder.append(", cityId=");
        builder.append(this.cityId);
        builder.append(")");
        return builder.toString();
    }
}
