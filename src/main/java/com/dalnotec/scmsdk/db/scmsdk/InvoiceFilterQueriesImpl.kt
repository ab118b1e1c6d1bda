/*
 * Stores saved invoice filters in the InvoiceFilterLocal SQLite table through a SqlDriver and
 * turns its rows into InvoiceFilterLocal values or a type the caller chooses. Reads return lazy
 * Query objects whose SQL runs only when they are executed, and each one joins one of five
 * listener lists while it is observed. Every write runs its statement on the driver and then
 * passes all five lists to notifyQueries, so any observed read of this table runs again after any
 * change. List-typed columns go through the adapters on database.invoiceFilterLocalAdapter,
 * encoded to text on write and decoded on read. The reads, the insert and the table all depend on
 * the same fixed column order, 0 to 12.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.invoice.GetMaxFilterId
import com.dalnotec.scmsdk.db.invoice.InvoiceFilterLocal
import com.dalnotec.scmsdk.db.invoice.InvoiceFilterQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Extending TransacterImpl supplies notifyQueries and transaction. Per that library, notifications
 * raised inside a transaction are held until it commits.
 */
internal class InvoiceFilterQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), InvoiceFilterQueries {
  /**
   * Holds the getFilters queries that currently have listeners. The copy-on-write list lets
   * notification iterate while a query adds or removes itself on another thread, and every write
   * below passes this list to notifyQueries.
   */
  internal val getFilters: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getDefault queries, which any write that changes isDefault must reach.
   */
  internal val getDefault: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getMaxFilterId, whose result changes with inserts and deletes.
   */
  internal val getMaxFilterId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getFiltersCount.
   */
  internal val getFiltersCount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Every GetFilterByIdQuery shares this list, whatever its id. A write therefore notifies every
   * observed by-id lookup, not only the one whose row changed.
   */
  internal val getFilterById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads every row by column position: 0 is id, 1 is isDefault, 2 to 6 are scalar fields and 7 to
   * 12 are encoded lists. Because SELECT * is read by index, adding or reordering table columns
   * shifts every index here. A NULL in any column hits !! and throws NullPointerException. Integer
   * columns are narrowed with toInt, and isDefault is true only when the stored value is exactly
   * 1, so a stored 2 reads as false. An empty table gives an empty list from executeAsList.
   */
  public override fun <T : Any> getFilters(mapper: (
    id: Int,
    isDefault: Boolean,
    name: String,
    monthsAgo: Int,
    minAmount: String,
    maxAmount: String,
    sortBy: String,
    statuses: List<String>,
    assignedTo: List<String>,
    districts: List<String>,
    trades: List<Int>,
    providers: List<Int>,
    categories: List<Int>
  ) -> T): Query<T> = Query(545794297, getFilters,
      driver, "InvoiceFilter.sq", "getFilters", "SELECT * FROM InvoiceFilterLocal", { cursor ->
    mapper(
        cursor.getLong(0)!!.toInt(),
        cursor.getLong(1)!! == 1L,
        cursor.getString(2)!!,
        cursor.getLong(3)!!.toInt(),
        cursor.getString(4)!!,
        cursor.getString(5)!!,
        cursor.getString(6)!!,
        database.invoiceFilterLocalAdapter.statusesAdapter.decode(cursor.getString(7)!!),
        database.invoiceFilterLocalAdapter.assignedToAdapter.decode(cursor.getString(8)!!),
        database.invoiceFilterLocalAdapter.districtsAdapter.decode(cursor.getString(9)!!),
        database.invoiceFilterLocalAdapter.tradesAdapter.decode(cursor.getString(10)!!),
        database.invoiceFilterLocalAdapter.providersAdapter.decode(cursor.getString(11)!!),
        database.invoiceFilterLocalAdapter.categoriesAdapter.decode(cursor.getString(12)!!)
    )
  })

  /**
   * Default mapping that passes the thirteen decoded values into InvoiceFilterLocal in the same
   * order as the mapper parameters.
   */
  public override fun getFilters(): Query<InvoiceFilterLocal> = getFilters { id, isDefault, name,
      monthsAgo, minAmount, maxAmount, sortBy, statuses, assignedTo, districts, trades, providers,
      categories ->
    InvoiceFilterLocal(
      id,
      isDefault,
      name,
      monthsAgo,
      minAmount,
      maxAmount,
      sortBy,
      statuses,
      assignedTo,
      districts,
      trades,
      providers,
      categories
    )
  }

