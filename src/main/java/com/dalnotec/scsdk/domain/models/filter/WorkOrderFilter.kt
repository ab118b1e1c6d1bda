/*
 * Holds one saved work-order filter: lists of statuses, categories, priorities, trades, providers
 * and weather types, plus a look-back window in months or days. isApplied reports whether any
 * criterion differs from the default, and createDate turns the window into a start date counted
 * back from now. Equality and hashing use only id.
 */
package com.dalnotec.scsdk.domain.models.filter

import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import java.util.Calendar
import java.util.Date

class WorkOrderFilter {

    private val MAX_DAYS_OF_MONTH = 31

    var id = 0
    var isDefault = false
    var userId = 0
    var name = ""
    var monthCount = 1
    var statusList: List<WoStatus> = mutableListOf()
    var categoryList: List<Category> = mutableListOf()
    var priorityList: List<Priority> = mutableListOf()
    var tradeList: List<Trade> = mutableListOf()
    var providerList: List<ProviderAssignment> = mutableListOf()
    var weatherTypeList: List<WeatherType> = mutableListOf()
    var isExpanded = true
    var dayCount = 0

    companion object {

        const val MAX_FILTER_COUNT = 4

        private val DEFAULT_MONTH_COUNT = 1
    }

    fun isApplied(): Boolean {
        // dayCount plays no part here, so a filter with only dayCount set, such as 7, still
        // reports not applied.
        return !(monthCount == DEFAULT_MONTH_COUNT &&
                statusList.isEmpty() &&
                categoryList.isEmpty() &&
                priorityList.isEmpty() &&
                tradeList.isEmpty() &&
                providerList.isEmpty() &&
                weatherTypeList.isEmpty())
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * Two filters with the same id are equal even when their criteria differ, so sets and list
     * lookups treat an edited copy as the same filter.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is WorkOrderFilter &&
                other.id == this.id
    }

    fun createDate(): Date {
        val calendar = Calendar.getInstance()

        // A dayCount of 0 or above 31 falls back to months. For example, dayCount 40 with
        // monthCount 2 goes back two months, while dayCount 7 goes back seven days from the
        // current time.
        if (dayCount == 0 || dayCount > MAX_DAYS_OF_MONTH) calendar.add(Calendar.MONTH, -monthCount)
        else calendar.add(Calendar.DAY_OF_YEAR, -dayCount)

        return calendar.time
    }
}
