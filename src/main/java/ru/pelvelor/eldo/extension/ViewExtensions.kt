package ru.pelvelor.eldo.extension

import android.app.Activity
import android.app.FragmentManager
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedCallback as b
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatActivity as h
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSmoothScroller as p

import java.util.Objects

import org.threeten.bp.LocalTime

import ru.pelvelor.eldo.R
import ru.rambler.libs.swipe_layout.SwipeLayout
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import app.datetime.format.DateFormats
import app.mapping.placeholderCenter
import app.rx.pairing.GlideScaledImageTarget
import app.ui.textwatch.TextChangeWatcher

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestBuilder as f
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Apply snack bar configuration next with close action
 * @param text the [Snackbar] text
 * @param listener the click listener of close action
 */
fun Fragment.showSnackBarWithCloseAction(
    text: String,
    listener: (View) -> Unit = {}
) {
    showSnackBar(text) {
        it.setAction(
            this.getString(R.string.action_close),
            listener
        )
    }
}

/**
 * Smoothly scrolls to the given [position],
 * snapping to the start of the screen.
 *
 * @param position the position to which the [RecyclerView] needs to scroll.
 */
fun RecyclerView.smoothScrollToPositionSnapToStart(position: Int) {
    val startSnapLinearSmoothScroller = object : p(this.context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }
    // The target position must be set before the scroller is handed to the layout manager. With no
    // layout manager, nothing scrolls.
    startSnapLinearSmoothScroller.targetPosition = position
    this.layoutManager?.startSmoothScroll(startSnapLinearSmoothScroller)
}

/**
 * Subscribe [callback] of the code as callback method for call back pressed
 * @param enabled true to process back pressed in the [callback] otherwise processed by system
 * @param callback the method that will process back pressed on handler used
 */
fun Fragment.subscribeForBackPress(enabled: Boolean, callback: () -> Unit) {
    val backPressedCallback = object : b(enabled) {
        override fun handleOnBackPressed() {
            callback.invoke()
        }
    }
    // enabled decides whether this callback takes the back press or leaves it to the system.
    this.requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
}

/**
 * Mask EDIT text with phone number mask
 */
fun EditText.phoneNumberMask() {
    val maskImpl = MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true)
    maskImpl.isHideHardcodedHead = true
    val formatWatcher = MaskFormatWatcher(maskImpl)
    formatWatcher.installOn(this)
}

/**
 * Unformatted phone number from [EditText] using the phone number mask
 */
fun EditText.unformattedPhoneNumber(): String {
    // A fresh mask is built from the field's text, independent of any watcher attached by
    // phoneNumberMask.
    val maskImpl = MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true)
    maskImpl.insertFront(this.text)
    return maskImpl.toUnformattedString()
}

/**
 * Set string html to [WebView]
 *
 * @param html the html string
 * @param baseUrl the base url of web page, default = ''
 * @param mimeType the MIME Type, for the html is = 'text/html'
 * @param encoding the encoding of [html], default is = 'UTF-8'
 * @param failUrl the url to be used as the history entry for this page, default = ''
 */
fun WebView.displayHtml(
    html: String,
    baseUrl: String = "",
    mimeType: String = "text/html",
    encoding: String = Charsets.UTF_8.name(),
    failUrl: String = ""
) {
    // Empty base and history urls are passed through as given when the defaults are kept.
    this.loadDataWithBaseURL(baseUrl, html, mimeType, encoding, failUrl)
}

/**
 * Coloring the text to highlight it to the user
 *
 * @param text the text for highlighting
 * @param highlight the text to be highlighted
 * @param highlighter instance for highlighting
 */
