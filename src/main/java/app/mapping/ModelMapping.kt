package app.mapping

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.content.Intent
import android.provider.Settings
import androidx.room.CoroutinesRoom
import app.api.error.model.DetailedMessageResponse
import app.api.error.model.HeaderErrorResponse
import app.api.response2.CatalogTreeResponse
import app.api.response2.FeedProductsResponse
import app.auth.model.LoginResponse
import app.auth.model2.AuthStore
import app.cache.dao.DeleteWishlistProductCallable
import app.cache.dao.FavoriteInsertTask
import app.cache.dao.FavoriteStateByKeyUpdateTask
import app.cache.dao.FavoriteStateByTimeUpdateTask
import app.cache.dao.FavoriteStateUpdateTask
import app.cache.dao.WishlistDaoImpl
import app.cache.facet.SmallFacetValue2
import app.cart.entity.CartEntity
import app.category.listing.dto.CategoryListingResponse
import app.channel.request.UserBonusesRequest
import app.checkout.model.CartMaterialList
import app.datetime.format.DateFormats
import app.feed.FeedProduct
import app.feed.FeedProducts
import app.loyalty.bonus.model.HistoryShortItem
import app.loyalty.bonus.model.UserBonusesDetailsResponse
import app.loyalty.bonus.model.UserBonusesResponse
import app.model.error.DetailedMessage
import app.model.error.HeaderError
import app.orders.RetrieveOrdersResponse
import app.product.ProductDay
import app.product.response.ProductDayResponse
import app.product.response.ProductDetailsResponse
import app.region.entity.RegionEntity
import app.user.account.Order
import app.user.account.RetrieveOrdersResult
import app.user.account.UserBonusesDetails
import app.user.entity.UserEntity
import app.wishlist.entity.WishListEntity
import app.wishlist.entity.WishListProductEntity
import app.wishlist.response.WishListEntryResponse
import favorites.wishlist.model.FavoritesModel
import favorites.wishlist.model.WishList
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.model.user.UserBonuses

/**
 * The device's ANDROID_ID, sent as the uid of every request header; empty when the system has none.
 */
fun getAndroidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

internal fun toDetailedMessage(response: DetailedMessageResponse): DetailedMessage =
    DetailedMessage(response.type, response.message, response.fieldName, response.developerMessage)

internal fun toHeaderError(response: HeaderErrorResponse): HeaderError =
    HeaderError(response.errorCode, response.errorLevel, response.errorMessage, response.errorLink)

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

/**
 * Upper case by the rules of the device's locale.
 */
fun String.toUpperCaseLocale(): String = uppercase(Locale.getDefault())

/**
 * A chosen filter value as the listing search request carries it.
 */
fun mapToListingRequest(value: SmallFacetValue): SmallFacetValue2 =
    SmallFacetValue2(value.code, value.facetId, value.id, value.maxValue, value.minValue, value.seoURL)

/**
 * Product list of the hits and sale blocks.
 */
fun FeedProductsResponse.mapToHits(): FeedProducts = FeedProducts(
    total ?: 0,
    productList.orEmpty().map {
        FeedProduct(
            it.image, it.productId, it.categoryId, it.categoryName, it.price, it.oldPrice ?: 0.0,
            it.name.orEmpty(), it.rating ?: 0.0, it.totalReviews ?: 0
        )
    }
)

/**
 * Catalog node with its children; an unknown node type becomes UNKNOWN.
 */
fun CatalogTreeResponse.mapToCatalogTree(): CatalogTree = CatalogTree(
    CatalogTree.TreeInfo(
        id ?: 0,
        categoryName.orEmpty(),
        code.orEmpty(),
        enumOrNull<CatalogTree.Type>(type) ?: CatalogTree.Type.UNKNOWN,
        link.orEmpty()
    ),
    children.orEmpty().map { it.mapToCatalogTree() }
)

/**
 * A listing page: products, sorts and facets. Sorts and facets of a type the app does not know
 * are left out; a product of an unknown type is kept as UNKNOWN.
 */
