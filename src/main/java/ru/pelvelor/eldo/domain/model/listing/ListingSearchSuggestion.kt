/*
 * Holds one search suggestion of a product, category or unknown kind and flattens it into an
 * Android Parcel. writeToParcel and createFromParcel must keep the same field order: code,
 * imageUrl, id, text, then the type's constant name.
 */
package ru.pelvelor.eldo.domain.model.listing

import android.os.Parcel
import android.os.Parcelable

data class ListingSearchSuggestion(
    val code: String?,
    val imageUrl: String?,
    val id: Long,
    val text: String,
    val type: Type,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(imageUrl)
        dest.writeLong(id)
        dest.writeString(text)
        // Stored by name, so createFromParcel rebuilds it with valueOf, which throws for a name no
        // constant has.
        dest.writeString(type.name)
    }

    enum class Type {
        PRODUCT,
        CATEGORY,
        UNKNOWN
    }

    companion object CREATOR : Parcelable.Creator<ListingSearchSuggestion> {

        override fun createFromParcel(parcel: Parcel) = ListingSearchSuggestion(
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()!!,
            Type.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<ListingSearchSuggestion?> = arrayOfNulls(size)
    }
}
