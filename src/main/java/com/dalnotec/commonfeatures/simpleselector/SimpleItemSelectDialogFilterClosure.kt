/*
 * Filters the dialog's original list by a search text, then pushes the result into the dialog's
 * adapter. Every run starts from originalList, not from the last filtered result.
 */
package com.dalnotec.commonfeatures.simpleselector

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

import kotlinx.coroutines.CoroutineScope

internal class SimpleItemSelectDialogFilterClosure(
    private val search: String?,
    private val dialog: SimpleItemSelectDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A blank search shows the whole list; otherwise match title or subtitle ignoring case
        val list = search
            ?.takeIf(String::isNotBlank)
            ?.let { query ->
                dialog.originalList.filter {
                    // Example: the query "ab" matches the title "Tab" or the subtitle "ABC"; a
                    // null subtitle never matches.
                    it.title.contains(query, true) || it.subtitle?.contains(query, true) == true
                }
            }
            ?: dialog.originalList
        // Every row is reset to unselected, so a new search starts with nothing checked.
        val res = list.map { it.copy(isSelected = false) }
        dialog.itemListAdapter.submitList(res, true)
        dialog.itemListAdapter.setSelection(search)
    }
}