  /**
   * Uses the same column mapping as getFilters but keeps only a row whose isDefault is 1. There is
   * no ORDER BY, so when several rows are flagged SQLite may return any one of them. When no row
   * is flagged the result is empty: executeAsOneOrNull gives null and executeAsOne throws.
   */
  public override fun <T : Any> getDefault(mapper: (
    id: Int,
    isDefault: Boolean,
    name: String,
    monthsAgo: Int,
    minAmount: String,
    maxAmount: String,
    sortBy: String,
    statuses: List<String>,
    assignedTo: List<String>,
    districts: List<String>,
    trades: List<Int>,
    providers: List<Int>,
    categories: List<Int>
  ) -> T): Query<T> = Query(-1349821633, getDefault,
      driver, "InvoiceFilter.sq", "getDefault", "SELECT * FROM InvoiceFilterLocal WHERE isDefault == 1 LIMIT 1",
      { cursor ->
    mapper(
        cursor.getLong(0)!!.toInt(),
        cursor.getLong(1)!! == 1L,
        cursor.getString(2)!!,
        cursor.getLong(3)!!.toInt(),
        cursor.getString(4)!!,
        cursor.getString(5)!!,
        cursor.getString(6)!!,
        database.invoiceFilterLocalAdapter.statusesAdapter.decode(cursor.getString(7)!!),
        database.invoiceFilterLocalAdapter.assignedToAdapter.decode(cursor.getString(8)!!),
        database.invoiceFilterLocalAdapter.districtsAdapter.decode(cursor.getString(9)!!),
        database.invoiceFilterLocalAdapter.tradesAdapter.decode(cursor.getString(10)!!),
        database.invoiceFilterLocalAdapter.providersAdapter.decode(cursor.getString(11)!!),
        database.invoiceFilterLocalAdapter.categoriesAdapter.decode(cursor.getString(12)!!)
    )
  })

  /**
   * Builds an InvoiceFilterLocal from the single default row, if there is one.
   */
  public override fun getDefault(): Query<InvoiceFilterLocal> = getDefault { id, isDefault, name,
      monthsAgo, minAmount, maxAmount, sortBy, statuses, assignedTo, districts, trades, providers,
      categories ->
    InvoiceFilterLocal(
      id,
      isDefault,
      name,
      monthsAgo,
      minAmount,
      maxAmount,
      sortBy,
      statuses,
      assignedTo,
      districts,
      trades,
      providers,
      categories
    )
  }

  /**
   * MAX over an empty table still returns one row holding NULL, so column 0 is read without !! and
   * max is nullable. An empty table gives null, and rows with ids 3 and 7 give 7. LIMIT 1 leaves
   * that single row unchanged.
   */
  public override fun <T : Any> getMaxFilterId(mapper: (max: Long?) -> T): Query<T> = Query(1614221877,
      getMaxFilterId, driver, "InvoiceFilter.sq", "getMaxFilterId", "SELECT MAX(id) FROM InvoiceFilterLocal LIMIT 1",
      { cursor ->
    mapper(
        cursor.getLong(0)
    )
  })

  /**
   * Wraps the nullable maximum in GetMaxFilterId, so callers must handle a null max for an empty
   * table.
   */
  public override fun getMaxFilterId(): Query<GetMaxFilterId> = getMaxFilterId { max ->
    GetMaxFilterId(
      max
    )
  }

  /**
   * COUNT(*) always produces exactly one row, and an empty table gives 0.
   */
  public override fun getFiltersCount(): Query<Long> = Query(-484709482, getFiltersCount,
      driver, "InvoiceFilter.sq", "getFiltersCount", "SELECT COUNT(*) FROM InvoiceFilterLocal", {
        // The count is never NULL, so this !! cannot throw.
        it.getLong(0)!!
      })

