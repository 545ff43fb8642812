/*
 * Builds a RadioGroup's buttons at run time from a list of RadioItem objects and maps the chosen
 * button back to its item. Each button is inflated from itemLayoutResId and handed to a
 * RadioViewAdapter, which binds it and returns the view id used as the map key.
 * setRadioViewAdapter must therefore be called before setRadioList. The divider drawable, divider
 * mode and item layout come from XML attributes.
 */
package ru.pelvelor.eldo.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import ru.pelvelor.eldo.R
import app.rx.pairing.DataHolder
import androidx.core.content.withStyledAttributes

class DynamicRadioGroup constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var itemLayoutResId = R.layout.view_radio_button

    private var dividerResId = R.drawable.divider_with_padding

    private var dividerMode = RadioGroup.SHOW_DIVIDER_MIDDLE

    private var adapter: RadioViewAdapter? = null

    /**
     * Keyed by the id the adapter returned for each button, and replaced with an empty map on each
     * setRadioList call.
     */
    private var radioItems: MutableMap<Int, RadioItem<*>> = hashMapOf()

    init {
        inflate(context, R.layout.view_dynamic_radio_group, this)
        context.withStyledAttributes(attrs, R.styleable.DynamicRadioGroup) {
            itemLayoutResId = getResourceId(2, itemLayoutResId)
            dividerResId = getResourceId(0, dividerResId)
            dividerMode = getInteger(1, dividerMode)
        }
        findViewById<RadioGroup>(R.id.radioGroup).apply {
            showDividers = dividerMode
            dividerDrawable = resources.getDrawable(dividerResId, context.theme)
        }
    }

    /**
     * With nothing checked, the group reports no id, findViewById finds no button and null is
     * returned. A checked button whose id is not in radioItems also gives null.
     */
    fun getChoice(): RadioItem<*>? {
        val checkedItem =
            findViewById<RadioButton>(this.findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        return checkedItem?.let { radioItems[it.id] }
    }

    fun setChoiceListener(choiceListener: (item: RadioItem<*>?) -> Unit){
        // Receives the checked id, or -1 when the check is cleared, so the callback gets null in
        // that case.
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkedId ->
            choiceListener.invoke(radioItems[checkedId])
        }

    }

    fun setRadioList(radioList: List<RadioItem<*>>) {
        radioItems = hashMapOf()
        if (findViewById<RadioGroup>(R.id.radioGroup).childCount > 0) {
            findViewById<RadioGroup>(R.id.radioGroup).removeAllViews()
        }
        radioList.forEach {
            // Inflated without a parent, so the layout params in the item layout are not applied;
            // the adapter supplies them, as DefaultRadioViewAdapter does.
            val view = LayoutInflater.from(context).inflate(itemLayoutResId, null, false) as RadioButton
            val viewId = adapter?.bindItemView(it, view)
            // Without an adapter the button is still added but not mapped, so choosing it yields
            // null.
            if (viewId != null) {
                radioItems[viewId] = it
            }
            this.findViewById<RadioGroup>(R.id.radioGroup).addView(view)
        }
    }

    fun setRadioViewAdapter(adapter: RadioViewAdapter) {
        this.adapter = adapter
    }

    interface RadioViewAdapter {

        fun bindItemView(item: RadioItem<*>, radioView: View): Int

    }

    abstract class RadioItem<TData>(private val itemData: TData) : DataHolder<TData> {

        override fun getData(): TData = itemData

        abstract fun isEnabled(): Boolean

        abstract fun isChecked(): Boolean
    }

    class DefaultRadioViewAdapter : RadioViewAdapter{

        override fun bindItemView(item: RadioItem<*>, radioView: View): Int {
            val button = radioView as RadioButton
                button.apply {
                    // A freshly generated id keeps each button unique within the group and serves
                    // as its key in radioItems.
                    id = View.generateViewId()
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    text = item.getLabel()
                    isEnabled = item.isEnabled()
                    isChecked = (item.isChecked())
                }
            return button.id
        }
    }
}