fun CategoryListingResponse.mapToListingModel(): CategoryListing {
    val selected = selectedFacetValues.orEmpty().filterNotNull()
    return CategoryListing(
        limit ?: 0,
        offset ?: 0,
        sort.orEmpty().filterNotNull().mapNotNull { sort ->
            val property = enumOrNull<CategoryListing.SortProperty>(sort.property) ?: return@mapNotNull null
            val direction = enumOrNull<CategoryListing.OrderDirection>(sort.direction) ?: return@mapNotNull null
            CategoryListing.Sort(property, direction)
        },
        totalCount ?: 0,
        categoryName.orEmpty(),
        facetWithValuesDtoList.orEmpty().filterNotNull().mapNotNull { facet ->
            val facetType = enumOrNull<CategoryListing.FacetWithValues.FacetType>(facet.facetType) ?: return@mapNotNull null
            CategoryListing.FacetWithValues(
                facet.attributeId ?: 0,
                facet.categoryId ?: 0,
                facetType,
                facet.facetValues.orEmpty().filterNotNull().mapNotNull { value ->
                    val valueType = enumOrNull<CategoryListing.FacetWithValues.FacetValue.FacetValueType>(value.facetValueType)
                        ?: return@mapNotNull null
                    val chosen = selected.firstOrNull { it.facetId == value.facetId }
                    CategoryListing.FacetWithValues.FacetValue(
                        value.active ?: false,
                        value.code.orEmpty(),
                        value.facetId ?: 0,
                        valueType,
                        value.id ?: 0,
                        value.name.orEmpty(),
                        value.productCount ?: 0,
                        value.rangedPropertyValue?.let {
                            CategoryListing.FacetWithValues.FacetValue.RangedPropertyValue(
                                it.maxValue ?: 0f, it.minValue ?: 0f, chosen?.maxValue, chosen?.minValue
                            )
                        },
                        value.seoURL,
                        value.selected ?: false,
                        value.imageUrl
                    )
                },
                facet.id ?: 0,
                facet.multiSelectable ?: false,
                facet.name.orEmpty()
            )
        },
        selected.map {
            CategoryListing.SelectedFacetValue(it.facetId ?: 0, it.id ?: 0, it.name.orEmpty(), it.seoURL, it.minValue, it.maxValue)
        },
        `data`.orEmpty().filterNotNull().map {
            CategoryListing.Data(
                it.categoryId ?: 0, it.categoryName.orEmpty(), it.code.orEmpty(), it.deliveryAvailable ?: false,
                it.hideBuy ?: false, it.hidePrice ?: false, it.id ?: 0,
                CategoryListing.Data.Image(it.image?.name.orEmpty(), it.image?.url.orEmpty()),
                it.isNew ?: false, it.name.orEmpty(), it.numOfComment ?: 0, it.oldPrice ?: 0.0,
                it.onOrderAvailable ?: false, it.pickupLocal ?: false, it.pickupRemote ?: false, it.price ?: 0.0,
                it.productId ?: 0, it.rating ?: 0.0, it.regionSample ?: false, it.shopSample ?: false,
                enumOrNull<CategoryListing.ItemType>(it.type) ?: CategoryListing.ItemType.UNKNOWN
            )
        }
    )
}

/**
 * The stored user.
 */
fun UserEntity.toUser(): User = User(
    crmId, firstName, lastName, chargePercent, level, userType, authType, userId, mobilePhone, cardNumber, birthday, email
)

/**
 * The login answer; an unknown user type becomes UNKNOWN, the birthday is read as an ISO date.
 */
fun LoginResponse.toLoginResult(): LoginResult = LoginResult(
    lastName, showConfirmEmail, chargePercent, cookie, level, accessToken, userId, firstName, crmId, mobilePhone,
    enumOrNull<User.UserType>(userType) ?: User.UserType.UNKNOWN, authType, email, cardNumber, status ?: 0,
    blockEmail, blockPhone, hasCard, birthday?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, DateFormats.isoDateFormatter) },
    refreshToken
)

/**
 * A wish list product from the server, placed in the wish list [wishListId] / [wishListTitle] and
 * marked as in step with the server. An unknown product type becomes UNKNOWN.
 */
