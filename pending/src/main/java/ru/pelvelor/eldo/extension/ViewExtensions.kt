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

import d1.a.b
import d1.b.c.h
import d1.n.b.d
import d1.v.b.p

import java.util.Objects

import org.threeten.bp.LocalTime

import ru.pelvelor.eldo.R
import ru.rambler.libs.swipe_layout.SwipeLayout
import ru.tinkoff.decoro.MaskImpl

import app.datetime.format.DateFormats
import app.main.core.mapping.placeholderCenter
import app.rx.pairing.GlideScaledImageTarget
import app.ui.textwatch.TextChangeWatcher

import v0.c.a.c
import v0.c.a.f
import v0.c.a.g
import v0.c.a.k.q.i
import v0.c.a.l.l
import v0.c.a.q.j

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
        override fun n(): Int = SNAP_TO_START
    }
    // The target position must be set before the scroller is handed to the layout manager. With no
    // layout manager, nothing scrolls.
    startSnapLinearSmoothScroller.a_5 = position
    this.layoutManager?.l1(startSnapLinearSmoothScroller)
}

/**
 * Subscribe [callback] of the code as callback method for call back pressed
 * @param enabled true to process back pressed in the [callback] otherwise processed by system
 * @param callback the method that will process back pressed on handler used
 */
fun Fragment.subscribeForBackPress(enabled: Boolean, callback: () -> Unit) {
    val backPressedCallback = object : b(enabled) {
        override fun a() {
            callback.invoke()
        }
    }
    // enabled decides whether this callback takes the back press or leaves it to the system.
    this.requireActivity().l_2.a(this, backPressedCallback)
}

/**
 * Mask EDIT text with phone number mask
 */
fun EditText.phoneNumberMask() {
    val maskImpl = MaskImpl(p1.c.a.a.a.a, true)
    maskImpl.j = true
    val formatWatcher = p1.c.a.b.c(maskImpl)
    formatWatcher.j = this
    formatWatcher.k = true
    this.removeTextChangedListener(formatWatcher)
    this.addTextChangedListener(formatWatcher)
    formatWatcher.i = null
    formatWatcher.b()
}

/**
 * Unformatted phone number from [EditText] using the phone number mask
 */
fun EditText.unformattedPhoneNumber(): String {
    // A fresh mask is built from the field's text, independent of any watcher attached by
    // phoneNumberMask.
    val maskImpl = MaskImpl(p1.c.a.a.a.a, true)
    maskImpl.h(this.text)
    return maskImpl.j(false)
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
        loadImage(imageUrl, config).L(this)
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
        it.t(errorPlaceholder)
            .j(errorPlaceholder)
            .l()
        // config runs after the three default calls on the same request.
        config.invoke(it)
    }.J(placeholderCenter())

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
    this.setOnSwipeListener(object : SwipeLayout.c {
        override fun a(swipeLayout: SwipeLayout?, isOpened: Boolean) = Unit

        override fun b(swipeLayout: SwipeLayout?, isOpened: Boolean) = Unit

        // Only this callback is forwarded. The other three swipe events are ignored.
        override fun c(swipeLayout: SwipeLayout?, isOpened: Boolean) =
            swipeListener.invoke(isOpened)

        override fun d(swipeLayout: SwipeLayout?, isOpened: Boolean) = Unit
    })
}

/**
 * Get colour from context using resource id
 *
 * @param id the resource id
 */
fun Context.getColour(id: Int): Int {
    return d1.j.c.a.b(this, id)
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
    Snackbar.j(this.v0(), text, Snackbar.LENGTH_LONG)
        .let(config)
        .m()
}

/**
 * Apply configuration for showSnackBar, [config] apply to the [Snackbar] instance
 *
 * @param text the [Snackbar] text
 * @param config setup snack bar configuration
 */
