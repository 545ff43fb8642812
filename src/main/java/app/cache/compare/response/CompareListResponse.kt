/*
 * Models a JSON reply for Gson: a list of ids under notExisting and a list of items under data.
 * Each item nests an optional image and attribute groups, and each group holds property values.
 * Every class has a no-argument constructor, so Gson can build an instance through it and then set
 * only the keys that appear in the JSON.
 */
package app.cache.compare.response

import com.google.gson.annotations.SerializedName

data class CompareListResponse(
    @SerializedName("notExisting")
    var notExistingItems:MutableList<Long>?,
    @SerializedName("data")
    var data: MutableList<CompareListItem>?
){
    /**
     * When the notExisting or data key is absent, that list stays null rather than empty, so
     * readers must check for null.
     */
    constructor():this(null, null)

    data class CompareListItem(
        @SerializedName("status")
        var status: String?,
        @SerializedName("categoryId")
        var categoryId: Long,
        @SerializedName("productId")
        var productId: Long,
        @SerializedName("code")
        var code: String?,
        @SerializedName("productName")
        var productName: String?,
        @SerializedName("price")
        var price: Int,
        @SerializedName("oldPrice")
        var oldPrice: Int?,
        @SerializedName("rating")
        var rating: Int,
        @SerializedName("image")
        var image: Image2?,
        @SerializedName("attributeGroups")
        var attributeGroups: MutableList<AttributeGroup>?
    ){
        // Defaults are null for nullable fields and 0 for numeric ones. oldPrice also starts at 0
        // rather than null, so a missing oldPrice reads as 0.
        constructor():this(null,0,0, null,null,0,0,
            0, null,null)

        data class Image2(
            @SerializedName("name")
            var name: String?,
            @SerializedName("url")
            var url: String?
        ){
         constructor():this(null, null)

         // String form is labelled "Image" rather than the class name
         override fun toString(): String = "Image(name=$name, url=$url)"
        }

        data class AttributeGroup(
            @SerializedName("id")
            var id: Long,
            @SerializedName("name")
            var name: String?,
            @SerializedName("priority")
            var priority: Int,
            @SerializedName("propertyValues")
            var propertyValues: MutableList<PropertyValues>?
        ){
            /**
             * A group with no propertyValues key keeps a null list, and a missing priority reads
             * as 0.
             */
            constructor():this(0, null, 0, null)

            data class PropertyValues(
                @SerializedName("type")
                var type: String?,
                @SerializedName("attributeId")
                var attributeId: Long,
                @SerializedName("name")
                var name: String?,
                @SerializedName("propertyValue")
                var propertyValue: String?,
                @SerializedName("sortValue")
                var sortValue: Int
            ){
                constructor():this(null,0, null, null, 0)
            }
        }
    }
}