fun WishListEntryResponse.WishListProductDetailsEntry.toEntityProduct(wishListId: Long, wishListTitle: String): WishList.WishListEntryDetails =
    WishList.WishListEntryDetails(
        wishListEntryId, wishListId, wishListTitle, null, "", id, name, code, productId, categoryId, categoryName,
        price, oldPrice, rating, numOfComment, enumOrNull<ProductDetails.ProductType>(type) ?: ProductDetails.ProductType.UNKNOWN,
        available, image?.let { WishList.WishListEntryDetails.Image2(it.name, it.url) }, EntityState.NOT_CHANGED_AFTER_SYNC
    )

/**
 * The bonus requests name the user by the card number and CRM id of the stored token.
 */
fun AuthStore.Token.mapToUserBonusesRequest(): UserBonusesRequest = UserBonusesRequest(cardNumber, crmId)

/**
 * One bonus operation; its type is found by the description the server sends, else UNKNOWN.
 */
fun HistoryShortItem.mapToOperation(): UserBonuses.Operation = UserBonuses.Operation(
    LocalDate.parse(dateOper.orEmpty()),
    sumOper,
    UserBonuses.Operation.OperationType.values().firstOrNull { it.description == description }
        ?: UserBonuses.Operation.OperationType.UNKNOWN
)

/**
 * The bonus card state. The level dates of the answer belong to the level that is active now.
 */
fun UserBonusesResponse.mapToUserBonuses(): UserBonuses = UserBonuses(
    sumNeedSpend,
    sumCommon,
    sumSpend,
    daysNextLevel,
    nextLevelGo?.let {
        UserBonuses.NextLevelGo(
            enumOrNull<UserBonuses.NextLevelGo.NextLevelGoType>(it.type) ?: UserBonuses.NextLevelGo.NextLevelGoType.UNKNOWN,
            it.nextLevel.orEmpty(),
            it.nameNextLevel.orEmpty()
        )
    },
    cardNumber.orEmpty(),
    amountActSum,
    amountEndBonuses?.let { UserBonuses.AmountEndBonuses(it.endSum, LocalDate.parse(it.dateEndSum.orEmpty())) },
    amountNotActSum,
    historyShort?.map { it.mapToOperation() },
    loyLevels.orEmpty().map { level ->
        UserBonuses.LevelInfo(
            enumOrNull<UserBonuses.LoyLevel>(level.levelCode) ?: UserBonuses.LoyLevel.UNKNOWN,
            level.name.orEmpty(),
            dateEndLvl?.takeIf { level.isActive }?.let { LocalDate.parse(it) },
            dateStartLvl?.takeIf { level.isActive }?.let { LocalDate.parse(it) },
            level.isActive,
            level.options.orEmpty().map { UserBonuses.Option(it.description.orEmpty(), it.value.orEmpty()) }
        )
    }
)

/**
 * Bonuses that will burn and bonuses not active yet, each with its date.
 */
fun UserBonusesDetailsResponse.mapToUserBonusesDetails(): UserBonusesDetails = UserBonusesDetails(
    amountActSum,
    amountEndBonuses.orEmpty().map { UserBonusesDetails.EndSumOperation(it.endSum, LocalDate.parse(it.dateEndSum.orEmpty())) },
    amountNotActSum,
    notActSums.orEmpty().map { UserBonusesDetails.NotActSumOperation(it.notActSum, LocalDate.parse(it.dateNotActSum.orEmpty())) }
)

/**
 * One page of orders; dates are ISO local date-times.
 */
fun RetrieveOrdersResponse.mapToRetrieveOrdersResult(): RetrieveOrdersResult = RetrieveOrdersResult(
    pageNumber,
    pageSize,
    orders.orEmpty().map {
        Order(
            it.isArchive, it.creditStatusCode, it.imgProducts.orEmpty(), it.sum, it.creditStatus,
            LocalDateTime.parse(it.dateCreate.orEmpty()), it.possibleToCancel, it.subStatus, it.number, it.statusId.orEmpty(),
            it.dateExpiration?.let { date -> LocalDateTime.parse(date) },
            LocalDateTime.parse(it.dateTimeChangeStatus.orEmpty()), it.possibleToPay, it.countProducts, it.payStatus,
            it.status.orEmpty()
        )
    },
    totalOrders
)

