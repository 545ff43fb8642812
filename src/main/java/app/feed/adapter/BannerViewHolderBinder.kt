/*
 * Shows the banner cover and loads the item's image into it; if the load fails, the cover is
 * hidden again.
 */
package app.feed.adapter

import android.widget.ImageView
import app.feed.adapter.BannerListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setImage
import ru.pelvelor.eldo.extension.setVisibility

class BannerViewHolderBinder(val holder: AdapterDelegateLayoutContainerViewHolder<BannerListItem>) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        // The cover is made visible first because a recycled holder may still have it hidden after
        // an earlier failed load.
        holder.findViewById<ImageView>(R.id.bannerCover).setVisibility(true)
        holder.findViewById<ImageView>(R.id.bannerCover).setImage((holder.item.banner.image),
            BannerCoverRequestListener(this))
    }
}
