/*
 * Fills a blog holder: it shows the cover, loads the blog image with a listener that hides the
 * cover if the load fails, and sets the title.
 */
package app.feed.adapter

import android.widget.ImageView
import android.widget.TextView
import app.feed.adapter.BlogItem
import app.feed.adapter.BlogItem as EvleLioItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setImage
import ru.pelvelor.eldo.extension.setVisibility

class EvleLioViewHolderBinder(val holder: AdapterDelegateLayoutContainerViewHolder<EvleLioItem>) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        // The cover is made visible first because a recycled holder may still have it hidden after
        // an earlier failed load.
        holder.findViewById<ImageView>(R.id.blogCover).setVisibility(true)
        holder.findViewById<ImageView>(R.id.blogCover).setImage((holder.item.blog.image), EvleLioCoverRequestListener(this))
        holder.findViewById<TextView>(R.id.blogTitle).text = holder.item.blog.title
    }
}
