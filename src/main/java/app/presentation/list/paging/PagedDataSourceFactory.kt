package app.presentation.list.paging

import androidx.paging.DataSource

/**
 * Makes a new data source for each invalidation of the paged list, through [create]; the lists
 * are built without placeholders.
 */
class PagedDataSourceFactory<TKey, TValue>(
    private val create: (enablePlaceholders: Boolean) -> DataSource<TKey, TValue>
) : DataSource.Factory<TKey, TValue>() {

    override fun create(): DataSource<TKey, TValue> = create(false)
}
