/*
 * Callbacks for picking one of four rating systems for an audit.
 */
package com.dalnotec.siteplanning.view.listener

interface ChooseRatingSystemListener {
    fun onPassFailClicked()
    fun onNumericClicked()
    fun onWeightedClicked()
    fun onPercentageClicked()
}
