/*
 * Declares the data-access contract for saved invoice filters, built on Transacter so that calls
 * can be grouped in transactions. Reads return observable Query objects, and writes change one row
 * by id or all rows. Each read has two overloads: one builds InvoiceFilterLocal, and the other
 * passes the raw columns to a mapper.
 */
package com.dalnotec.scmsdk.db.invoice

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface InvoiceFilterQueries : Transacter {
  fun delete(id: Int)

  fun deleteAll()

  fun getFilters(): Query<InvoiceFilterLocal>

  /**
   * The mapper receives columns in a fixed order: Int, Boolean, String, Int, three Strings, three
   * List<String>, then three List<Int>. getFilterById and getDefault use the same order.
   */
  fun <T : Any> getFilters(mapper: (
    Int,
    Boolean,
    String,
    Int,
    String,
    String,
    String,
    List<String>,
    List<String>,
    List<String>,
    List<Int>,
    List<Int>,
    List<Int>
  ) -> T): Query<T>

  fun getFilterById(id: Int): Query<InvoiceFilterLocal>

  fun <T : Any> getFilterById(id: Int, mapper: (
    Int,
    Boolean,
    String,
    Int,
    String,
    String,
    String,
    List<String>,
    List<String>,
    List<String>,
    List<Int>,
    List<Int>,
    List<Int>
  ) -> T): Query<T>

  fun getFiltersCount(): Query<Long>

  fun getMaxFilterId(): Query<GetMaxFilterId>

  /**
   * The mapper takes a Long?, so the maximum can be null and must be checked before use as an id.
   */
  fun <T : Any> getMaxFilterId(mapper: (Long?) -> T): Query<T>

  fun getDefault(): Query<InvoiceFilterLocal>

  fun <T : Any> getDefault(mapper: (
    Int,
    Boolean,
    String,
    Int,
    String,
    String,
    String,
    List<String>,
    List<String>,
    List<String>,
    List<Int>,
    List<Int>,
    List<Int>
  ) -> T): Query<T>

  fun insertFilters(InvoiceFilterLocal: InvoiceFilterLocal)

  fun setDefault(id: Int)

  /**
   * Every setter takes the new value first and the row id last.
   */
  fun setName(name: String, id: Int)

  fun setSortBy(sortBy: String, id: Int)

  fun setCategories(categories: List<Int>, id: Int)

  fun setTrades(trades: List<Int>, id: Int)

  fun setProviders(providers: List<Int>, id: Int)

  fun setDistricts(districts: List<String>, id: Int)

  fun setAssignedTo(assignedTo: List<String>, id: Int)

  fun setStatuses(statuses: List<String>, id: Int)

  fun setMonthsAgo(monthsAgo: Int, id: Int)

  fun setMinAmount(minAmount: String, id: Int)

  fun setMaxAmount(maxAmount: String, id: Int)

  fun removeOldDefault()
}
