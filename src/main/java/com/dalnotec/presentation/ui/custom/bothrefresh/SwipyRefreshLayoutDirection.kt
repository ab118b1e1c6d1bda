package com.dalnotec.presentation.ui.custom.bothrefresh

/**
 * The edges a SwipyRefreshLayout can be pulled from; a refresh reports TOP or BOTTOM.
 */
enum class SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM,
    BOTH,
}
