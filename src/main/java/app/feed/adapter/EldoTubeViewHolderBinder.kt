/*
 * Fills a video holder on each bind: the thumbnail loads through EldoTubeImageListener, and the
 * title comes from the same video.
 */
package app.feed.adapter

import android.widget.ImageView
import android.widget.TextView
import app.feed.adapter.TubeContentItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setImage

class EldoTubeViewHolderBinder(val holder: AdapterDelegateLayoutContainerViewHolder<TubeContentItem.VideoItem>) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val eldoVideo = holder.item.video
        holder.findViewById<ImageView>(R.id.eldoTubeImage).setImage(eldoVideo.image,
                EldoTubeImageListener(this))
        // The title is set every time, so a recycled holder's old title is always replaced.
        holder.findViewById<TextView>(R.id.eldoTubeTitle).text = eldoVideo.title
    }
}
