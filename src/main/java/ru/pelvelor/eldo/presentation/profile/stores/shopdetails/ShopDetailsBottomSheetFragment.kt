/*
 * Shows one shop's details in a bottom sheet, taking every value from its navigation arguments.
 * onCreateView inflates the layout, and onViewCreated then calls renderView, which fills the name,
 * subway block, address and work hours from navArgs. The subway icon is loaded as an image request
 * whose listener makes the icon visible on success and hides it on failure.
 */
package ru.pelvelor.eldo.presentation.profile.stores.shopdetails

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import app.presentation.empty.EmptyViewModel
import app.stores.args.ShopDetailsBottomSheetFragmentArgs
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImage
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

/**
 * Шторка "Детали магазина"
 *
 * Экран предназначен для отображения деталей о магазине:
 * - Название магазина.
 * - Адрес магазина.
 * - Режим работы магазина.
 * - Станция метро.
 */
internal class ShopDetailsBottomSheetFragment :
    BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    /**
     * The screen keeps no state of its own, so it returns the shared EmptyViewModel object.
     */
    override val viewModel: EmptyViewModel by lazy {
        EmptyViewModel
    }

    /**
     * Аргументы экрана (Safe Args), читаются лениво.
     */
    private val navArgs by navArgs<ShopDetailsBottomSheetFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_shop_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, once the view exists, because renderView reads it through
        // requireView.
        renderView()
    }

    /**
     * Отрисовка вью.
     */
    private fun renderView() {

        requireView().findViewById<TextView>(R.id.shopName).text = navArgs.shopName

        val subwayContainer = requireView().findViewById<ConstraintLayout>(R.id.subwayContainer)
        // As in the list row, the subway block depends only on whether a metro station was passed.
        subwayContainer.setVisibility(navArgs.metroStation != null)

        requireView().findViewById<TextView>(R.id.subwayName).text = navArgs.metroStation

        requireView().findViewById<AppCompatImageView>(R.id.subwayIcon)
            .loadImage(navArgs.metroStationImg)
            .addListener(
                object : RequestListener<Drawable> {
                    // Hides the icon when its image cannot be loaded.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        requireView().findViewById<AppCompatImageView>(R.id.subwayIcon)
                            .setVisibility(false)
                        // Returning false lets Glide carry on with its usual failure handling on
                        // the target.
                        return false
                    }

                    // Makes the icon visible once a drawable has loaded.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        requireView().findViewById<AppCompatImageView>(R.id.subwayIcon)
                            .setVisibility(true)
                        // Returning false lets Glide put the drawable into the target itself.
                        return false
                    }
                }
            )
            .into(requireView().findViewById<AppCompatImageView>(R.id.subwayIcon))

        // Unlike the list row, the address is compared with shopName directly: with shopName "A"
        // and address "A" the address line is hidden, otherwise it is shown.
        requireView().findViewById<TextView>(R.id.address).setVisibility(
            navArgs.address != navArgs.shopName
        )
        // The work hours line is visible only when storeModeShort was passed.
        requireView().findViewById<TextView>(R.id.workTime).setVisibility(
            navArgs.storeModeShort != null
        )

        // The texts are set after visibility; a null address or storeModeShort leaves the field
        // empty.
        requireView().findViewById<TextView>(R.id.address).text = navArgs.address
        requireView().findViewById<TextView>(R.id.workTime).text = navArgs.storeModeShort
    }
}
