/*
 * Starts ProductCardFragment for product 1001 inside a bare AppCompatActivity of the real EldoApp,
 * whose Koin graph EldoAppRule and EldoTestRunner prepare. Before each test, the first region and
 * city are chosen through the app's LocationApi. The test waits for the title block and idles the
 * looper so the RecyclerView lays out its rows. It then walks the view tree for texts and checks
 * the product name, the cart button and the hidden error block.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.network.api.LocationApi
import app.product.card.delegates.ProductBlock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.EldoApp
import ru.pelvelor.eldo.EldoAppRule
import ru.pelvelor.eldo.EldoTestRunner
import ru.pelvelor.eldo.R
import java.time.Duration

/** Job 14: the card screen, started by the app's own Koin, shows a product of the backend stand-in. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class ProductCardScreenTest {

    @get:Rule
    val app = EldoAppRule()

    @Before
    fun chooseRegion() {
        // The first region of the stand-in is the current one, as after the region screen.
        runBlocking {
            // KoinContextHandler.get() returns the app's global Koin, so the region choice goes to
            // the same LocationApi instance that the app's graph hands out.
            val regions = KoinContextHandler.get().get<LocationApi>()
            val region = regions.retrieveRegions().first()
            regions.setRegionAndCity(region, region.cities.first())
        }
    }

    @Test
    fun `the card screen for product 1001 shows the product's title and the add to cart button`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), so the AppCompat views inflate with the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val fragment = ProductCardFragment().apply { arguments = bundleOf("productId" to 1001L) }
        // commitNow attaches the fragment synchronously, so its view model exists by the time
        // app.await starts polling.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val title = app.await { fragment.viewModel.getBrandProducts().value?.filterIsInstance<ProductBlock.ProductTitleBlock>()?.firstOrNull() }
        // The rows are laid out on the next frames.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

        val root = fragment.requireView()
        val recycler = root.findViewById<RecyclerView>(R.id.recyclerView)
        // texts() gathers the text of every TextView among the recycler's laid-out children, and
        // the product name must be one of them.
        assertTrue(recycler.isVisible && title.productDetails.productName in recycler.texts())
        val cartButton = root.findViewById<TextView>(R.id.buttonCart)
        assertTrue(cartButton.isVisible && cartButton.text.isNotEmpty())
        assertTrue(!root.findViewById<View>(R.id.errorBlock).isVisible)
    }

    private val View.isVisible get() = visibility == View.VISIBLE

    /**
     * Depth-first: a TextView gives its own text, a ViewGroup gives the texts of all its children
     * in order, and any other view gives none.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
