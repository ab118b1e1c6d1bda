/*
 * Wraps a Material toolbar around a menu with a search action, whose action view is a SearchView,
 * and a scan action. onFinishInflate inflates that menu and forwards SearchView open, close,
 * focus, submit and text events, plus scan clicks, to nullable callback properties that callers
 * assign. The lazy item lookups read the toolbar menu, so they should first be touched after
 * onFinishInflate has inflated it. Setters such as updateQuery and updateToolbarUi then drive the
 * menu items and the SearchView directly.
 */
package com.dalnotec.uikit.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import com.google.android.material.appbar.MaterialToolbar
import com.dalnotec.uikit.R
import com.dalnotec.uikit.extensions.onQueryTextChangedListener
import kotlinx.parcelize.Parcelize

class SearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialToolbar(context, attrs) {

    /**
     * Lazy, so findItem runs only on first use and its result is cached from then on; touched
     * before the menu is inflated, it would find no item.
     */
    private val searchAction by lazy { menu.findItem(R.id.searchAction) }
    private val scanAction by lazy { menu.findItem(R.id.scanAction) }
    private val searchActionView by lazy { searchAction.actionView as SearchView }

    var onScanClick: (() -> Unit)? = null
    var onSearchOpenClick: (() -> Unit)? = null
    var onSearchCloseClick: (() -> Unit)? = null
    var onKeyboardSearchClick: ((String) -> Unit)? = null

    var onSearchTextChanged: ((String) -> Unit)? = null

    val isScanActionVisible
        get() = scanAction.isVisible

    fun setScanActionVisible(visible: Boolean) {
        scanAction.isVisible = visible
    }

    val isSearchActionVisible
        get() = searchAction.isVisible

    fun setSearchActionVisible(visible: Boolean) {
        searchAction.isVisible = visible
    }

    /**
     * Collapsed means iconified: true shows only the search icon, false shows the expanded query
     * field.
     */
    var isSearchCollapsed
        get() = searchActionView.isIconified
        set(value) {
            searchActionView.isIconified = value
        }

    var onQueryTextFocusChange: ((Boolean) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        inflateMenu(R.menu.scuikit_menu_search_with_scan)

        searchActionView.apply {

            isFocusable = true

            setOnSearchClickListener {
                onSearchOpenClick?.invoke()
            }

            // Returning false lets the SearchView perform its default collapse
            setOnCloseListener {
                onSearchCloseClick?.invoke()
                false
            }

            setOnQueryTextFocusChangeListener { _, isFocused ->
                onQueryTextFocusChange?.invoke(isFocused)
            }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    onKeyboardSearchClick?.invoke(query)
                    // Returning true marks the submit as handled, so SearchView does not run its
                    // own default submit behaviour.
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    onSearchTextChanged?.invoke(newText)
                    return true
                }
            })
        }

        // Only the scan item is handled here; returning false for any other item leaves it
        // unhandled by this listener.
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.scanAction -> {
                    onScanClick?.invoke()
                    true
                }
                else -> false
            }
        }
    }

    fun addOnQueryTextChangeListener(listener: (String) -> Unit) {
        searchActionView.onQueryTextChangedListener(listener)
    }

    fun setQueryHint(queryHint: String) {
        searchActionView.queryHint = queryHint
    }

    fun setScanActionIcon(@DrawableRes drawableId: Int) {
        scanAction.setIcon(drawableId)
    }

    /**
     * Applies titles, hint and scan visibility from one SearchToolbarUi; the search action's
     * visibility is left as it is.
     */
    fun updateToolbarUi(uiData: SearchToolbarUi) {

        with(uiData) {
            scanAction.title = scanTitle
            searchAction.title = searchTitle
            searchActionView.queryHint = queryHint
            scanAction.isVisible = isScanActionVisible
        }
    }

    /**
     * Acts only when the text differs. With the current query "abc", updateQuery("abc") changes
     * nothing, while updateQuery("ab") expands the view, sets the text, submits only if isSubmit
     * is true, and by default clears focus.
     */
    fun updateQuery(query: String, isSubmit: Boolean = false, isClearFocus: Boolean = true) {
        if (searchActionView.query.toString() != query) {
            isSearchCollapsed = false
            searchActionView.setQuery(query, isSubmit)
            if (isClearFocus) {
                searchActionView.clearFocus()
            }
        }
    }

    fun clearSearchFocus() {
        searchActionView.clearFocus()
    }

    /**
     * Expands the SearchView and requests focus as if touched, so the query field is ready for
     * typing.
     */
    fun expand() {
        searchActionView.apply {
            isIconified = false
            isFocusable = true
            requestFocusFromTouch()
        }
    }

    @Parcelize
    data class SearchToolbarUi(
        val searchTitle: String,
        val scanTitle: String,
        val queryHint: String,
        val isScanActionVisible: Boolean
    ) : Parcelable
}
