/*
 * Shows the player's menu items as a focusable popup list anchored to a view. Each show call
 * inflates a new layout, binds its RecyclerView to a PlayerMenuAdapter over the items list, builds
 * a new PopupWindow and stores it, then drops it down from the anchor. An empty list still shows
 * the popup and only logs an error.
 */
package player.menu

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import ru.pelvelor.eldo.R
import video.player.android.core.ui.menu.MenuItem
import video.player.android.core.ui.menu.PlayerMenu

class PlayerMenuPopup(private val context: Context) : PlayerMenu {
    private val items = ArrayList<MenuItem>()
    private var popupWindow: PopupWindow? = null

    override fun show(anchorView: View) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val content = inflater.inflate(R.layout.ayp_player_menu, null)
        with(content.findViewById<RecyclerView>(R.id.recycler_view)) {
            layoutManager = LinearLayoutManager(this@PlayerMenuPopup.context)
            adapter = PlayerMenuAdapter(this@PlayerMenuPopup.context, items)
            setHasFixedSize(true)
        }
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.run {
            contentView = content
            isFocusable = true
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Both offsets are the 8dp dimension times twelve, negated, which shifts the popup left
        // and up from the anchor. At 3x density, for example, that is 24 px × 12 = 288 px on each
        // axis.
        var x = -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12
        val y = -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12
        popupWindow?.showAsDropDown(anchorView, x, y)

        if (items.size == 0) {
            Log.e(PlayerMenu::class.java.name, "The menu is empty")
        }
    }
}
