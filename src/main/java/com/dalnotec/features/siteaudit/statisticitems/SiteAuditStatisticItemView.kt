/*
 * Builds a collapsible card for one site-audit statistic. The header holds a title, a status shown
 * as text or an icon, indicator icons and an arrow. The body holds a divided list of value rows
 * and an optional quantity line. setItem pushes one StatisticItemUi through all of these views:
 * the counts it carries set the flags, and the flags then decide which icons and which arrow show.
 * The value adapter comes from outside and must be attached before setItem, or the values are
 * dropped. Header taps go to the listener given through setOnClickListener.
 */
package com.dalnotec.features.siteaudit.statisticitems

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ViewSiteAuditStatisticItemBinding
import com.dalnotec.features.siteaudit.statisticitems.adapter.StatisticItemValueAdapter
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout

class SiteAuditStatisticItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding<ViewSiteAuditStatisticItemBinding>(CreateMethod.INFLATE)

    /**
     * Stays null until setStatisticItemValueAdapter is called; until then submitList does nothing.
     */
    private var statisticItemValuesAdapter: StatisticItemValueAdapter? = null
    private val defStylesAttr: IntArray
        get() = R.styleable.AuditStatisticItemView

    /**
     * Read from the XML attributes in init; 0 when the attribute is absent.
     */
    private var titleBackgroundResource = 0
    private var summaryBackgroundResource = 0

    /**
     * These flags are recomputed by updateItemsState on every setItem, then read by the visibility
     * methods.
     */
    private var isCommentsExist: Boolean = false
    private var isWorkOrdersExist: Boolean = false
    private var isCommentAttachmentsExist: Boolean = false
    private var isWorkOrderAttachmentsExist: Boolean = false
    private var isQuantityExist: Boolean = false

    /**
     * Checked with isInitialized before use, so a header tap before any listener is set is
     * ignored.
     */
    private lateinit var viewOnClickListener: OnClickListener

    init {
        val a = context.obtainStyledAttributes(attrs, defStylesAttr, 0, 0)
        titleBackgroundResource = a.getResourceId(
            R.styleable.AuditStatisticItemView_titleBackgroundResource, 0
        )
        summaryBackgroundResource = a.getResourceId(
            R.styleable.AuditStatisticItemView_summaryBackgroundResource, 0
        )
        // The TypedArray must be recycled after its values are read, and not touched afterwards.
        a.recycle()

        setupUi()
    }

    private fun setupUi() {
        binding.items.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // The header tap passes the binding root, not the header, as the clicked view.
        binding.headerView.setOnClickListener {
            if (::viewOnClickListener.isInitialized) {
                viewOnClickListener.onClick(binding.root)
            }
        }
    }

    fun collapse() {
        binding.expandableLayout.collapse()
    }

    fun expand() {
        binding.expandableLayout.expand()
    }

    fun isExpanded(): Boolean {
        return binding.expandableLayout.isExpanded
    }

    fun setItem(statisticItemUi: StatisticItemUi) {
        binding.headerView.setBackgroundResource(statisticItemUi.titleBackgroundResId)
        binding.nameLabel.setTextColor(ContextCompat.getColor(binding.root.context, statisticItemUi.titleTextColorResId))
        binding.nameLabel.text = statisticItemUi.title

        binding.statusLabel.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                statisticItemUi.statusTextColorResId
            )
        )
        // An icon replaces the text. A nonzero statusIconResId gives empty text with the icon on
        // the left, while 0 shows statusText and clears the drawable.
        binding.statusLabel.text = if (statisticItemUi.statusIconResId == 0) statisticItemUi.statusText else ""
        binding.statusLabel.setCompoundDrawablesWithIntrinsicBounds(
            statisticItemUi.statusIconResId, 0, 0, 0
        )

        // The listener is replaced on each setItem, and on every expansion update it swaps the
        // arrow between the collapse and expand icons.
        binding.expandableLayout.onExpansionUpdateListener =
            object : ExpandableLayout.OnExpansionUpdateListener {

                override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
                    if (binding.expandableLayout.isExpanded) {
                        binding.arrowImage.setImageResource(R.drawable.ic_collapse_blue)
                    } else {
                        binding.arrowImage.setImageResource(R.drawable.ic_expand_blue)
                    }
                }
            }

        // Order matters: setupQuantityUi sets isQuantityExist from quantity.second, then
        // updateItemsState overwrites it from quantityCount, and only then are the visibility
        // methods applied.
        submitList(statisticItemUi.itemValues)
        setupQuantityUi(statisticItemUi.quantity)
        updateItemsState(statisticItemUi)
        updateIconsVisibility()
        updateArrowVisibility()

        // The header's selected state follows the model's isExpanded only here; later expand or
        // collapse calls do not change it.
        if (statisticItemUi.isExpanded) {
            expand()
            binding.headerView.isSelected = true
        } else {
            collapse()
            binding.headerView.isSelected = false
        }
    }

    /**
     * Must be called before setItem, because submitList only reaches an attached adapter.
     */
    fun setStatisticItemValueAdapter(adapter: StatisticItemValueAdapter) {
        statisticItemValuesAdapter = adapter
        binding.items.adapter = statisticItemValuesAdapter
    }

    private fun submitList(items: List<StatisticItemValueUi>) {
        statisticItemValuesAdapter?.submitList(items)
    }

    /**
     * The listener is stored, not installed on this view, so only header taps trigger it; a null
     * listener keeps the previous one.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener != null) {
            viewOnClickListener = listener
        }
    }

    /**
     * Each flag is true only for a count above zero, and zero or negative counts hide the matching
     * icon.
     */
    private fun updateItemsState(auditPanelItem: StatisticItemUi) {
        isCommentsExist = auditPanelItem.commentsCount > 0
        isWorkOrdersExist = auditPanelItem.workOrderCount > 0
        isCommentAttachmentsExist = auditPanelItem.attachmentsCount > 0
        isWorkOrderAttachmentsExist = isWorkOrdersExist && auditPanelItem.attachmentsCount > 0
        isQuantityExist = auditPanelItem.quantityCount > 0
    }

    private fun updateIconsVisibility() {
        binding.quantityImage.visibility = if (isQuantityExist) VISIBLE else GONE
        binding.photoImage.visibility = if (isCommentAttachmentsExist) VISIBLE else GONE
        binding.commentImage.visibility = if (isCommentsExist) VISIBLE else GONE
        binding.workOrderImage.visibility = if (isWorkOrdersExist) VISIBLE else GONE
    }

    /**
     * The arrow is shown if any flag is set; with every count at 0 it is GONE.
     */
    private fun updateArrowVisibility() {
        val isVisible = isCommentsExist || isCommentAttachmentsExist ||
                isWorkOrdersExist || isQuantityExist
        binding.arrowImage.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * The second value is the count and the first is text placed after it, so Pair("items", 3)
     * shows "3 items"; a count of 0 or less hides the whole group.
     */
    private fun setupQuantityUi(quantity: Pair<String, Int>) {
        if (quantity.second > 0) {
            binding.quantityGroup.visibility = VISIBLE
            isQuantityExist = true
            val quantityValue = "${quantity.second} ${quantity.first}"
            binding.quantityValueLabel.text = quantityValue
        } else {
            binding.quantityGroup.visibility = GONE
            isQuantityExist = false
        }
    }
}