fun View.showSnackBar(text: String, config: (Snackbar) -> Snackbar = { it }) {
    Snackbar.j(this, text, Snackbar.LENGTH_LONG)
        .let(config)
        .m()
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
    val retriever = c.c(this.context)
    Objects.requireNonNull(retriever)
    val requestManager: g
    // When j.g() is true, every path below is skipped and the load is tied to the application
    // context, not to any fragment or activity.
    if (!j.g()) {
        Objects.requireNonNull(this.context, "Unable to obtain a request manager for a view without a Context")
        val activity: Activity? = l.a(this.context)
        if (activity != null) {
            var view: View = this
            if (activity is d) {
                // The map is cleared before it is refilled and again after the walk, so views from
                // an earlier lookup are never matched and are not held between loads.
                retriever.f.clear()
                l.c(activity.p().N(), retriever.f)
                val content = activity.findViewById<View>(android.R.id.content)
                var fragment: Fragment? = null
                // The walk goes up from this view. It stops at the content root, at the first view
                // mapped to a fragment, or at a parent that is not a View. Views above the content
                // root are never searched.
                while (view != content) {
                    fragment = retriever.f.getOrDefault(view, null)
                    if (fragment != null || view.parent !is View) {
                        break
                    }
                    view = view.parent as View
                }
                retriever.f.clear()
                if (fragment != null) {
                    Objects.requireNonNull(
                        fragment.m(),
                        "You cannot start a load on a fragment before it is attached or after it is destroyed"
                    )
                    if (j.g()) {
                        requestManager = retriever.f(fragment.m().applicationContext)
                    } else {
                        val childManager = fragment.l()
                        val fragmentContext = fragment.m()
                        // The load counts as visible only when the fragment's view exists, is
                        // attached to a window and is VISIBLE.
                        val visible = fragment.E() && !fragment.E && fragment.M != null &&
                            fragment.M.windowToken != null && fragment.M.visibility == View.VISIBLE
                        requestManager = retriever.k(fragmentContext, childManager, fragment, visible)
                    }
                } else {
                    requestManager = retriever.g(activity)
                }
            } else {
                retriever.g.clear()
                retriever.b(activity.fragmentManager, retriever.g)
                val content = activity.findViewById<View>(android.R.id.content)
                var fragment: android.app.Fragment? = null
                while (view != content) {
                    fragment = retriever.g.getOrDefault(view, null)
                    if (fragment != null || view.parent !is View) {
                        break
                    }
                    view = view.parent as View
                }
                retriever.g.clear()
                if (fragment == null) {
                    requestManager = retriever.e(activity)
                } else {
                    // A framework fragment with no activity cannot supply a context, so the load
                    // fails instead of falling back.
                    if (fragment.activity == null) {
                        throw IllegalArgumentException("You cannot start a load on a fragment before it is attached")
                    }
                    if (!j.g()) {
                        val childFragmentManager: FragmentManager = fragment.childFragmentManager
                        requestManager = retriever.d(fragment.activity, childFragmentManager, fragment, fragment.isVisible)
                    } else {
                        requestManager = retriever.f(fragment.activity.applicationContext)
                    }
                }
            }
        } else {
            // A context with no resolvable activity falls back to the application context.
            requestManager = retriever.f(this.context.applicationContext)
        }
    } else {
        requestManager = retriever.f(this.context.applicationContext)
    }
    return config(
        requestManager.p(path).g(i.a)
    )
}

/**
 * Set the toolbar as the action bar of [activity] and pass the action bar to [TUp]
 */
fun Toolbar.setupToolbar(activity: d, TUp: ((d1.b.c.a?) -> Unit)? = null) {
    (activity as h).apply {
        t().x(this@setupToolbar)
        // TUp runs after the toolbar is installed and may receive null.
        TUp?.invoke(u())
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
fun Toolbar.setupBaseToolbar(activity: d, TUp: ((d1.b.c.a?) -> Unit)? = null) {
    setupToolbar(activity) { actionBar ->
        actionBar?.m(true)
        actionBar?.p(true)
        // These run before the caller's TUp, so TUp can override them.
        actionBar?.o(R.drawable.ic_backward)
        TUp?.invoke(actionBar)
    }
}

fun String.formatByPhoneNumberMask(): String {
    return MaskImpl(p1.c.a.a.a.a, true).apply {
        g(0, this@formatByPhoneNumberMask, true)
    }.toString()
}

fun Fragment.closeKeyboard(view: View? = M) {
    view?.let {
        // Nothing happens when there is no view or when m() returns null.
        val imm = m()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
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
        editText.addTextChangedListener(TextChangeWatcher(onTextChanged = {
            this.setErrorText("")
        }))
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
        this.j?.let { this.f(it.left, 0) }
        return Unit
    }
    return null
}
