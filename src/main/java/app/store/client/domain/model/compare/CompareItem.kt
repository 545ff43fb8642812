package app.store.client.domain.model.compare

/** A product put into comparison, with its category. */
typealias CompareItem = app.compare.CompareItem

/** The same category with another product count. */
fun app.compare.CompareCategory.copy(productCount: Int) =
    app.compare.CompareCategory(categoryId, categoryName, productCount)
