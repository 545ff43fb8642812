/*
 * Holds the insurance offers for one product SKU and makes them Parcelable. The writer emits the
 * SKU, then the number of insurances, then each Insurance through its own writeToParcel.
 * ProductInsurancesCreator reads these back in the same order, building the list with one
 * Insurance read per counted entry.
 */
package ru.pelvelor.eldo.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class ProductInsurances(
        val sku: String,
        val insurances: List<Insurance>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeInt(insurances.size)
        insurances.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ProductInsurancesCreator()
    }

    class ProductInsurancesCreator : Parcelable.Creator<ProductInsurances> {
        /**
         * MutableList(n) calls the lambda n times in order. A count of 0 gives an empty list, and
         * a count of 3 reads three Insurance records after the SKU.
         */
        override fun createFromParcel(parcel: Parcel) = ProductInsurances(
                parcel.readString(),
                MutableList(parcel.readInt()) { Insurance.CREATOR.createFromParcel(parcel) })

        override fun newArray(size: Int) = arrayOfNulls<ProductInsurances>(size)

    }

    data class Insurance(
            val years: Int,
            val name: String,
            val serviceSku: String,
            val price: Double) : Parcelable {
        /**
         * The field order is years, name, serviceSku, then price. InsuranceCreator must read them
         * back in exactly this order, or every later value in the parcel shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(years)
            parcel.writeString(name)
            parcel.writeString(serviceSku)
            parcel.writeDouble(price)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = InsuranceCreator()
        }

        class InsuranceCreator : Parcelable.Creator<Insurance> {
            override fun createFromParcel(parcel: Parcel): Insurance {
                return Insurance(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Insurance?> {
                return arrayOfNulls(size)
            }
        }

    }
}
