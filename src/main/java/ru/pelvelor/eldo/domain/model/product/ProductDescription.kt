/*
 * Carries a product's name, optional description text and optional certificate and instruction
 * links, and copies them through an Android Parcel. The writer and the CREATOR reader walk the
 * five fields in one fixed order: productId, productName, productDescription, certificateUrl,
 * instructionUrl.
 */
package ru.pelvelor.eldo.domain.model.product

import android.os.Parcel
import android.os.Parcelable

/**
 * Описание и ссылки на документы от производителя.
 */
data class ProductDescription(
    val productId: Long,
    val productName: String,
    val productDescription: String?,
    val certificateUrl: String?,
    val instructionUrl: String?,
) : Parcelable {

    fun isWithoutDocuments() = !certificateUrl.isNullOrBlank() || !instructionUrl.isNullOrBlank()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeString(productName)
        dest.writeString(productDescription)
        dest.writeString(certificateUrl)
        dest.writeString(instructionUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductDescription> {
        /**
         * Only productName is asserted non-null with !!, matching the one non-nullable String that
         * writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel) = ProductDescription(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ProductDescription?> = arrayOfNulls(size)
    }
}
