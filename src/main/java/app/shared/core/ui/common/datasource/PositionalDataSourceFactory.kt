package app.shared.core.ui.common.datasource

import androidx.paging.DataSource

/**
 * Makes a new positional data source for every (re)load of the list; [create] gets whether the
 * first page is to be shown empty.
 */
class PositionalDataSourceFactory<TType>(
    private val create: (emptyInitial: Boolean) -> DataSource<Int, TType>
) : DataSource.Factory<Int, TType>() {

    override fun create(): DataSource<Int, TType> = create(false)
}
