/*
 * Sets up the holder of a video block. It wraps EldoTubeItemAdapterFactory in a Lazy and forces it
 * while attaching the adapter to a horizontal blockRecycler with margin_16dp spacing. It then
 * passes that same Lazy to EldoTubePayloadBinder, so both reach one adapter instance.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

internal class EldoTubeHolderBinder(
    val action: (item: Any?) -> Unit
) : (a<*>) -> Unit {

    override fun invoke(holder: a<*>) {
        val lazyAdapter = lazy(EldoTubeItemAdapterFactory(this))
        holder.findViewById<RecyclerView>(R.id.blockRecycler).apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Reading value here creates the adapter once, so every later bind reuses it.
            adapter = lazyAdapter.value
            addItemDecoration(
                SpacingItemDecoration(
                    context,
                    R.dimen.margin_16dp,
                    R.dimen.margin_16dp
                )
            )
        }

        holder.bind(EldoTubePayloadBinder(holder, lazyAdapter))
    }

}
