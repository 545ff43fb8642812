/*
 * Models a catalog as a tree of TreeInfo nodes that can be passed between Android components
 * through a Parcel. writeToParcel walks the tree depth-first, writing each node's info, then its
 * child count, then each child in turn. createFromParcel reads in that same order and recurses
 * once per counted child. Type classifies each node, and isProductContainer uses it to separate
 * nodes that lead to products from the rest.
 */
package ru.pelvelor.eldo.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class CatalogTree (
    val treeInfo: TreeInfo,
    val children: List<CatalogTree>
) : Parcelable {
    /**
     * True for the two product types and for LINK nodes (their link lists products); CATALOG, PROMO
     * and UNKNOWN nodes return false.
     */
    fun isProductContainer() = treeInfo.type == Type.PRODUCT_LIST || treeInfo.type == Type.PRODUCT_CATEGORY || treeInfo.type == Type.LINK

    /**
     * Pre-order layout: a root with two leaf children writes root info, 2, first child info, 0,
     * second child info, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        treeInfo.writeToParcel(parcel, 0)
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogTree> {
        override fun createFromParcel(parcel: Parcel) : CatalogTree {
            val treeInfo = TreeInfo.CREATOR.createFromParcel(parcel)
            // The count written ahead of the children tells the reader how many recursive reads to
            // make; a leaf reads 0 and gets an empty list.
            val size = parcel.readInt()
            val children = mutableListOf<CatalogTree>()
            repeat (size) { children.add(createFromParcel(parcel)) }

            return CatalogTree(treeInfo, children)
        }

        override fun newArray(size: Int): Array<CatalogTree?> {
            return arrayOfNulls(size)
        }
    }

    data class TreeInfo(
        val catalogId: Long,
        val categoryName: String = "",
        val code: String = "",
        val type: Type = Type.UNKNOWN,
        val link: String = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(catalogId)
            parcel.writeString(categoryName)
            parcel.writeString(code)
            // The type is stored as its constant name, and Type.valueOf on read throws
            // IllegalArgumentException if the name matches no constant.
            parcel.writeString(type.name)
            parcel.writeString(link)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TreeInfo> {
            override fun createFromParcel(parcel: Parcel): TreeInfo {
                return TreeInfo(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    Type.valueOf(parcel.readString()),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<TreeInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    enum class Type {
        LINK,
        CATALOG,
        PRODUCT_CATEGORY,
        PRODUCT_LIST,
        PROMO,
        UNKNOWN
    }
}
