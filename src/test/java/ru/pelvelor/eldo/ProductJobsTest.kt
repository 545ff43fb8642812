/*
 * Walks from the catalog tab to a product card and checks its blocks and the screens and sheets
 * they open, under Robolectric. openCard must run first in every test: it sets the main and host
 * fields that shown, sheet, block and viewed all read. block finds a card row by the type of its
 * item in the delegation adapter's list, sheet finds the bottom sheet on top, and viewed reads the
 * VIEW intent the activity fired. Every helper waits through app.await with blocks that return
 * null until the UI is ready.
 */
package ru.pelvelor.eldo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.product.card.delegates.ProductBlock
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.pelvelor.eldo.presentation.main.MainActivity

/** Jobs 14, 15, 18 to 23 from the app's start: the card opened from a listing row, to cart, documents, properties, reviews, accessories, installment, best price. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class ProductJobsTest {

    @get:Rule
    val app = EldoAppRule()

    /**
     * Set by openCard; reading either before it throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private lateinit var host: NavHostFragment

    private fun shown(destination: Int): Fragment = app.await {
        // The fragment counts only when the controller is at the destination and its view exists.
        host.childFragmentManager.primaryNavigationFragment?.takeIf { host.navController.currentDestination?.id == destination && it.view != null }
    }

    /** The bottom sheet the catalog tab's navigation shows at [destination]. */
    private fun sheet(destination: Int): View = app.await {
        // Bottom sheets are DialogFragments in the same child manager; the last one with a view is
        // taken, and only while navigation is at the given destination.
        host.childFragmentManager.fragments.lastOrNull { it is DialogFragment && it.view != null }
            ?.takeIf { host.navController.currentDestination?.id == destination }?.view
    }

    private fun Fragment.clickRow(position: Int) {
        // Waits for more items than the position, so the row exists: position 1 needs at least 2
        // items.
        val list = app.await { requireView().findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > position } }
        // Scrolling to the row lets it be bound before its holder is looked up.
        list.scrollToPosition(position)
        app.await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /** Catalog tab -> the category at [category] -> its first leaf: the listing, whose row [name] opens the card. */
    private fun openCard(category: Int, name: String) {
        main = app.main()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.catalogFragment
        // The catalog tab's host carries index 1 in its tag.
        host = app.await { main.supportFragmentManager.findFragmentByTag("bottomNavigation#1") as NavHostFragment? }
        // category is a position in the catalog list; row 0 of the child catalog is its first
        // leaf.
        shown(R.id.catalogFragment).clickRow(category)
        shown(R.id.childCatalogFragment).clickRow(0)
        val listing = shown(R.id.listingFragment)
        // Searches only the rows attached right now; when none has a name starting with name, it
        // scrolls half a screen and yields null, so the search repeats over the newly shown rows.
        app.await {
            val list = listing.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.goodsName)?.text?.startsWith(name) == true }
                ?: null.also { list.scrollBy(0, list.height / 2) }
        }.performClick()
        // Waits for the card to be the current destination before the caller reads its blocks.
        shown(R.id.productCardFragment)
    }

    /** The card's row of the first block of [type], scrolled to and bound. */
    private fun block(type: Class<*>): View = app.await {
        val list = shown(R.id.productCardFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val position = (list.adapter as ListDelegationAdapter<List<Any>>).items?.indexOfFirst(type::isInstance)?.takeIf { it >= 0 } ?: return@await null
        list.scrollToPosition(position)
        // A holder taken while adapter updates are still pending may no longer match the item at
        // that position, so it is refused and the wait retries.
        list.findViewHolderForAdapterPosition(position)?.takeIf { !list.hasPendingAdapterUpdates() }?.itemView
    }

    private fun View.texts(): List<String> = when {
        // Unlike the feed test's texts helper, a hidden group is skipped along with everything
        // inside it.
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The address of the page the app asked another app to show. */
    private fun viewed(): String = app.await { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.dataString!!

    @Test
    fun `14 15 a listing row opens the card with its title below the toolbar, to cart puts it in the cart and then opens the cart`() {
        // The prefix given to openCard matches the listing row, while the title block shows a
        // longer name.
        openCard(1, "Холодильник Нордфрост NR-402")
        val card = shown(R.id.productCardFragment).requireView()
        val title = block(ProductBlock.ProductTitleBlock::class.java)
        assertTrue(title.texts().toString(), "Холодильник Нордфрост NR-402 белый" in title.texts())
        val bar = card.findViewById<View>(R.id.appBar)
        // The list must start at or below the app bar's bottom, so the title is not hidden under
        // the toolbar.
        assertTrue(bar.height > 0 && card.findViewById<View>(R.id.recyclerView).top >= bar.bottom)
        // The last block ("Товары бренда") scrolls up above the cart button.
        val list = card.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for the brand products block first makes sure it is bound before scrolling to
        // the end.
        block(ProductBlock.BrandProductsBlock::class.java)
        // Scrolling far past the content stops at the list's end.
        list.scrollBy(0, 100_000)
        // The last child's bottom is relative to the list; adding the list's top puts it in the
        // parent's coordinates for comparison with the cart button's top.
        assertTrue(list.top + list.getChildAt(list.childCount - 1).bottom <= card.findViewById<View>(R.id.buttonCart).top)

        val button = card.findViewById<TextView>(R.id.buttonCart)
        // The button's text before the click is kept, so the change after adding can be detected.
        val offer = button.text.toString()
        button.performClick()
        // The first click adds the product: the badge counter shows 1 and is shown.
        app.await { main.cartCounterBadge.findViewById<TextView>(R.id.counter).takeIf { it.text.toString() == "1" && it.isShown } }
        app.await { button.takeIf { it.text.toString() != offer } }
        // The second click, on the changed button, switches to the cart tab.
        button.performClick()
        app.await { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.selectedItemId == R.id.cartFragment } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the description is cut to its lines only where text is laid out for real
    fun `18 the description opens the instruction and the certificate, and its read all shows the whole text`() {
        openCard(2, "Смартфон Фотон X5 128 ГБ")
        // The description title's action opens the documents sheet; its text is kept to compare
        // with the description's own action below.
        val documentsAction = block(ProductBlock.DescriptionBlockTitle::class.java).findViewById<TextView>(R.id.action)
        val documentsText = documentsAction.text.toString()
        documentsAction.performClick()
        val documents = sheet(R.id.productDescriptionDetailsFragment)
        assertTrue(documents.findViewById<View>(R.id.certificateAction).isShown)
        documents.findViewById<View>(R.id.instructionAction).performClick()
        val instruction = viewed()
        assertTrue(instruction, instruction.startsWith(app.backend.baseUrl()) && instruction.endsWith("1009-instruction.pdf"))
        // The address is fetched for real and must begin with the PDF signature %PDF.
        assertTrue(java.net.URL(instruction).readBytes().decodeToString().startsWith("%PDF"))
        host.navController.popBackStack()

        val description = block(ProductBlock.DescriptionBlockDescription::class.java)
        // The read-all action is awaited until shown, since it appears only after the description
        // is laid out.
        app.await { description.findViewById<View>(R.id.productAction).takeIf { it.isShown } }.performClick()
        val page = shadowOf(sheet(R.id.productDescriptionFragment).findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertTrue(page.data.endsWith("прозрачный чехол и инструкция."))
        // The two actions must show different texts.
        assertTrue(documentsText != description.findViewById<TextView>(R.id.productAction).text.toString())

        host.navController.popBackStack()
        block(ProductBlock.PropertiesShowAll::class.java).performClick()
        val properties = app.await { shown(R.id.productPropertiesFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Scrolls to the last property row, which holds origin and warranty.
        properties.scrollToPosition(properties.adapter!!.itemCount - 1)
        val origin = app.await { properties.findViewHolderForAdapterPosition(properties.adapter!!.itemCount - 1) }.itemView.texts()
        assertTrue(origin.toString(), origin.containsAll(listOf("Страна производства", "Россия", "Гарантия", "12 мес.")))
    }

    @Test
    fun `19 a review shows one row of stars on the card and in the reviews list`() {
        openCard(1, "Холодильник Нордфрост NR-402")
        // Counts which of the two rating views are shown; 1 means exactly one row of stars.
        fun View.stars() = listOf(R.id.ratingBar, R.id.reviewRating).count { findViewById<View>(it).isShown }
        val slider = block(ProductBlock.ReviewsSlider::class.java).findViewById<RecyclerView>(R.id.productSliderRecycler)
        // The slider's first child is awaited, as the slider may still be empty.
        assertEquals(1, app.await { slider.getChildAt(0) }.stars())
        block(ProductBlock.ReviewsShowAll::class.java).findViewById<View>(R.id.productReviewReadAllTitle).performClick()
        val reviews = app.await { shown(R.id.productReviewsFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount > 0 } }
        assertEquals(1, reviews.getChildAt(0).stars())
    }

    @Test
    fun `14 21 a new product is labelled new once, its pickup names its one store, an accessory without a discount shows one price`() {
        openCard(2, "Смартфон Аура Pro 512 ГБ")
        val labels = block(ProductBlock.LabelsBlock::class.java).findViewById<RecyclerView>(R.id.productLabelsRecycler)
        // Each label position is scrolled to and bound in turn, since off-screen labels have no
        // view; a repeated label would give a count of 2.
        val names = (0 until labels.adapter!!.itemCount).flatMap { labels.scrollToPosition(it); app.await { labels.findViewHolderForAdapterPosition(it) }.itemView.texts() }
        assertEquals(names.toString(), 1, names.count { it == "Новинка" })
        val accessories = block(ProductBlock.AccessoriesSlider::class.java).findViewById<RecyclerView>(R.id.productSliderRecycler)
        val case = app.await { (0 until accessories.childCount).map(accessories::getChildAt).firstOrNull { "Чехол Аура Pro силиконовый" in it.texts() } }
        // Counts texts ending with the rouble sign; 1 means a single price is shown.
        assertEquals(case.texts().toString(), 1, case.texts().count { it.endsWith("₽") })
        assertTrue("Самовывоз из 1 магазина" in block(ProductBlock.AvailabilityPickupBlock::class.java).texts())
    }

    @Test
    fun `22 the installment link names the product's terms and opens the installment info and its rules`() {
        openCard(1, "Холодильник Нордфрост NR-402")
        val link = block(ProductBlock.PriceBlock.ProductPriceBlock::class.java).findViewById<TextView>(R.id.creditForm)
        // The link is shown and names the product's installment terms.
        assertTrue(link.isShown && link.text.toString() == "Рассрочка 0-0-12")
        link.performClick()
        val info = sheet(R.id.productCreditInfoBottomSheet)
        info.findViewById<View>(R.id.creditRules).performClick()
        // viewed() returns the address of the ACTION_VIEW intent started by the rules link.
        assertEquals(app.backend.baseUrl() + "v1/content/static/installment.pdf", viewed())
    }

    @Test
    fun `23 the price guarantee shows the competitors' prices, the request refuses a wrong phone and sends a valid one`() {
        openCard(1, "Холодильник Нордфрост NR-402")
        val label = block(ProductBlock.PriceBlock.ProductPriceBlock::class.java).findViewById<View>(R.id.priceGuaranteeLabel)
        assertTrue(label.isShown)
        label.performClick()
        val offers = sheet(R.id.gbpListBottomSheetFragment)
        // Waits until the offers sheet lists a competitor's store.
        app.await { offers.texts().takeIf { texts -> texts.any { "Магазин А" in it } } }
        offers.findViewById<View>(R.id.buyConcurentPrice).performClick()
        val form = shown(R.id.gbpRequestFragment).requireView()
        form.findViewById<EditText>(R.id.name).setText("Ирина")
        form.findViewById<EditText>(R.id.email).setText("irina@example.ru")
        // A five-digit number must be refused.
        form.findViewById<EditText>(R.id.number).setText("12345")
        form.findViewById<EditText>(R.id.url).setText("https://shop.example.ru/nr-402")
        form.findViewById<View>(R.id.sendRequest).performClick()
        // The wait ends only when the field's error equals the invalid-number resource string.
        app.await { form.findViewById<TextInputLayout>(R.id.numberInputLayout).error?.takeIf { it == main.getString(R.string.gbp_request_send_request_invalid_number) } }

        // A ten-digit number is accepted and sends the request.
        form.findViewById<EditText>(R.id.number).setText("9991234567")
        form.findViewById<View>(R.id.sendRequest).performClick()
        val card = shown(R.id.productCardFragment).requireView()
        // After sending, the app returns to the card; the success text is searched from the root
        // view, so a message outside the card's own view is found too.
        app.await { card.rootView.texts().takeIf { main.getString(R.string.gbp_request_send_request_success) in it } }
    }

    @Test
    fun `20 a review written from the card is sent, the card says so and the app rests`() {
        openCard(1, "Холодильник Нордфрост NR-402")
        block(ProductBlock.ReviewsBlockTitle::class.java).findViewById<View>(R.id.productReviewWriteNewTitle).performClick()
        val form = shown(R.id.productNewReviewsFragment).requireView()
        // Waits until the form shows the region before filling it.
        app.await { form.findViewById<TextView>(R.id.currentRegionName).takeIf { it.text.toString() == "Москва" } }
        form.findViewById<me.zhanghai.android.materialratingbar.MaterialRatingBar>(R.id.newReviewRating).rating = 5f
        form.findViewById<EditText>(R.id.newReviewName).setText("Ирина")
        form.findViewById<EditText>(R.id.newReviewEmail).setText("irina@example.ru")
        form.findViewById<EditText>(R.id.newReviewComment).setText("Тихий и вместительный")
        form.findViewById<View>(R.id.newReviewApplyButton).performClick()
        val card = shown(R.id.productCardFragment).requireView()
        // The success text is searched from the root view, so it is found even outside the card's
        // own view.
        app.await { card.rootView.texts().takeIf { main.getString(R.string.product_review_create_new_snackbar_success) in it } }
        // rests is called last, as the test's name requires the app to settle after the review is
        // sent.
        app.rests()
    }
}
