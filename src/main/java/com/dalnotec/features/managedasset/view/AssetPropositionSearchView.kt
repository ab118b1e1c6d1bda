package com.dalnotec.features.managedasset.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.dalnotec.localization.R

/**
 * The "search for asset" action offered beside scanning when an asset is validated.
 */
class AssetPropositionSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        if (text.isNullOrEmpty()) setText(R.string.search_for_asset)
    }

    fun setOnSearchClick(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
