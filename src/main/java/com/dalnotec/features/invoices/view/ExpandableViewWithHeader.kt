/*
 * A collapsible header built on ConstraintLayout. Its header row shows a title, an optional right
 * label, an amount and a GL code button, all filled from an ExpandableViewUi. The drop-down icon
 * shows or hides a content view whose id comes from the expandedHostId attribute. Attributes are
 * read in init, but that content view can only be looked up in onFinishInflate, which then applies
 * the expanded and expandable state again. Each change of isExpanded hides or shows that view,
 * measures the whole layout again and animates from the old height to the new one, then swaps the
 * arrow icon and the background colour.
 */
package com.dalnotec.features.invoices.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.CustomExpandableViewBinding
import com.dalnotec.extensions.initSlideAnimation
import com.dalnotec.extensions.showWarningIcon

open class ExpandableViewWithHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(CustomExpandableViewBinding::class.java, CreateMethod.INFLATE)

    /**
     * The width spec uses the full display width from system resources, not the parent's width. On
     * a 1080-pixel-wide screen the view is measured as exactly 1080 wide. The spec is built once,
     * on first use.
     */
    private val exactlyMeasureSpec by lazy {
        MeasureSpec.makeMeasureSpec(
            Resources.getSystem().displayMetrics.widthPixels,
            MeasureSpec.EXACTLY
        )
    }

    /**
     * An unspecified height lets the new measure report the natural height, whether the content is
     * shown or gone.
     */
    private val unspecifiedMeasureSpec by lazy {
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    }

    private val iconUp = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up)
    private val iconDown = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down)
    private val defaultColor = context.getColor(R.color.surfaceVariant)
    private val expandedColor = context.getColor(R.color.surfaceVariant)

    /**
     * The id is kept from attribute parsing because child views declared in XML are added after
     * the constructor runs. onFinishInflate turns it into expandedRoot. It is null when the
     * attribute is missing or resolves to 0.
     */
    private var expandedRootViewId: Int? = null
    private var expandedRoot: View? = null

    /**
     * The setter acts only on a real change, so assigning the current value does nothing. The
     * expand listener is not called from here.
     */
    var isExpanded: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateExpandedView(value)
            }
        }

    /**
     * Same change-only guard. Setting this to false hides the icon with INVISIBLE, so the icon
     * still takes up its space.
     */
    var isExpandable: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                updateExpandable(value)
            }
        }

    private var expandListener: OnExpandListener? = null

    init {
        parseAttributes(attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The id is looked up among this view's descendants. If no view has that id, expandedRoot
        // stays null and expanding only changes the icon and colour.
        expandedRootViewId?.let {
            expandedRoot = findViewById(it)
        }

        // Both setters skip equal values and may have run before expandedRoot existed, so the
        // current state is applied again here.
        updateExpandedView(isExpanded)
        updateExpandable(isExpandable)
    }

    fun setUiData(uiData: ExpandableViewUi) {
        binding.titleLabel.let {
            it.text = uiData.title
            it.showWarningIcon(uiData.showWarning)
        }

        binding.rightLabel.let {
            it.isVisible = !uiData.rightTitle.isNullOrBlank()
            it.text = uiData.rightTitle
        }

        // The amount row needs both currency and amount to be non-null. Empty strings still show
        // it, unlike the blank checks used for rightLabel and glCode.
        binding.amountGroup.isVisible = uiData.currency != null && uiData.amount != null
        binding.currencyLabel.text = uiData.currency
        binding.amountLabel.text = uiData.amount

        binding.buttonGlCode.let {
            it.isVisible = !uiData.glCode.isNullOrBlank()
            it.text = uiData.glCode
        }
    }

    fun setOnExpandListener(expandListener: OnExpandListener) {
        this.expandListener = expandListener
    }

    /**
     * Passing null, the default, hands null to setOnClickListener and so drops any earlier click
     * action.
     */
    fun setOnGlCodeClickListener(onGlCodeClickAction: ((View) -> Unit)? = null) {
        binding.buttonGlCode.setOnClickListener(
            onGlCodeClickAction?.let { clickAction -> View.OnClickListener { clickAction(it) } }
        )
    }

    fun setTagOnDropDown(tag: Any) {
        binding.iconDropDown.tag = tag
    }

    fun setTagOnButtonGlCode(tag: Any) {
        binding.buttonGlCode.tag = tag
    }

    /**
     * Toggles the state from code. Unlike the icon's click handler, it does not call
     * expandListener.
     */
    fun clickOnArrow() {
        isExpanded = !isExpanded
    }

    private fun updateExpandable(isExpandable: Boolean) {
        binding.iconDropDown.let { icon ->
            icon.visibility = if (isExpandable) VISIBLE else INVISIBLE
            if (isExpandable) {
                // A tap toggles the state first and then passes the new value to expandListener.
                icon.setOnClickListener {
                    isExpanded = !isExpanded
                    expandListener?.onExpanded(it, isExpanded)
                }
            }
        }
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableViewWithHeader).apply {
            try {
                // isExpanded from XML is read only when expandedHostId is present. Without that
                // attribute it is ignored and the view starts collapsed.
                if (hasValue(R.styleable.ExpandableViewWithHeader_expandedHostId)) {
                    expandedRootViewId =
                        getResourceId(R.styleable.ExpandableViewWithHeader_expandedHostId, 0)
                            .takeIf { it != 0 }
                    isExpanded =
                        getBoolean(R.styleable.ExpandableViewWithHeader_isExpanded, false)
                }
                if (hasValue(R.styleable.ExpandableViewWithHeader_titleText)) {
                    binding.titleLabel.apply {
                        // A reference to a string resource gives a non-zero id and is set as a
                        // resource. A literal gives 0, so the raw string is set instead.
                        getResourceId(R.styleable.ExpandableViewWithHeader_titleText, 0).takeIf { it != 0 }
                            ?.let { resId ->
                                setText(resId)
                            } ?: setText(getString(R.styleable.ExpandableViewWithHeader_titleText))
                    }
                }
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }

    private fun updateExpandedView(isExpanded: Boolean) {
        expandedRoot?.let { view ->
            val oldHeight = measuredHeight
            view.visibility = if (isExpanded) VISIBLE else GONE
            // Measures the header together with its content to get the target height after the
            // visibility change.
            measure(exactlyMeasureSpec, unspecifiedMeasureSpec)
            initSlideAnimation(
                oldHeight,
                measuredHeight,
                R.integer.default_animation_duration
            )
        }

        val (iconDrawable, bgColor) = if (isExpanded) {
            iconUp to expandedColor
        } else {
            iconDown to defaultColor
        }
        binding.iconDropDown.setImageDrawable(iconDrawable)
        setBackgroundColor(bgColor)
    }

    data class ExpandableViewUi(
        val title: String? = null,
        val amount: String? = null,
        val currency: String? = null,
        val rightTitle: String? = null,
        val glCode: String? = null,
        val showWarning: Boolean = false
    )

    interface OnExpandListener {
        fun onExpanded(view: View, isExpanded: Boolean)
    }
}
