/*
 * Runs once per created hits-style view holder. It sets up the nested horizontal RecyclerView with
 * a lazily built product adapter, attaches HitsClickListener to the "look all" button, and
 * registers HitsBlockBinder for later binds. The three callbacks are public properties, so
 * HitsItemAdapterFactory and the click listener read them from this instance.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration2
import app.feed.adapter.HitsClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

/**
 * Делегат для Хитов (и Eldo Sale и последних просмотренных)
 */
class HitsDelegateInit(
    val favsAction: (Any) -> Unit,
    val compareAction: (Any) -> Unit,
    val action: (Any) -> Unit,
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        // The factory is the lazy initializer, so the adapter is built on the first access just
        // below. The same Lazy goes to the binder, so both share one adapter per holder.
        val adapter = lazy(HitsItemAdapterFactory(this))

        with(holder) {

            // инициализация записей внутри блока
            this
                .findViewById<RecyclerView>(R.id.blockRecycler)
                .apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter.value
                    addItemDecoration(
                        SpacingItemDecoration2(
                            context,
                            itemHorizontalSpacingResId = R.dimen.margin_16dp,
                            itemVerticalSpacingResId = R.dimen.margin_16dp
                        )
                    )
                }
            this
                .findViewById<AppCompatButton>(R.id.lookAll)
                .setOnClickListener(HitsClickListener(this@HitsDelegateInit, this))

            bind(HitsBlockBinder(this, adapter))
        }
    }
}
