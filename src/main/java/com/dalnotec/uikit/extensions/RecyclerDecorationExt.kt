/*
 * Builds a DividerItemDecoration for this context from resource ids for color, height (a dimen id,
 * not pixels) and left margin, with UI-kit defaults.
 */
package com.dalnotec.uikit.extensions

import android.content.Context

import com.dalnotec.uikit.R
import com.dalnotec.uikit.itemDecorations.DividerItemDecoration

fun Context.getRecyclerDivider(
    dividerColorId: Int = R.color.scuikit_divider_color,
    dividerHeight: Int = R.dimen.scuikit_divider_height,
    marginLeftId: Int = R.dimen.scuikit_margin_default
) = DividerItemDecoration(
    this,
    dividerColorId,
    dividerHeight,
    marginLeftId
)