/**
 * The stored sync state of a domain state: both enums have the same four names.
 */
fun EntityState.toCachedEntityState(): CachedEntityState = CachedEntityState.valueOf(name)

/**
 * A stored wish list; its products are not part of the row, so the item list is empty.
 */
fun WishListEntity.toFavoritesModel(): FavoritesModel =
    FavoritesModel(hash, emptyList(), productCount, title, wishListId, shareLink, EntityState.valueOf(cachedEntityState.name))

/**
 * A stored wish list product with its sync state.
 */
fun WishListProductEntity.toWishListProductDetails(): WishList.WishListEntryDetails =
    WishList.WishListEntryDetails(
        wishListEntryId, wishListId, wishListTitle, oldWishListId, oldWishListTitle, itemId, name, code, productId,
        categoryId, categoryName, price, oldPrice, rating, numOfComment, type, available,
        image?.let { WishList.WishListEntryDetails.Image2(it.imageName, it.imageUrl) },
        EntityState.valueOf(cachedEntityState.name)
    )

/**
 * One product of the day.
 */
fun ProductDayResponse.ProductDayItem.mapToProductDay(): ProductDay =
    ProductDay(productId, price, oldPrice, discount, productName.orEmpty(), image)

/**
 * The product card. An unknown product type becomes UNKNOWN; a card without prices shows 0.
 */
fun ProductDetailsResponse.mapToProductDetailsModel(): ProductDetails = ProductDetails(
    enumOrNull<ProductDetails.ProductType>(productType) ?: ProductDetails.ProductType.UNKNOWN,
    productName.orEmpty(),
    shortName.orEmpty(),
    productId,
    categoryId,
    categoryName,
    brandId,
    brandName,
    brandCode,
    productDescription,
    country,
    warranty,
    newFlag,
    imageList?.map { ProductDetails.Image(it.imageName.orEmpty(), it.imageUrl.orEmpty()) },
    ProductDetails.Price(prices?.price ?: 0, prices?.oldPrice, prices?.hidePriceFlag, prices?.lowPriceFlag),
    credit?.let { ProductDetails.Credit(it.creditAccessory, it.creditLabel, it.creditLink, it.creditMinPayment) },
    onOrderAvailableFlag,
    hideBuyFlag,
    rating,
    totalReviews,
    sampleFlag,
    propertyGroups.orEmpty().map { group ->
        ProductDetails.PropertyGroup(
            group.propertyGroupName.orEmpty(),
            group.propertyGroupPriority,
            group.propertyValues.orEmpty().map { ProductDetails.PropertyGroup.PropertyValue(it.priority, it.name.orEmpty(), it.value.orEmpty()) }
        )
    },
    shields?.map { ProductDetails.Shield(it.label.orEmpty(), it.link.orEmpty()) },
    certificateUrl,
    instructionUrl,
    shareLink.orEmpty(),
    availableToBuy ?: false,
    bonusData?.let { ProductDetails.BonusData(it.bonus, it.extendedBonus, it.extendedDescription) }
)

private inline fun <reified T : Enum<T>> enumOrNull(name: String?): T? =
    enumValues<T>().firstOrNull { it.name == name }

private const val SAVED_REGION_ID = 0L

/** Checkout needs the cart's contacts with a first name, a phone and an e-mail; the last name may be blank. */
fun isContactsFilled(contacts: Cart.Contacts?): Boolean =
    contacts != null && contacts.firstName.isNotBlank() && contacts.phone.isNotBlank() && contacts.email.isNotBlank()

/** A date as the app shows it (dd.MM.yyyy). */
fun LocalDate.formatToDate(): String = format(DateFormats.dateFormatter)

/**
 * Opens [url] in the app that views it (the browser for a web page).
 */
fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens the PDF document at [url] in the app that views it.
 */