fun TextView.setHighlightText(text: String, highlight: String, highlighter: CharacterStyle) {
    // The search ignores case and only the first match is highlighted. For "Hello hello" with
    // "HELLO", the span covers 0..5.
    val ofStart = text.indexOf(highlight, 0, true)
    // An empty highlight would match at index 0, so it is rejected here along with no match.
    if (ofStart < 0 || highlight.isEmpty()) {
        this.text = text
        return
    }
    val spannable = SpannableStringBuilder(text)
    spannable.setSpan(
        highlighter,
        ofStart,
        ofStart + highlight.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

/**
 * Set the image into target [ImageView] using configuration
 *
 * @param imageUrl the url of target image
 * @param config the configuration using after obtaining the [f] instance
 */
fun ImageView.setImage(
    imageUrl: String?,
    config: (f<Drawable>) -> f<Drawable> = { it }
) {
    // A null url starts no request and leaves the current image in place.
    if (imageUrl != null) {
        loadImage(imageUrl, config).into(this)
    }
}

/**
 * Load the image with [errorPlaceholder] as placeholder and with default parameters
 *
 * @param url the url of target image
 * @param errorPlaceholder resource id that will be used as placeholder and error placeholder
 * @param config the additional configuration of the request
 *
 * @return the instance of [GlideScaledImageTarget] the image is loaded into
 */
fun ImageView.loadImageWithPlaceholder(
    url: String?,
    errorPlaceholder: Int,
    config: (f<Drawable>) -> f<Drawable> = { it }
): GlideScaledImageTarget {

    val imageTarget = loadImage(url) {
        it.placeholder(errorPlaceholder)
            .error(errorPlaceholder)
            .dontAnimate()
        // config runs after the three default calls on the same request.
        config.invoke(it)
    }.into(placeholderCenter())

    return imageTarget
}

/**
 * Make strike through into the current text
 * @param text the text that will marked strike through
 */
fun TextView.setStrikeThroughText(text: String) {
    val spannable = SpannableStringBuilder(text)
    val strikeThroughSpan = StrikethroughSpan()
    // The span covers the whole text. An empty string gets a zero-length span and shows nothing
    // struck through.
    spannable.setSpan(strikeThroughSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}

/**
 * Set listener for swipe event - swipe this view to left or right
 * @param swipeListener the swipe listener
 */
fun SwipeLayout.setSwipeListener(swipeListener: (Boolean) -> Unit) {
    this.setOnSwipeListener(object : SwipeLayout.OnSwipeListener {
        override fun onBeginSwipe(swipeLayout: SwipeLayout?, isOpened: Boolean) = Unit

        override fun onSwipeClampReached(swipeLayout: SwipeLayout?, isOpened: Boolean) = Unit

        // Only this callback is forwarded. The other three swipe events are ignored.
        override fun onLeftStickyEdge(swipeLayout: SwipeLayout?, isOpened: Boolean) =
            swipeListener.invoke(isOpened)

        override fun onRightStickyEdge(swipeLayout: SwipeLayout?, isOpened: Boolean) = Unit
    })
}

/**
 * Get colour from context using resource id
 *
 * @param id the resource id
 */
fun Context.getColour(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

/**
 * Fast apply showSnackBar usages using the fragment's view
 *
 * @param text the [Snackbar] text
 * @param config setup snack bar configuration
 */
fun Fragment.showSnackBar(
    text: String,
    config: (Snackbar) -> Snackbar = { it }
) {
    Snackbar.make(this.requireView(), text, Snackbar.LENGTH_LONG)
        .let(config)
        .show()
}

/**
 * Apply configuration for showSnackBar, [config] apply to the [Snackbar] instance
 *
 * @param text the [Snackbar] text
 * @param config setup snack bar configuration
 */
fun View.showSnackBar(text: String, config: (Snackbar) -> Snackbar = { it }) {
    Snackbar.make(this, text, Snackbar.LENGTH_LONG)
        .let(config)
        .show()
}

/**
 * Complete apply to the target image, and apply within results [f] instance using
 * [config]
 *
 * @param path the target image
 * @param config the lambda for the whole request [f] configuration
 */
fun ImageView.loadImage(
    path: String?,
    config: (f<Drawable>) -> f<Drawable> = { it }
): f<Drawable> {
    // Resolves the request manager of the fragment or activity that hosts this view
    val requestManager = Glide.with(this)
    return config(
        requestManager.load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
    )
}

/**
 * Set the toolbar as the action bar of [activity] and pass the action bar to [TUp]
 */
fun Toolbar.setupToolbar(activity: FragmentActivity, TUp: ((ActionBar?) -> Unit)? = null) {
    (activity as h).apply {
        setSupportActionBar(this@setupToolbar)
        // TUp runs after the toolbar is installed and may receive null.
        TUp?.invoke(supportActionBar)
    }
}

fun LocalTime.formatToShortTime(): String =
    DateFormats.minuteSecondFormatter.format(this)


/**
 * Configuration set up for different view's visibility states
 *
 * @param visible true provides [View.VISIBLE] visibility
 * @param gonVisibilityValue false provides gone visibility state ([View.GONE]) or
 * another value of state set one by one
 */
fun View.setVisibility(visible: Boolean, gonVisibilityValue: Int = View.GONE) {
    // Pass View.INVISIBLE as the second argument to keep the layout space while hidden.
    this.visibility = if (visible) {
        View.VISIBLE
    } else {
        gonVisibilityValue
    }
}

/**
 * Set up the toolbar with the back arrow as home indicator
 */
fun Toolbar.setupBaseToolbar(activity: FragmentActivity, TUp: ((ActionBar?) -> Unit)? = null) {
    // An inner screen's toolbar with no title of its own shows none, not the app's name beside the screen's.
    if (title == null) title = ""
    setupToolbar(activity) { actionBar ->
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        // These run before the caller's TUp, so TUp can override them.
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_backward)
        TUp?.invoke(actionBar)
    }
}

/** The toolbar as the activity's action bar with the back arrow, whose home item the screen handles. */
fun Toolbar.setupWithActivity(activity: FragmentActivity) = setupBaseToolbar(activity)

fun String.formatByPhoneNumberMask(): String {
    return MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true).apply {
        insertAt(0, this@formatByPhoneNumberMask, true)
    }.toString()
}

fun Fragment.closeKeyboard(view: View? = this.view) {
    view?.let {
        // Nothing happens when there is no view or when m() returns null.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(
            it.windowToken,
            0
        )
    }
}

/**
 * Clear the error of this layout whenever the text of [editText] changes
 *
 * @param editText the [EditText] that use for receiving modification events to clear error
 */
fun TextInputLayout.setAutoClearError(editText: EditText) {
    editText.also { editText ->
        editText.addTextChangedListener(TextChangeWatcher(null, null, { _: Any?, _: Any?, _: Any?, _: Any? ->
            this.setErrorText("")
        }, 3))
    }
}

fun EditText.string(): String {
    return this.text.toString()
}

/**
 * Apply error for [TextInputLayout], the error is disabled for null or empty message
 *
 * @param errorMessage the error message
 */
fun TextInputLayout.setErrorText(errorMessage: String?) {
    this.apply {
        // Passing through an empty value means the final assignment always differs from the
        // previous one, even when the same message is set twice in a row.
        error = errorMessage
        error = ""
        error = errorMessage
        // A null or empty message turns the error display off, so setAutoClearError removes the
        // error entirely rather than leaving a blank one.
        isErrorEnabled = !errorMessage.isNullOrEmpty()
    }
}

/**
 * Set image with transparent background
 */
fun ImageView.setTransparentBackground() {
    // The hex literal exceeds Int.MAX_VALUE and is a Long, so toInt wraps it to the signed ARGB
    // int the filter expects.
    val intColour = 0xFFF9F9FA.toInt()
    // DARKEN keeps the darker value of each channel, so only pixels lighter than the filter colour
    // change.
    this.colorFilter = PorterDuffColorFilter(intColour, PorterDuff.Mode.DARKEN)
}

/**
 * Extension function for triggering reset of swipe actions from view
 */
fun View.animateSwipeActionReset(): Unit? {
    // Returns Unit for a SwipeLayout and null for any other view, so callers can tell whether a
    // reset was attempted.
    if (this is SwipeLayout) {
        this.animateReset()
        return Unit
    }
    return null
}

fun TextView.textString(): String = text.toString()

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideKeyboard() {
    (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/** Sets the top padding, keeping the other three. */
fun View.setTopPadding(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}
