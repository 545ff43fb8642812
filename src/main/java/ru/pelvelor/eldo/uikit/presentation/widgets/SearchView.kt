/*
 * Builds a search bar by inflating a layout into this ConstraintLayout: a text field, a left icon,
 * a clear icon, an extra action icon and a progress bar. Every property and method reaches those
 * children through findViewById, so init inflates the layout before it applies the XML attributes
 * through the same setters. A text watcher on the field decides which icons show and passes each
 * change to every registered listener. A separate coroutine subscription sends text to one
 * replaceable callback, and it runs in this view's own scope on the main dispatcher under a
 * supervisor job.
 */
package ru.pelvelor.eldo.uikit.presentation.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.core.content.withStyledAttributes
import app.profile.orders.items.closeKeyboard
import ru.pelvelor.eldo.extension.setVisibility
import app.ui.textwatch.TextChangeWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.extension.subscribeTextChanged
import kotlin.coroutines.CoroutineContext

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CoroutineScope {
    /**
     * Declared as a getter because scopeContext is initialised later in the class, so an
     * initialiser here would read it before it was set.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeContext
    /**
     * SupervisorJob keeps one failed child job from cancelling the scope, and Main lets launched
     * blocks touch views.
     */
    private val scopeContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    /**
     * Filled by addTextChangedCallback and called in order by the watcher set up in init; a
     * listener added twice runs twice.
     */
    private val textChangedListeners: MutableList<(String) -> Unit> = mutableListOf()
    /**
     * Set only by the setOnClickListener override and run when the text field is tapped.
     */
    private var wrappedClickListener: ((View) -> Unit)? = null
    private var clearClickListener: (() -> Unit)? = null
    private var additionalClickListener: (() -> Unit)? = null
    private var leftIconClickListener: ((View) -> Unit)? = null
    var hintText: String
        get() {
            val searchEditText = findViewById<EditText>(R.id.asvSearchField)
            return searchEditText.hint.toString()
        }
        set(value) {
            val searchEditText = findViewById<EditText>(R.id.asvSearchField)
            searchEditText.hint = value
        }
    @StyleRes
    private var hintStyleRes = R.style.BaseText_Body1_Oneline
    @ColorInt
    private var hintColor: Int
    /**
     * Text is read through a string template rather than the field's Editable.
     */
    var query: String
        get() {
            val e = findViewById<AppCompatEditText>(R.id.asvSearchField)
            return "${e.text}"
        }
        set(value) {
            val editText = findViewById<EditText>(R.id.asvSearchField)
            // Writes only when the text differs, so an equal value fires no text watchers and
            // keeps the caret.
            if (editText.text.toString() != value) {
                val selectionStart = editText.selectionStart
                val selectionEnd = editText.selectionEnd
                editText.setText(value)
                val newSelectionEnd =
                    if (selectionStart == selectionEnd && selectionEnd < value.length) {
                        selectionEnd
                    } else {
                        value.length
                    }
                editText.setSelection(newSelectionEnd)
            }
        }
    /**
     * The initial value does not run the setter, so the icon changes only when init or a caller
     * assigns this.
     */
    @DrawableRes
    var leftImageRef: Int = R.drawable.ic_search
        set(ref) {
            val leftIcon = findViewById<ImageView>(R.id.asvLeftIcon)
            leftIcon.setImageDrawable(context.getDrawable(ref))
            field = ref
        }
    @DrawableRes
    private var closeImageRef: Int = R.drawable.ic_close
    @DrawableRes
    private var scannerImageRef: Int = R.drawable.ic_scanner
    /**
     * Read each time text arrives, so replacing it takes effect without a new subscription.
     */
    private var textChangedCallback: ((String) -> Any?)? = null
    /**
     * Kept so that a new subscription cancels the previous one.
     */
    private var textChangeJob: Job? = null
    var showLeftAction = true
        set(value) {
            field = value

            val leftIcon = findViewById<ImageView>(R.id.asvLeftIcon)
            leftIcon.setVisibility(field)
        }
    private var additionalActionEnabled = false
    /**
     * The initial value does not run the setter; the assignment in init applies the focus state.
     */
    var active = false
        set(value) {
            field = value

            updateFocusState()
        }

    /**
     * When inactive, the field cannot take focus and uses TYPE_NULL, so no keyboard appears and
     * taps go to onSearchClick; when active, the left icon gets the theme's borderless ripple
     * background.
     */
    fun updateFocusState() {
        val editText = findViewById<EditText>(R.id.asvSearchField)
        editText.isFocusable = active
        editText.isFocusableInTouchMode = active
        editText.inputType = if (active) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL

        val leftIcon = findViewById<ImageView>(R.id.asvLeftIcon)
        if (active) {
            val outValue = TypedValue()
            leftIcon.context.theme
                .resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
            leftIcon.setBackgroundResource(outValue.resourceId)
        } else {
            val leftIcon = leftIcon.findViewById<ImageView>(R.id.asvLeftIcon)
            leftIcon.background = null
        }
    }

    /**
     * The clear and extra icons never show together: the extra icon appears only when the clear
     * icon is hidden and additionalActionEnabled is set. For example, text "ab" shows clear and
     * hides the extra icon.
     */
    private fun setActionButtonsVisibility(showClose: Boolean) {
        val closeIcon = findViewById<ImageView>(R.id.asvCloseIcon)
        closeIcon.setVisibility(showClose)

        val additionalIcon = findViewById<ImageView>(R.id.asvAdditionalIcon)
        additionalIcon.setVisibility(!showClose && additionalActionEnabled)
    }

    fun addTextChangedCallback(onTextChanged: (searchText: String) -> Unit) {
        textChangedListeners.add(onTextChanged)
    }

    fun hideKeyboard() {
        val e = findViewById<AppCompatEditText>(R.id.asvSearchField)
        e.closeKeyboard()
    }

    /**
     * Can be called again safely, because the previous job is cancelled before a new one is
     * launched on the main dispatcher.
     */
    fun subscribeForTextChanged() {
        textChangeJob?.cancel()
        textChangeJob = launch {

            val e = findViewById<AppCompatEditText>(R.id.asvSearchField)
            val onEach: (String) -> Any? = { searchText ->
                textChangedCallback?.invoke(searchText)
            }

            e.subscribeTextChanged(onEach)
        }
    }

    /**
     * Replaces the single callback and restarts the subscription.
     */
    fun setOnTextChangedListener(onTextChanged: (searchText: String) -> Any?) {
        textChangedCallback = onTextChanged
        subscribeForTextChanged()
    }

    fun setAdditionalClickListener(callback: () -> Unit) {
        additionalClickListener = callback
    }

    fun setClearClickListener(callback: () -> Unit) {
        clearClickListener = callback
    }

    fun setLeftIconClickListener(callback: (View) -> Unit) {
        leftIconClickListener = callback
    }

    fun setLoading(isLoading: Boolean) {
        val progress = findViewById<MaterialProgressBar>(R.id.avsProgressBar)
        progress.setVisibility(isLoading)
    }

    /**
     * A null listener is ignored and the previous one is kept. The listener is not passed to
     * super; it runs on taps of the text field, and it runs on the left icon only if no left-icon
     * listener has been set yet. The trailing let makes the override return Unit.
     */
    override fun setOnClickListener(listener: OnClickListener?) = listener?.let {
        wrappedClickListener = { v -> listener.onClick(v) }
        if (leftIconClickListener == null) {
            leftIconClickListener = {v -> listener.onClick(v) }
        }
    }.let { }

    /**
     * The hint colour is given its default before the attributes are read, and the layout is
     * inflated before any setter calls findViewById.
     */
    init {
        hintColor = ContextCompat.getColor(context, R.color.elLightBlack)
        View.inflate(context, R.layout.view_search, this)

        context.withStyledAttributes(attrs, R.styleable.SearchView) {
            active = getBoolean(R.styleable.SearchView_asvActive, false)
            hintText = getString(
                R.styleable.SearchView_asvHintText
            ) ?: "Search"
            hintStyleRes =
                getResourceId(R.styleable.SearchView_asvHintTextStyle, hintStyleRes)
            // Reads the colour as a raw int, so the attribute must hold a literal colour value.
            hintColor = getInt(R.styleable.SearchView_asvHintTextColor, hintColor)
            leftImageRef =
                getResourceId(R.styleable.SearchView_asvLeftImageRef, leftImageRef)
            closeImageRef =
                getResourceId(R.styleable.SearchView_asvCloseImageRef, closeImageRef)
            scannerImageRef =
                getResourceId(R.styleable.SearchView_asvScannerImageRef, scannerImageRef)
            additionalActionEnabled =
                getBoolean(R.styleable.SearchView_asvAdditionalActionEnabled, false)
            showLeftAction = getBoolean(R.styleable.SearchView_asvShowLeftAction, true)
        }

        //left icon
        findViewById<ImageView>(R.id.asvLeftIcon).setOnClickListener { view ->
            leftIconClickListener?.invoke(view)
        }

        //close icon
        findViewById<ImageView>(R.id.asvCloseIcon).apply {
            setImageDrawable(context.getDrawable(closeImageRef))
            setVisibility(false)
            setOnClickListener {
                onCloseClick()
            }
        }

        //additional icon
        findViewById<ImageView>(R.id.asvAdditionalIcon).apply {
            setImageDrawable(context.getDrawable(scannerImageRef))
            setVisibility(false)
            setOnClickListener {
                onAdditionalClick()
            }
        }

        //search field
        findViewById<AppCompatEditText>(R.id.asvSearchField).apply {
            setHintTextColor(hintColor)
            TextViewCompat.setTextAppearance(this, hintStyleRes)
            // The keyboard's action key is DONE; handle it through setOnEditorActionListener.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnClickListener { onSearchClick(this) }
            addTextChangedListener(TextChangeWatcher(null, null,
                onTextChangedCallback@{ text: Any?, _: Any?, _: Any?, _: Any? ->
                    val s = text as CharSequence? ?: return@onTextChangedCallback Unit
                    setActionButtonsVisibility(showClose = s.isNotEmpty())
                    textChangedListeners.forEach {
                        it.invoke(s.toString())
                    }
                }, 3
            ))
        }

        // Matches the icons to any text present after inflation, because the watcher fires only on
        // later changes.
        setActionButtonsVisibility(
            showClose = !findViewById<AppCompatEditText>(R.id.asvSearchField).text.isNullOrBlank()
        )

        updateFocusState()
    }

    /**
     * setText("") already runs the watcher, and listeners receive ""; the explicit visibility call
     * and the clear callback follow after focus and keyboard are released.
     */
    private fun onCloseClick() {
        with (findViewById<AppCompatEditText>(R.id.asvSearchField)) {
            setText("")
            clearFocus()
            closeKeyboard()
        }
        setActionButtonsVisibility(showClose = false)
        clearClickListener?.invoke()
    }

    private fun onAdditionalClick() {
        additionalClickListener?.invoke()
    }

    private fun onSearchClick(view: View) {
        wrappedClickListener?.invoke(view)
    }

    /**
     * Replaces any earlier editor listener on the field; the lambda's result reports whether the
     * action was handled.
     */
    fun setOnEditorActionListener(listener: (Int, KeyEvent?) -> Boolean) {
        val editText = findViewById<AppCompatEditText>(R.id.asvSearchField)
        editText.setOnEditorActionListener { _, actionId, event ->
            return@setOnEditorActionListener listener.invoke(actionId, event)
        }
    }
}
