package app.mapping

import android.content.Context
import android.provider.Settings
import androidx.room.CoroutinesRoom
import app.api.error.model.DetailedMessageResponse
import app.api.error.model.HeaderErrorResponse
import app.cache.dao.DeleteWishlistProductCallable
import app.cache.dao.FavoriteInsertTask
import app.cache.dao.FavoriteStateByKeyUpdateTask
import app.cache.dao.FavoriteStateByTimeUpdateTask
import app.cache.dao.FavoriteStateUpdateTask
import app.cache.dao.WishlistDaoImpl
import app.cart.entity.CartEntity
import app.checkout.model.CartMaterialList
import app.datetime.format.DateFormats
import app.model.error.DetailedMessage
import app.model.error.HeaderError
import app.region.entity.RegionEntity
import app.wishlist.entity.WishListProductEntity
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region

/**
 * The device's ANDROID_ID, sent as the uid of every request header; empty when the system has none.
 */
fun getAndroidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

internal fun toDetailedMessage(response: DetailedMessageResponse): DetailedMessage =
    DetailedMessage(response.type, response.message, response.fieldName, response.developerMessage)

internal fun toHeaderError(response: HeaderErrorResponse): HeaderError =
    HeaderError(response.errorCode, response.errorLevel, response.errorMessage, response.errorLink)

/** Checkout needs the cart's contacts with a first name, a phone and an e-mail; the last name may be blank. */
fun isContactsFilled(contacts: Cart.Contacts?): Boolean =
    contacts != null && contacts.firstName.isNotBlank() && contacts.phone.isNotBlank() && contacts.email.isNotBlank()

/** A date as the app shows it (dd.MM.yyyy). */
fun LocalDate.formatToDate(): String = format(DateFormats.dateFormatter)

/*
 * The wish list transactions of WishlistDaoImpl. Each one runs inside the transaction opened by
 * the DAO method that calls it and keeps productCount of the touched wish lists in step with the
 * product rows.
 */

/**
 * Stores the product (replacing an entry with the same id) and counts it in its wish list.
 */
suspend fun addProductToWishList(dao: WishlistDaoImpl, entity: WishListProductEntity) {
    CoroutinesRoom.execute(dao.__db, true, FavoriteInsertTask(dao, entity))
    changeProductCount(dao, entity.wishListTitle, 1)
}

/**
 * Marks the product entry [entryId] as deleted and no longer counts it in wish list [key].
 */
suspend fun markEntryDeleted(dao: WishlistDaoImpl, entryId: Long, key: String?) {
    CoroutinesRoom.execute(dao.__db, true, FavoriteStateByTimeUpdateTask(dao, CachedEntityState.DELETED, entryId))
    changeProductCount(dao, key, -1)
}

/**
 * Removes the product entry [id] and no longer counts it in wish list [name].
 */
suspend fun deleteEntryFromWishList(dao: WishlistDaoImpl, id: Long, name: String?) {
    CoroutinesRoom.execute(dao.__db, true, DeleteWishlistProductCallable(dao, id))
    changeProductCount(dao, name, -1)
}

/**
 * Renames wish list [key] to [title], its products along with it, and sets [state] on all of them.
 */
suspend fun renameWishList(dao: WishlistDaoImpl, key: String?, title: String?, state: CachedEntityState?) {
    CoroutinesRoom.execute(dao.__db, true, FavoriteStateUpdateTask(dao, title, state, key))
    dao.updateStateByKeyAndId(key, title, state)
}

/**
 * Moves the product entry from wish list [oldWishListTitle] to [wishListTitle] and moves its count.
 */
suspend fun moveProductToWishList(
    dao: WishlistDaoImpl,
    entryId: Long,
    wishListId: Long,
    wishListTitle: String?,
    oldWishListTitle: String?,
    oldWishListId: Long,
    productId: Long
) {
    dao.updateProductWishlistInfo(oldWishListId, wishListId, oldWishListTitle, wishListTitle, entryId, productId)
    changeProductCount(dao, oldWishListTitle, -1)
    changeProductCount(dao, wishListTitle, 1)
}

/**
 * Sets [state] on wish list [title] and on its products.
 */
suspend fun markWishListDeleted(dao: WishlistDaoImpl, title: String?, state: CachedEntityState?) {
    CoroutinesRoom.execute(dao.__db, true, FavoriteStateByKeyUpdateTask(dao, state, title))
    dao.updateStateByKey(title, state)
}

private suspend fun changeProductCount(dao: WishlistDaoImpl, title: String?, delta: Int) {
    val count = dao.countByKey(title) ?: return
    dao.updateCountByKey(title, maxOf(count + delta, 0))
}

/**
 * The local cart row of an item: material number and count.
 */
fun CartMaterialList.CartMaterialItem.toCartEntry(): CartEntity = CartEntity(materialNumber, count)

/**
 * Epoch milliseconds of this local date-time in the device's time zone.
 */
fun LocalDateTime.toEpochMilli(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

/**
 * The saved region row with the chosen [city]. Every saved region has the same id, so saving one
 * replaces the one saved before.
 */
fun Region.toRegionEntity(city: City): RegionEntity =
    RegionEntity(SAVED_REGION_ID, highlight, regionId, regionName, timeZone, city.objectId, city.cityName, city.cityId)

/**
 * The saved region with its single city.
 */
fun RegionEntity.toRegion(): Region =
    Region(highlight, listOf(City(highlight, cityName, cityId, objectId)), regionId, regionName, timeZone)

private const val SAVED_REGION_ID = 0L
