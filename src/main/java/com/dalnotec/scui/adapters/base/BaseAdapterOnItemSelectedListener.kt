/*
 * Lets callers set an AdapterView's item-selection listener with lambdas. One
 * OnItemSelectedListener wraps both callbacks, and onNothingSelected does nothing by default. Each
 * call replaces any listener set before.
 */
package com.dalnotec.scui.adapters.base

import android.view.View
import android.widget.AdapterView

fun AdapterView<*>.onItemSelected(
    onNothingSelected: (AdapterView<*>) -> Unit =
        {},
    onItemSelected: (
        AdapterView<*>,
        View?,
        Int,
        Long,
    ) -> Unit,
) = setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
        onNothingSelected(parent)
    }

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        onItemSelected(parent, view, position, id)
    }
})
