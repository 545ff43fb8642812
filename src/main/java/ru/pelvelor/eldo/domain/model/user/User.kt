/*
 * Holds a user's profile and lets it pass through an Android Parcel. writeToParcel and
 * createFromParcel use one fixed field order that both must keep. Only chargePercent carries a
 * presence flag, because userId and firstName are non-null. Here birthday is a plain String, not a
 * LocalDate.
 */
package ru.pelvelor.eldo.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class User(
    val crmId: String?,
    val firstName: String,
    val lastName: String?,
    val chargePercent: Int?,
    val level: String?,
    val userType: UserType,
    val authType: String?,
    val userId: Long,
    val mobilePhone: String?,
    val cardNumber: String?,
    val birthday: String?,
    val email: String?
) : Parcelable {

    /**
     * Parceled by name, both here and in LoginResult. Renaming a constant therefore breaks reading
     * parcels that hold the old name.
     */
    enum class UserType {
        PRIVAT,
        CORPORATE,
        UNKNOWN
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // For example, 42 writes 1 then 42, and null writes only 0.
        if (chargePercent != null) {
            parcel.writeInt(1)
            parcel.writeInt(chargePercent)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(level)
        parcel.writeString(userType.name)
        parcel.writeString(authType)
        parcel.writeLong(userId)
        parcel.writeString(mobilePhone)
        parcel.writeString(cardNumber)
        parcel.writeString(birthday)
        parcel.writeString(email)
    }

    companion object CREATOR: Parcelable.Creator<User> {
        /**
         * Reads in writeToParcel's order. The !! on firstName and userType's name holds only
         * because both were written non-null.
         */
        override fun createFromParcel(parcel: Parcel): User = User(
            crmId = parcel.readString(),
            firstName = parcel.readString()!!,
            lastName = parcel.readString(),
            chargePercent = if (parcel.readInt() != 0) parcel.readInt() else null,
            level = parcel.readString(),
            userType = UserType.valueOf(parcel.readString()!!),
            authType = parcel.readString(),
            userId = parcel.readLong(),
            mobilePhone = parcel.readString(),
            cardNumber = parcel.readString(),
            birthday = parcel.readString(),
            email = parcel.readString()
        )

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
