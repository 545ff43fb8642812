/*
 * Pairs a product ID and a total count with a list of utilization categories, each an ID plus a
 * description, and makes both levels Parcelable. The writer emits totalCount, productId, the
 * category count and then each category, and the creator reads them back in that order. totalCount
 * is stored separately from the list size, so this code does not tie the two together.
 */
package ru.pelvelor.eldo.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class ProductUtilizationInfo(
        val totalCount: Int,
        val productId: Long,
        val categories: List<UtilizationCategory>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeLong(productId)
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ProductUtilizationInfoCreator()
    }

    class ProductUtilizationInfoCreator : Parcelable.Creator<ProductUtilizationInfo> {
        /**
         * Arguments are evaluated left to right, so the int, the long and then the count are read
         * before any category. With a count of 2, the lambda reads two categories.
         */
        override fun createFromParcel(parcel: Parcel) = ProductUtilizationInfo(
                parcel.readInt(),
                parcel.readLong(),
                MutableList(parcel.readInt()) { UtilizationCategory.CREATOR.createFromParcel(parcel) })

        override fun newArray(size: Int) = arrayOfNulls<ProductUtilizationInfo>(size)

    }

    data class UtilizationCategory(
            val categoryId: Long,
            val description: String) : Parcelable {
        /**
         * Each category is written as a long followed by a string, which
         * UtilizationCategoryCreator reads back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(categoryId)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = UtilizationCategoryCreator()
        }

        class UtilizationCategoryCreator : Parcelable.Creator<UtilizationCategory> {
            override fun createFromParcel(parcel: Parcel): UtilizationCategory {
                return UtilizationCategory(
                        parcel.readLong(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UtilizationCategory?> {
                return arrayOfNulls(size)
            }
        }

    }
}