fun showPdf(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens the dialer with [phoneNumber] filled in.
 */
fun dialPhoneNumber(context: Context, phoneNumber: String?) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

/**
 * Puts [text] on the clipboard as plain text.
 */
fun copyToClipboard(context: Context, text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/** The cart still holds products that can be handed over: not every position is sold out. */
fun ru.pelvelor.eldo.domain.model.cart.Cart.isProductNotFull(): Boolean =
    !positions.all { it.availabilityOptions.isNullOrEmpty() }

/** No store (stock object) has been chosen for the cart's handover yet. */
fun ru.pelvelor.eldo.domain.model.cart.Cart.isStoreObjectNotSelected(): Boolean =
    properties.selectedObject?.stockObject.isNullOrEmpty()

/** The cart line can be bought: neither sold out nor unavailable for the chosen handover. */
fun ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition.Availability.available(): Boolean =
    !isProductNotAvailable && !isProductOver

/**
 * The items of the checkout and purchase analytics events: one bundle a cart position, shaped like
 * the view_cart items (id, name, quantity, and the price when there is one).
 */
fun getCheckoutBundles(cartInfo: app.cart.usecase.CartInfo): List<android.os.Bundle> =
    cartInfo.detailedPositions.map { position ->
        android.os.Bundle().apply {
            putString("item_id", position.productDetails?.productId?.toString())
            putString("product_name", position.productDetails?.productName)
            putInt("quantity", position.amount.itemsCount)
            position.price?.let { putDouble("price", it.promoValue ?: it.regularValue) }
        }
    }

/**
 * A SavedStateHandle holding this Bundle's entries, for view models whose screens hand them the
 * arguments Bundle through parametersOf.
 */
fun android.os.Bundle?.toSavedStateHandle(): androidx.lifecycle.SavedStateHandle =
    androidx.lifecycle.SavedStateHandle(this?.keySet()?.associateWith { get(it) } ?: emptyMap())

/** The emoji whose code point the integer resource [codeRes] holds. */
fun getEmoji(resources: android.content.res.Resources, codeRes: Int): String =
    String(Character.toChars(resources.getInteger(codeRes)))

/**
 * True when the collection is there and holds at least one element.
 */
fun Collection<*>?.isNotEmpty(): Boolean = this != null && !this.isEmpty()

/**
 * Offers [text] to the apps that take plain text, in a chooser titled [title].
 */
fun shareText(context: Context, title: String, text: String?) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(intent, title))
}

/** The promotion's valid positions it is not enabled for yet. */
val ru.pelvelor.eldo.domain.model.cart.Cart.Promotion.remainingValidPositions: List<Int>
    get() = validPositions.orEmpty() - enabledPositions.orEmpty()

/**
 * Binds a promotion row (the promoCell of item_cart_promo): its title, the subtitle worked out from
 * the promotion, enabled unless cancelled; an enabled promotion gets a close action that cancels it.
 */
fun android.view.View.bindPromotion(
    action: (app.cart.flow.CartViewModel2.Action) -> Unit,
    promotion: ru.pelvelor.eldo.domain.model.cart.Cart.Promotion,
    title: String,
    subtitle: (ru.pelvelor.eldo.domain.model.cart.Cart.Promotion) -> String
) {
    val cell = findViewById<ru.pelvelor.eldo.uikit.presentation.widgets.CellItem>(ru.pelvelor.eldo.R.id.promoCell)
    cell.title = title
    cell.subtitle = subtitle(promotion)
    cell.isEnabled = promotion.promoStatus != ru.pelvelor.eldo.domain.model.cart.Cart.Promotion.PromoStatus.CANCELLED
    if (promotion.promoStatus == ru.pelvelor.eldo.domain.model.cart.Cart.Promotion.PromoStatus.ENABLE) {
        cell.actionImage = androidx.core.content.ContextCompat.getDrawable(context, ru.pelvelor.eldo.R.drawable.ic_close)
        cell.setActionItemClickListener(ru.pelvelor.eldo.presentation.cart.adapter.PromotionCancelAction(action, promotion))
    } else {
        cell.actionImage = androidx.core.content.ContextCompat.getDrawable(context, ru.pelvelor.eldo.R.drawable.ic_arrow)
        cell.setActionItemClickListener(null)
    }
}

/** The store group whose stock object is [stockObject], if one of these is. */
fun List<app.cart.usecase.PositionalStore>.findSelectedStore(stockObject: String?): app.cart.usecase.PositionalStore? =
    firstOrNull { it.storeObject.stockObject == stockObject }
