package app.feed.adapter

import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

class EvleLioCoverErrorHandler(val parent: EvleLioCoverRequestListener) : (GlideException?) -> Unit {
    // Hides the cover when the image fails to load
    override fun invoke(e: GlideException?) {
        // Reaches the holder through the listener and binder chain. A null exception still hides
        // the cover.
        parent.parent.holder.findViewById<ImageView>(R.id.blogCover).setVisibility(false)
    }
}
