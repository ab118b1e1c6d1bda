/*
 * Builds a collapsible account selector: tapping the header toggles a content panel holding a
 * search field and a subscriber list. Search text goes to the adapter's filter, and an adapter
 * observer shows the empty view when the list has no items. setAdapter must be called before
 * searching or selecting an account has any effect on the list.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.presentation.adapters.SubscribersListAdapter
import com.dalnotec.scsdk.application.tools.extension.onRightDrawableClick
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.domain.models.Subsidiary
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration

import kotlinx.android.synthetic.main.universal_user_view.view.*

class UniversalUserView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private lateinit var universalUserView: View
    private var adapter: SubscribersListAdapter?= null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        universalUserView = LayoutInflater.from(context).inflate(R.layout.universal_user_view, null)
        // The inflated root must be added before the synthetic view lookups below, since they
        // search this view's children.
        addView(universalUserView)
        // Tapping the field's right drawable clears the search, which refilters through the text
        // listener.
        etSearch.onRightDrawableClick { etSearch.setText("") }
        // Until setAdapter runs the adapter is null, so typed text filters nothing.
        etSearch.onTextChanged { term -> adapter?.filter?.filter(term) }
        // The panel starts collapsed.
        setContentVisible(View.GONE)

        universal_selector.setOnClickListener {
            setContentVisible(if (universal_content.visibility == View.VISIBLE) View.GONE
            else View.VISIBLE)
        }
    }

    fun setAdapter(listAdapter: SubscribersListAdapter) {
        this.adapter = listAdapter
        // The vertical LinearLayoutManager set here is what selectUniversalAcccount later casts to
        // when scrolling.
        universal_selector_list.layoutManager = LinearLayoutManager(context)
        universal_selector_list.addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_gray_dark, 1f, 0, 0))
        listAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // Only full-change notifications such as notifyDataSetChanged update the empty
                // view; item-range notifications leave it unchanged.
                if (listAdapter.itemCount == 0) emptyView.visibility = View.VISIBLE
                else emptyView.visibility = View.GONE
            }
        })
        universal_selector_list.adapter = listAdapter
    }

    fun setUniversalUserVisible(visible: Int) {
        universalUserView.visibility = visible
    }

    fun setUniversalAccountText(text: String) {
        universal_account.text = text
    }

    fun getContentVisible(): Int {
        return universal_content.visibility
    }

    fun setContentVisible(visible: Int) {
        universal_content.visibility = visible
    }

    fun selectUniversalAcccount(account: Subsidiary) {
        setUniversalAccountText(account.name)
        // Scrolling happens only once an adapter is set; the header text updates either way.
        this.adapter?.apply {
            val layoutManager = universal_selector_list.layoutManager as LinearLayoutManager
            // Offset 0 places the account's row at the top of the visible list.
            layoutManager.scrollToPositionWithOffset(getPosition(account), 0)
        }
    }
}
