/*
 * Builds a RecyclerView divider decoration for this context from resource ids, defaulting to the
 * brand outline color, a small height and a default left margin.
 */
package com.dalnotec.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.dalnotec.brandbook.R
import com.dalnotec.uikit.itemDecorations.DividerItemDecoration

/**
 * The ids are passed through unresolved; DividerItemDecoration reads them against this context.
 */
fun Context.getRecyclerDivider(
        @ColorRes dividerColorId: Int = R.color.outline,
        @DimenRes dividerHeight: Int = R.dimen.margin_xivsmall,
        @DimenRes marginLeftId: Int = R.dimen.margin_default,
        @DimenRes marginRightId: Int = 0
): DividerItemDecoration =
    DividerItemDecoration(
        context = this,
        dividerColorId = dividerColorId,
        dividerHeight = dividerHeight,
        marginLeftId = marginLeftId,
        marginRightId = marginRightId
    )
