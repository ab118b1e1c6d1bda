/*
 * Filter chip whose label, text color and background come from XML attributes at construction and
 * are later driven by updateStatus. Each public property's setter pushes its value straight onto
 * the bound label, so assigning a property is how the view redraws. Status changes rewrite the
 * label text and switch between the selected and unselected backgrounds.
 */
package com.dalnotec.features.siteaudit.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ViewSiteAuditFilterButtonBinding
import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus

/**
 * Custom view used on Audit Screen for showing different types of Audit Status
 */
internal class AuditFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSiteAuditFilterButtonBinding by viewBinding(
        createMethod = CreateMethod.INFLATE
    )

    var filterTitle: String = ""
        set(value) {
            field = value
            binding.filterLabel.text = value
        }

    var filterTextColor: Int = DEFAULT_FILTER_TEXT_COLOR
        set(value) {
            field = value
            binding.filterLabel.setTextColor(value)
        }

    /**
     * A property initializer does not run the setter. This drawable is stored but only reaches the
     * label once the property is assigned, by the XML attribute or by updateStatus.
     */
    var filterBackgroundColor: Drawable? = getSelectedBackground()
        set(value) {
            field = value
            binding.filterLabel.background = value
        }

    /**
     * Overwrites the label text but leaves filterTitle unchanged. Example: OPEN shows "Status: "
     * followed by OPEN.title, and ALL shows just "Status".
     */
    var status: AuditFilterStatus = AuditFilterStatus.ALL
        set(value) {
            field = value
            binding.filterLabel.text =
                when (value) {
                    AuditFilterStatus.ALL -> STATUS_TEXT
                    AuditFilterStatus.COMPLETED -> STATUS_TEXT + PREFIX + " " + AuditFilterStatus.COMPLETED.title
                    AuditFilterStatus.OPEN -> STATUS_TEXT + PREFIX + " " + AuditFilterStatus.OPEN.title
                }
        }

    private fun getSelectedBackground(): Drawable? =
        AppCompatResources.getDrawable(context, com.dalnotec.R.drawable.bg_audit_filter_selected)

    private fun getUnSelectedBackground(): Drawable? =
        AppCompatResources.getDrawable(context, com.dalnotec.R.drawable.bg_audit_filter_unselected)

    private fun getDefStylesAttr(): IntArray = R.styleable.AuditFilterView

    init {
        // Each attribute given in the layout is applied independently of the others.
        context.obtainStyledAttributes(attrs, getDefStylesAttr()).run {
            if (hasValue(R.styleable.AuditFilterView_filterTitle)) {
                filterTitle = getString(R.styleable.AuditFilterView_filterTitle).toString()
            }
            if (hasValue(R.styleable.AuditFilterView_filterTextColor)) {
                filterTextColor =
                    getColor(R.styleable.AuditFilterView_filterTextColor, DEFAULT_FILTER_TEXT_COLOR)
            }
            if (hasValue(R.styleable.AuditFilterView_filterBackgroundColor)) {
                filterBackgroundColor =
                    getDrawable(R.styleable.AuditFilterView_filterBackgroundColor)
            }
            // Returns the TypedArray to its pool, so it must not be read after this call.
            recycle()
        }
    }

    /**
     * ALL gets dark gray text on the unselected background. COMPLETED and OPEN get white text on
     * the selected background, so any active filter appears highlighted.
     */
    fun updateStatus(auditFilterStatus: AuditFilterStatus) {
        status = auditFilterStatus

        when (auditFilterStatus) {
            AuditFilterStatus.ALL -> {
                filterTextColor = DEFAULT_FILTER_TEXT_COLOR
                filterBackgroundColor = getUnSelectedBackground()
            }
            AuditFilterStatus.COMPLETED,
            AuditFilterStatus.OPEN -> {
                filterTextColor = DEFAULT_FILTER_BACKGROUND_COLOR
                filterBackgroundColor = getSelectedBackground()
            }
        }
    }

    /**
     * STATUS_TEXT and PREFIX join into the "Status:" label prefix, and the colors are ARGB ints
     * from android.graphics.Color.
     */
    companion object {
        private const val STATUS_TEXT = "Status"
        private const val PREFIX = ":"
        private const val DEFAULT_FILTER_TEXT_COLOR: Int = Color.DKGRAY
        private const val DEFAULT_FILTER_BACKGROUND_COLOR: Int = Color.WHITE
    }

}
