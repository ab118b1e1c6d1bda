/*
 * Reads and writes rows of the StatisticItemQuantityLocal table through a SqlDriver, looked up by
 * id, by audit check item id or by statistic item id. Each lookup builds a lazy Query whose
 * execute runs a parameterized SELECT and whose mapper turns cursor columns into a value, by
 * default a StatisticItemQuantityLocal. Each query kind registers listeners in its own
 * copy-on-write list. The insert method writes one row and then notifies all three lists through
 * the shared database instance, so live queries on this table re-run.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemQuantityLocal
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemQuantityQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

@Suppress("UNCHECKED_CAST")
internal class StatisticItemQuantityQueriesImpl(private val database: ScmSdkDatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver),
		StatisticItemQuantityQueries {
	/**
	 * Listener list shared by every GetByIdQuery, which passes it to its Query base; insert
	 * notifies it together with the other two lists.
	 */
	internal val getById: MutableList<Query<*>> = copyOnWriteList()

	internal val getByCheckItemId: MutableList<Query<*>> = copyOnWriteList()

	internal val getByStatisticItemId: MutableList<Query<*>> = copyOnWriteList()

	/**
	 * Uses the generic overload with a mapper that copies the six columns into a
	 * StatisticItemQuantityLocal in the same order.
	 */
	override fun getById(id: Int): Query<StatisticItemQuantityLocal> = getById(id) {
		 id, serverId, statisticItemId, auditCheckItemId, currency, value ->
		StatisticItemQuantityLocal(
				id,
				serverId,
				statisticItemId,
				auditCheckItemId,
				currency,
				value
				)
	}

	/**
	 * The mapper reads columns 0 to 5 in table order, so a row (7, 12, 3, "A1", "EUR", 250)
	 * becomes mapper(7, 12, 3, "A1", "EUR", 250); a NULL in any column throws on the !! instead of
	 * reaching the mapper.
	 */
	override fun <T : Any> getById(id: Int, mapper: (
		id: Int,
		serverId: Int,
		statisticItemId: Int,
		auditCheckItemId: String,
		currency: String,
		value: Int
	) -> T): Query<T> = GetByIdQuery(id) { cursor ->
		mapper(
			cursor.getLong(0)!!.toInt(),
			cursor.getLong(1)!!.toInt(),
			cursor.getLong(2)!!.toInt(),
			cursor.getString(3)!!,
			cursor.getString(4)!!,
			cursor.getLong(5)!!.toInt()
		)
	}

	override fun getByCheckItemId(auditCheckItemId: String): Query<StatisticItemQuantityLocal> =
			getByCheckItemId(auditCheckItemId) { id, serverId, statisticItemId, auditCheckItemId_, currency, value ->
		StatisticItemQuantityLocal(
				id,
				serverId,
				statisticItemId,
				auditCheckItemId_,
				currency,
				value
				)
	}

	/**
	 * Same column mapping as getById; the filter on auditCheckItemId is applied in
	 * GetByCheckItemIdQuery.
	 */
	override fun <T : Any> getByCheckItemId(auditCheckItemId: String,
			mapper: (
		id: Int,
		serverId: Int,
		statisticItemId: Int,
		auditCheckItemId: String,
		currency: String,
		value: Int
	) -> T): Query<T> = GetByCheckItemIdQuery(auditCheckItemId) { cursor ->
		mapper(
			cursor.getLong(0)!!.toInt(),
			cursor.getLong(1)!!.toInt(),
			cursor.getLong(2)!!.toInt(),
			cursor.getString(3)!!,
			cursor.getString(4)!!,
			cursor.getLong(5)!!.toInt()
		)
	}

	override fun getByStatisticItemId(statisticItemId: Int): Query<StatisticItemQuantityLocal> =
			getByStatisticItemId(statisticItemId) { id, serverId, statisticItemId_, auditCheckItemId, currency, value ->
		StatisticItemQuantityLocal(
				id,
				serverId,
				statisticItemId_,
				auditCheckItemId,
				currency,
				value
				)
	}

	override fun <T : Any> getByStatisticItemId(statisticItemId: Int,
			mapper: (
		id: Int,
		serverId: Int,
		statisticItemId: Int,
		auditCheckItemId: String,
		currency: String,
		value: Int
	) -> T): Query<T> = GetByStatisticItemIdQuery(statisticItemId) { cursor ->
		mapper(
			cursor.getLong(0)!!.toInt(),
			cursor.getLong(1)!!.toInt(),
			cursor.getLong(2)!!.toInt(),
			cursor.getString(3)!!,
			cursor.getString(4)!!,
			cursor.getLong(5)!!.toInt()
		)
	}

	/**
	 * The VALUES list has no column names, so the six bindings must follow the table's column
	 * order; OR REPLACE replaces a row that conflicts on a unique or primary key instead of
	 * failing.
	 */
	override fun insert(local: StatisticItemQuantityLocal) {
		driver.execute(421606546,
				"INSERT OR REPLACE INTO StatisticItemQuantityLocal VALUES (?, ?, ?, ?, ?, ?)", 6) {
			bindLong(1, local.id.toLong())
			bindLong(2, local.serverId.toLong())
			bindLong(3, local.statisticItemId.toLong())
			bindString(4, local.auditCheckItemId)
			bindString(5, local.currency)
			bindLong(6, local.value.toLong())
		}
		// Re-run every live query on this table after the write
		notifyQueries(421606546, {database.statisticItemQuantityQueries.getById +
				database.statisticItemQuantityQueries.getByCheckItemId +
				database.statisticItemQuantityQueries.getByStatisticItemId})
	}

	/**
	 * Keeps id so that each execute, including a re-run after a notification, binds the same
	 * lookup key again.
	 */
	private inner class GetByIdQuery<out T : Any>(
		val id: Int,
		mapper: (SqlCursor) -> T
	) : Query<T>(getById, mapper) {
		override fun execute() = driver.executeQuery(-1847882353,
				"SELECT * FROM StatisticItemQuantityLocal WHERE id == ?", 1) {
			bindLong(1, id.toLong())
		}

		/**
		 * Label showing the source file and query name.
		 */
		override fun toString(): String = "StatisticItemQuantity.sq:getById"
	}

	/**
	 * Registers in the getByCheckItemId list and filters on the audit check item id string.
	 */
	private inner class GetByCheckItemIdQuery<out T : Any>(
		val auditCheckItemId: String,
		mapper: (SqlCursor) -> T
	) : Query<T>(getByCheckItemId, mapper) {
		override fun execute() = driver.executeQuery(-619333438,
				"SELECT * FROM StatisticItemQuantityLocal WHERE auditCheckItemId == ?", 1) {
			bindString(1, auditCheckItemId)
		}

		override fun toString(): String = "StatisticItemQuantity.sq:getByCheckItemId"
	}

	/**
	 * Registers in the getByStatisticItemId list; the key is bound as a long when the query
	 * executes.
	 */
	private inner class GetByStatisticItemIdQuery<out T : Any>(
		val statisticItemId: Int,
		mapper: (SqlCursor) -> T
	) : Query<T>(getByStatisticItemId, mapper) {
		override fun execute() = driver.executeQuery(-354545398,
				"SELECT * FROM StatisticItemQuantityLocal WHERE statisticItemId == ?", 1) {
			bindLong(1, statisticItemId.toLong())
		}

		override fun toString(): String = "StatisticItemQuantity.sq:getByStatisticItemId"
	}
}
