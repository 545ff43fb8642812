/*
 * Holds the product card payload as Gson parses it from JSON, with each field bound to its key by
 * @SerializedName. Every nested type is reached through one nullable field or list, so any part of
 * the card may be absent. Only productId, Price.price and the two priority fields are non-null, so
 * callers must null-check the rest before use.
 */
package app.product.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively instead of calling this constructor, so a missing
 * "productId" key leaves 0 rather than raising an error.
 */
data class ProductDetailsResponse(
    @SerializedName("productType") val productType: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("productId") val productId: Long,
    @SerializedName("categoryId") val categoryId: Long?,
    @SerializedName("categoryName") val categoryName: String?,
    @SerializedName("brandId") val brandId: Long?,
    @SerializedName("brandName") val brandName: String?,
    @SerializedName("brandCode") val brandCode: String?,
    @SerializedName("productDescription") val productDescription: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("warranty") val warranty: String?,
    @SerializedName("newFlag") val newFlag: Boolean?,
    @SerializedName("imageList") val imageList: List<Image>?,
    @SerializedName("prices") val prices: Price?,
    @SerializedName("credit") val credit: Credit?,
    @SerializedName("onOrderAvailableFlag") val onOrderAvailableFlag: Boolean?,
    @SerializedName("hideBuyFlag") val hideBuyFlag: Boolean?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("totalReviews") val totalReviews: Int?,
    @SerializedName("sampleFlag") val sampleFlag: Boolean?,
    @SerializedName("propertyGroups") val propertyGroups: List<PropertyGroup>?,
    @SerializedName("shields") val shields: List<Shield>?,
    @SerializedName("certificateUrl") val certificateUrl: String?,
    @SerializedName("instructionUrl") val instructionUrl: String?,
    @SerializedName("shareLink") val shareLink: String?,
    @SerializedName("availableToBuy") val availableToBuy: Boolean?,
    @SerializedName("bonusData") val bonusData: BonusData?,
) {
    // Both the name and the URL may be null, so an entry needs a check before its image is loaded.
    data class Image(
        @SerializedName("imageName") val imageName: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
    )

    // Amounts are whole Ints, and a null flag means the key was absent or null, which callers must
    // tell apart from false.
    data class Price(
        @SerializedName("price") val price: Int,
        @SerializedName("oldPrice") val oldPrice: Int?,
        @SerializedName("hidePriceFlag") val hidePriceFlag: Boolean?,
        @SerializedName("lowPriceFlag") val lowPriceFlag: Boolean?,
    )

    // Every credit field is optional.
    data class Credit(
        @SerializedName("creditAccessory") val creditAccessory: Boolean?,
        @SerializedName("creditLabel") val creditLabel: String?,
        @SerializedName("creditLink") val creditLink: String?,
        @SerializedName("creditMinPayment") val creditMinPayment: Int?,
    )

    // Groups stay in JSON order, and propertyGroupPriority is carried for the caller to sort by.
    data class PropertyGroup(
        @SerializedName("propertyGroupName") val propertyGroupName: String?,
        @SerializedName("propertyGroupPriority") val propertyGroupPriority: Int,
        @SerializedName("propertyValues") val propertyValues: List<PropertyValue>?,
    ) {
        /**
         * value is a list, so one name can carry several entries, e.g. name "Color" with value
         * ["red", "blue"].
         */
        data class PropertyValue(
            @SerializedName("priority") val priority: Int,
            @SerializedName("name") val name: String?,
            @SerializedName("value") val value: List<String>?,
        )
    }

    data class Shield(
        @SerializedName("label") val label: String?,
        @SerializedName("link") val link: String?,
    )

    // Two bonus amounts as nullable Ints, plus a text that goes with extendedBonus.
    data class BonusData(
        @SerializedName("bonus") val bonus: Int?,
        @SerializedName("extendedBonus") val extendedBonus: Int?,
        @SerializedName("extendedDescription") val extendedDescription: String?,
    )
}
