package com.dalnotec.features.managedasset.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalnotec.databinding.ViewAssociateShortDetailsBinding

/**
 * The header of the asset list while assets are associated: the asset type to pick and the
 * "not associated" switch.
 */
class AssociateShortDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val associateBinding: ViewAssociateShortDetailsBinding =
        ViewAssociateShortDetailsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
