/*
 * Shows a horizontally scrolling row of MaterialButtons described by ButtonBarUi values and
 * reports clicks by button id. setupButtonBarUi replaces every button in the inner LinearLayout.
 * updateButtonUi styles each button and makes this view its click listener. updateButton restyles
 * one existing button. State colours come from ButtonBarUi or fall back to brandbook colours, and
 * text icons are drawn through one shared AwesomeTextView.
 */
package com.dalnotec.features.invoices.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.google.android.material.button.MaterialButton
import com.dalnotec.brandbook.R
import com.dalnotec.uikit.extensions.getBitmapDrawable

class ButtonBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs), View.OnClickListener {

    /**
     * Created on first use and reused for every text icon, so each getIconFromText call overwrites
     * its size and text.
     */
    private val textView: AwesomeTextView by lazy {
        AwesomeTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Sole child of the scroll view; it holds only MaterialButtons added by setupButtonBarUi,
     * which getButtonByTitle's cast relies on.
     */
    private val buttonToggleGroup: LinearLayout = LinearLayout(context).apply {
        id = R.id.buttonBarRoot
        orientation = LinearLayout.HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_HORIZONTAL
    }

    var clickListener: ((id: Int) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        // Fill viewport stretches the row to the scroll view's width when the buttons are
        // narrower, so the centre gravity can take effect.
        isFillViewport = true
        clipToPadding = false
        addView(buttonToggleGroup)
    }

    override fun onClick(view: View) {
        clickListener?.invoke(view.id)
    }

    fun setupButtonBarUi(list: List<ButtonBarUi>) {
        // Old buttons are cleared first, so repeated calls replace the bar rather than append to
        // it; an empty list leaves it empty.
        buttonToggleGroup.removeAllViews()
        val layoutInflater = LayoutInflater.from(buttonToggleGroup.context)
        list.forEach { ui ->
            val btn = getButton(layoutInflater, buttonToggleGroup, ui)
            buttonToggleGroup.addView(btn)
        }
        buttonToggleGroup.invalidate()
    }

    /**
     * Does nothing when no button has ui.id, for example before setupButtonBarUi has added it.
     */
    fun updateButton(ui: ButtonBarUi) {
        buttonToggleGroup.findViewById<MaterialButton?>(ui.id)?.let { button ->
            updateButtonUi(button, ui)
        }
    }

    /**
     * Returns the first button whose text matches title ignoring case, or null; a checked button
     * is matched by its current text, which may be checkedText.
     */
    fun getButtonByTitle(title: String): MaterialButton? {
        var result: MaterialButton? = null
        for (i in 0 until buttonToggleGroup.childCount) {
            val button = buttonToggleGroup.getChildAt(i) as MaterialButton
            if (button.text.toString().equals(title, true)) {
                result = button
                break
            }
        }
        return result
    }

    private fun getButton(inflater: LayoutInflater, parent: ViewGroup, ui: ButtonBarUi): MaterialButton {
        val button = inflater.inflate(
            com.dalnotec.R.layout.horizontal_bar_button, parent, false
        ) as MaterialButton
        button.id = ui.id
        updateButtonUi(button, ui)
        return button
    }

    private fun updateButtonUi(button: MaterialButton, ui: ButtonBarUi) {
        ui.textColorId?.let { button.setTextColor(button.context.getColor(it)) }
        with(ui) {
            // A button that already has an icon keeps it; only when it has none is iconText
            // rendered into a bitmap, and with neither the icon is left unchanged.
            val icon = button.icon ?: iconText?.let { getIconFromText(it, iconTextSize) }
            icon?.let {
                button.iconGravity = iconGravity
                button.icon = it
            }

            val defColor = defaultBtnColorId ?: R.color.primary
            val chColor = checkedBtnColorId ?: R.color.colorGreen
            val disColor = disabledBtnColorId ?: R.color.onSurfaceTertiary
            button.backgroundTintList = getColorStateList(defColor, chColor, disColor)

            val defaultIconColor = defaultIconColorId ?: R.color.surface
            val checkedIconColor = checkedIconColorId ?: R.color.surface
            val disabledIconColor = disabledIconColorId ?: R.color.surface
            button.iconTint = getColorStateList(defaultIconColor, checkedIconColor, disabledIconColor)

            // Checked state is set before the text because the text choice below reads
            // button.isChecked.
            button.isChecked = isChecked
            button.isEnabled = isEnabled
            button.text = if (button.isChecked) {
                checkedText ?: text
            } else text
        }
        button.setOnClickListener(this@ButtonBarView)
    }


    /**
     * Renders iconText with the AwesomeTextView at the pixel size of the iconTextSize dimension
     * and returns the result as a bitmap drawable.
     */
    private fun getIconFromText(iconText: String, @DimenRes iconTextSize: Int): BitmapDrawable {
        textView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(iconTextSize))
            text = iconText
        }
        return textView.getBitmapDrawable()
    }

    private fun getColorStateList(
        @ColorRes defaultColor: Int, @ColorRes checkedColor: Int, @ColorRes disabledColor: Int
    ): ColorStateList {
        // States are matched in order, so checked wins over disabled: a checked, disabled button
        // gets checkedColor; the empty set comes last, matches any remaining state and gives
        // defaultColor.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )

        val colors = intArrayOf(
            context.getColor(checkedColor), context.getColor(disabledColor), context.getColor(defaultColor)
        )

        return ColorStateList(states, colors)
    }

    //region Entities
    data class ButtonBarUi(
        val id: Int,
        val text: String,
        val checkedText: String? = null,
        val iconText: String? = null,
        val icon: Drawable? = null,
        val isChecked: Boolean = false,
        val isEnabled: Boolean = true,
        val iconGravity: Int = 32,
        @ColorRes val defaultBtnColorId: Int? = null,
        @ColorRes val checkedBtnColorId: Int? = null,
        @ColorRes val disabledBtnColorId: Int? = null,
        @ColorRes val defaultIconColorId: Int? = null,
        @ColorRes val checkedIconColorId: Int? = null,
        @ColorRes val disabledIconColorId: Int? = null,
        @ColorRes val textColorId: Int? = null,
        @DimenRes val iconTextSize: Int = R.dimen.font_xlarge
    )

    //endregion
}
