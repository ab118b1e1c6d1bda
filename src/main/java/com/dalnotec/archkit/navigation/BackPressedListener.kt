package com.dalnotec.archkit.navigation

/**
 * Implemented by screens that handle back themselves; returns true when the press was consumed.
 */
interface BackPressedListener {
    fun onBackPressed(): Boolean
}
