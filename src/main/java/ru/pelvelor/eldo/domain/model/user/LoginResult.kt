/*
 * Holds a client's profile, tokens, card data and block flags, and moves them through an Android
 * Parcel. writeToParcel writes every field in one fixed order, and createFromParcel reads them
 * back in exactly that order, so any added, removed or reordered field must change in both places
 * at once. A nullable Boolean, Int or Long is written as a presence int followed by its value only
 * when present. userType travels as its enum name and birthday as a Serializable.
 */
package ru.pelvelor.eldo.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class LoginResult(
    val lastName: String?, //фамилия
    val showConfirmEmail: Boolean?,
    val chargePercent: Int?, //Процент оплаты
    val cookie: String?, //cookie параметр
    val level: String?, //уровень клиента
    val accessToken: String?, //токен для авторизации
    val userId: Long?, //id клиента
    val firstName: String?, //имя
    val crmId: String?, //id CRM
    val mobilePhone: String?, //телефон
    val userType: User.UserType,
    val authType: String?,
    val email: String?,
    val cardNumber: String?, //номер карты
    val status: Int,
    val blockEmail: Boolean?, //email заблокирован?
    val blockPhone: Boolean?, //телефон заблокирован?
    val hasCard: Boolean?, // есть ли карта?
    val birthday: LocalDate?,
    val refreshToken: String? //токен для обновления авторизации
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        // Presence flag scheme: showConfirmEmail = false writes 1 then 0, and null writes a single
        // 0. The reader takes the flag first and reads a second int only when the flag is nonzero.
        if (showConfirmEmail != null){
            parcel.writeInt(1)
            parcel.writeInt(if (showConfirmEmail) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (chargePercent != null){
            parcel.writeInt(1)
            parcel.writeInt(chargePercent)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cookie)
        parcel.writeString(level)
        parcel.writeString(accessToken)
        if (userId != null){
            parcel.writeInt(1)
            parcel.writeLong(userId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(firstName)
        parcel.writeString(crmId)
        parcel.writeString(mobilePhone)
        // Written as the constant's name and read back with valueOf. A name the enum lacks makes
        // valueOf throw IllegalArgumentException, so renaming a constant breaks reading parcels
        // that hold the old name.
        parcel.writeString(userType.name)
        parcel.writeString(authType)
        parcel.writeString(email)
        parcel.writeString(cardNumber)
        // status is non-null, so it is written bare with no presence flag.
        parcel.writeInt(status)
        if (blockEmail != null){
            parcel.writeInt(1)
            parcel.writeInt(if (blockEmail) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (blockPhone != null){
            parcel.writeInt(1)
            parcel.writeInt(if (blockPhone) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hasCard != null){
            parcel.writeInt(1)
            parcel.writeInt(if (hasCard) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // LocalDate goes through Java serialization and is cast back to LocalDate? on read.
        parcel.writeSerializable(birthday)
        parcel.writeString(refreshToken)
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR. Naming the
     * companion object CREATOR supplies that field.
     */
    companion object CREATOR : Parcelable.Creator<LoginResult> {
        /**
         * Each inline readInt() consumes the presence flag before the value. Keeping these reads
         * in the same order as writeToParcel keeps every later read aligned.
         */
        override fun createFromParcel(parcel: Parcel): LoginResult = LoginResult(
            lastName = parcel.readString(),
            showConfirmEmail = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            chargePercent = if (parcel.readInt() != 0) parcel.readInt() else null,
            cookie = parcel.readString(),
            level = parcel.readString(),
            accessToken = parcel.readString(),
            userId = if (parcel.readInt() != 0) parcel.readLong() else null,
            firstName = parcel.readString(),
            crmId = parcel.readString(),
            mobilePhone = parcel.readString(),
            userType = User.UserType.valueOf(parcel.readString()!!),
            authType = parcel.readString(),
            email = parcel.readString(),
            cardNumber = parcel.readString(),
            status = parcel.readInt(),
            blockEmail = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            blockPhone = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            hasCard = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            birthday = parcel.readSerializable() as LocalDate?,
            refreshToken = parcel.readString()
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<LoginResult?> = arrayOfNulls(size)
    }
}
