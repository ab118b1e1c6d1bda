/*
 * Produces the selectable values for a sized issue field: explicit options are returned as they
 * are, otherwise values from min to max by step are generated, as whole numbers when the field
 * allows numbers and as decimals otherwise.
 */
package com.dalnotec.presentation.ui.common

import com.dalnotec.scsdk.domain.models.issue.IssueField
import java.math.BigDecimal

object IssueFieldUtil {

    fun generateSizeList(issueField: IssueField) : List<String>{
        val min = issueField.min.toFloat()
        val max = issueField.max.toFloat()
        val step = issueField.step.toFloat()
        var result: List<String> = issueField.options

        // Without a positive step and an ordered non-negative range, the options, possibly empty,
        // are returned.
        if (issueField.options.isEmpty() && step > 0 && min >= 0 && max >= 0 && max >= min) {
            result = when (issueField.allow){
                // Bounds and step are truncated, so a step of 0.5 becomes 0 and yields an empty
                // list.
                IssueField.AllowEnum.NUMBERS -> fillListForSize(min.toInt(), max.toInt(), step.toInt())
                else -> fillListForSize(min, max, step)
            }
        }

        return result
    }

    private fun fillListForSize(min: Float, max: Float, step: Float): List<String> {
        val list: MutableList<String> = mutableListOf()
        if (!(step > 0f)) return list
        // Summed in decimal, so a step such as 0.1 does not drift and still reaches max.
        var currentItem = BigDecimal(min.toString())
        val stepItem = BigDecimal(step.toString())
        val maxItem = BigDecimal(max.toString())
        while (currentItem <= maxItem) {
            list.add(currentItem.toFloat().toString())
            currentItem += stepItem
        }

        return list
    }

    private fun fillListForSize(min: Int, max: Int, step: Int): List<String> {
        val list: MutableList<String> = mutableListOf()
        if (step <= 0) return list
        var currentItem = min
        while (currentItem <= max) {
            list.add(currentItem.toString())
            // Stops before adding step could pass max or overflow: from 1 to 4 by 2, 3 exceeds 2,
            // giving "1" and "3".
            if (currentItem > max - step) break
            currentItem += step
        }

        return list
    }

}