  /**
   * Uses GetFilterByIdQuery instead of the plain Query constructor because the statement has a
   * parameter that must be bound again on every run. The mapping matches getFilters, and an id
   * with no row gives an empty result.
   */
  public override fun <T : Any> getFilterById(id: Int, mapper: (
    id: Int,
    isDefault: Boolean,
    name: String,
    monthsAgo: Int,
    minAmount: String,
    maxAmount: String,
    sortBy: String,
    statuses: List<String>,
    assignedTo: List<String>,
    districts: List<String>,
    trades: List<Int>,
    providers: List<Int>,
    categories: List<Int>
  ) -> T): Query<T> = GetFilterByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!! == 1L,
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      database.invoiceFilterLocalAdapter.statusesAdapter.decode(cursor.getString(7)!!),
      database.invoiceFilterLocalAdapter.assignedToAdapter.decode(cursor.getString(8)!!),
      database.invoiceFilterLocalAdapter.districtsAdapter.decode(cursor.getString(9)!!),
      database.invoiceFilterLocalAdapter.tradesAdapter.decode(cursor.getString(10)!!),
      database.invoiceFilterLocalAdapter.providersAdapter.decode(cursor.getString(11)!!),
      database.invoiceFilterLocalAdapter.categoriesAdapter.decode(cursor.getString(12)!!)
    )
  }

  /**
   * The mapper's first parameter is named id_ so it does not shadow this method's id argument; for
   * any returned row both hold the same value.
   */
  public override fun getFilterById(id: Int): Query<InvoiceFilterLocal> = getFilterById(id) { id_,
      isDefault, name, monthsAgo, minAmount, maxAmount, sortBy, statuses, assignedTo, districts,
      trades, providers, categories ->
    InvoiceFilterLocal(
      id_,
      isDefault,
      name,
      monthsAgo,
      minAmount,
      maxAmount,
      sortBy,
      statuses,
      assignedTo,
      districts,
      trades,
      providers,
      categories
    )
  }

  /**
   * Writes all thirteen columns of local in table order. With OR REPLACE, SQLite deletes any row
   * that conflicts with a uniqueness constraint and inserts this one, so the same call can create
   * or overwrite a filter.
   */
  public override fun insertFilters(local: InvoiceFilterLocal) {
    // The trailing 13 is the parameter count and must equal both the number of ? placeholders and
    // the bind calls below.
    driver.execute(-504340146, """INSERT OR REPLACE INTO InvoiceFilterLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        13) {
      bindLong(1, local.id.toLong())
      // Booleans are stored as 1 or 0, which matches the == 1L checks in the reads and the
      // isDefault == 1 tests in getDefault and removeOldDefault.
      bindLong(2, if (local.isDefault) 1L else 0L)
      bindString(3, local.name)
      bindLong(4, local.monthsAgo.toLong())
      bindString(5, local.minAmount)
      bindString(6, local.maxAmount)
      bindString(7, local.sortBy)
      // Each list column is stored as the text its adapter produces. Encode and decode must
      // round-trip, or a filter reads back differently from how it was saved.
      bindString(8, database.invoiceFilterLocalAdapter.statusesAdapter.encode(local.statuses))
      bindString(9, database.invoiceFilterLocalAdapter.assignedToAdapter.encode(local.assignedTo))
      bindString(10, database.invoiceFilterLocalAdapter.districtsAdapter.encode(local.districts))
      bindString(11, database.invoiceFilterLocalAdapter.tradesAdapter.encode(local.trades))
      bindString(12, database.invoiceFilterLocalAdapter.providersAdapter.encode(local.providers))
      bindString(13, database.invoiceFilterLocalAdapter.categoriesAdapter.encode(local.categories))
    }
    // Notifies all five listener lists, using the same identifier as the execute call above.
    // Outside a transaction the listeners fire at once; inside one, only after commit.
    notifyQueries(-504340146, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * Empties the table. Afterwards getFiltersCount gives 0, getMaxFilterId gives null and
   * getDefault has no row.
   */
  public override fun deleteAll() {
    driver.execute(1454102594, """DELETE FROM InvoiceFilterLocal""", 0)
    notifyQueries(1454102594, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * Deleting an id that has no row changes nothing but still notifies every listener.
   */
  public override fun delete(id: Int) {
    driver.execute(-194148129, """DELETE FROM InvoiceFilterLocal WHERE id == ?""", 1) {
      bindLong(1, id.toLong())
    }
    notifyQueries(-194148129, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * Clears the flag on every flagged row. To move the default, call this before setDefault. When
   * both run inside transaction { }, observers are notified once after commit instead of seeing
   * the state between the two calls.
   */
  public override fun removeOldDefault() {
    // trimMargin removes everything up to and including each leading |, which leaves plain SQL
    // lines.
    driver.execute(494888946, """
        |UPDATE InvoiceFilterLocal
        |SET isDefault = 0
        |WHERE isDefault == 1
        """.trimMargin(), 0)
    notifyQueries(494888946, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * Sets the flag without clearing it elsewhere, so calling this alone can leave two flagged rows,
   * and getDefault may then return either. An unknown id updates nothing.
   */
  public override fun setDefault(id: Int) {
    driver.execute(586983603, """
        |UPDATE InvoiceFilterLocal
        |SET isDefault = 1
        |WHERE id = ?
        """.trimMargin(), 1) {
      bindLong(1, id.toLong())
    }
    notifyQueries(586983603, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * The new value comes first and binds to placeholder 1, and id binds to 2, following the SET …
   * WHERE order. Every setter below uses the same layout.
   */
  public override fun setName(name: String, id: Int) {
    driver.execute(-1289286311, """
        |UPDATE InvoiceFilterLocal
        |SET name = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, name)
      bindLong(2, id.toLong())
    }
    notifyQueries(-1289286311, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * monthsAgo is widened to Long for binding, and the reads narrow it back with toInt.
   */
  public override fun setMonthsAgo(monthsAgo: Int, id: Int) {
    driver.execute(1653745672, """
        |UPDATE InvoiceFilterLocal
        |SET monthsAgo = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindLong(1, monthsAgo.toLong())
      bindLong(2, id.toLong())
    }
    notifyQueries(1653745672, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * The amount is bound as text exactly as given, with no parsing or range check here.
   */
  public override fun setMinAmount(minAmount: String, id: Int) {
    driver.execute(-1668719812, """
        |UPDATE InvoiceFilterLocal
        |SET minAmount = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, minAmount)
      bindLong(2, id.toLong())
    }
    notifyQueries(-1668719812, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  public override fun setMaxAmount(maxAmount: String, id: Int) {
    driver.execute(1853768910, """
        |UPDATE InvoiceFilterLocal
        |SET maxAmount = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, maxAmount)
      bindLong(2, id.toLong())
    }
    notifyQueries(1853768910, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  public override fun setSortBy(sortBy: String, id: Int) {
    driver.execute(-1897323037, """
        |UPDATE InvoiceFilterLocal
        |SET sortBy = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, sortBy)
      bindLong(2, id.toLong())
    }
    notifyQueries(-1897323037, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * Replaces the whole stored list rather than merging with it, encoding through the same adapter
   * that the reads decode with.
   */
  public override fun setStatuses(statuses: List<String>, id: Int) {
    driver.execute(1691034606, """
        |UPDATE InvoiceFilterLocal
        |SET statuses = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, database.invoiceFilterLocalAdapter.statusesAdapter.encode(statuses))
      bindLong(2, id.toLong())
    }
    notifyQueries(1691034606, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  public override fun setAssignedTo(assignedTo: List<String>, id: Int) {
    driver.execute(-1930846921, """
        |UPDATE InvoiceFilterLocal
        |SET assignedTo = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, database.invoiceFilterLocalAdapter.assignedToAdapter.encode(assignedTo))
      bindLong(2, id.toLong())
    }
    notifyQueries(-1930846921, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  public override fun setDistricts(districts: List<String>, id: Int) {
    driver.execute(-974439273, """
        |UPDATE InvoiceFilterLocal
        |SET districts = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, database.invoiceFilterLocalAdapter.districtsAdapter.encode(districts))
      bindLong(2, id.toLong())
    }
    notifyQueries(-974439273, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * Int lists use their own adapter, so tradesAdapter must accept what this setter encodes and
   * return the same values on decode.
   */
  public override fun setTrades(trades: List<Int>, id: Int) {
    driver.execute(-1866444067, """
        |UPDATE InvoiceFilterLocal
        |SET trades = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, database.invoiceFilterLocalAdapter.tradesAdapter.encode(trades))
      bindLong(2, id.toLong())
    }
    notifyQueries(-1866444067, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  public override fun setProviders(providers: List<Int>, id: Int) {
    driver.execute(-1889880428, """
        |UPDATE InvoiceFilterLocal
        |SET providers = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, database.invoiceFilterLocalAdapter.providersAdapter.encode(providers))
      bindLong(2, id.toLong())
    }
    notifyQueries(-1889880428, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  public override fun setCategories(categories: List<Int>, id: Int) {
    driver.execute(-1660352918, """
        |UPDATE InvoiceFilterLocal
        |SET categories = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, database.invoiceFilterLocalAdapter.categoriesAdapter.encode(categories))
      bindLong(2, id.toLong())
    }
    notifyQueries(-1660352918, {database.invoiceFilterQueries.getDefault +
        database.invoiceFilterQueries.getFilterById +
        database.invoiceFilterQueries.getFiltersCount +
        database.invoiceFilterQueries.getFilters +
        database.invoiceFilterQueries.getMaxFilterId})
  }

  /**
   * Query subclass behind getFilterById. Passing the shared getFilterById list to Query provides
   * the listener wiring, while execute supplies the SQL with its parameter. Keeping id as a field
   * means every run after a notification binds the same value.
   */
  private inner class GetFilterByIdQuery<out T : Any>(
    public val id: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getFilterById, mapper) {
    /**
     * Runs on every execution, including runs after notifications, and binds id again each time.
     * LIMIT 1 caps the result at one row.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-989621844, """SELECT * FROM InvoiceFilterLocal WHERE id == ? LIMIT 1""",
        1) {
      bindLong(1, id.toLong())
    }

    /**
     * Label used when the query is printed, made from the statement file and query names.
     */
    public override fun toString(): String = "InvoiceFilter.sq:getFilterById"
  }
}
