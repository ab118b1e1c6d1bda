/*
 * Reads and writes rows of the StoreLocationLocal SQLite table through a SqlDriver, exposing
 * lookups by id, featureKey and storeId as observable SQLDelight Query objects. Each lookup wraps
 * a private inner Query subclass that registers itself in one of three listener lists; running it
 * executes a parameterized SELECT * and hands columns 0 to 20 to a caller-supplied mapper,
 * decoding the notes column through the database's adapter. The two writes, insert-or-replace and
 * delete-all, run their statement and then notify all three lists so any live query re-runs. The
 * column order in SELECT *, in INSERT VALUES and in the StoreLocationLocal constructor must stay
 * aligned.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.data.core.local.storelocations.StoreLocationNoteDataLocal
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocal
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocalQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class StoreLocationLocalQueriesImpl(
  internal val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), StoreLocationLocalQueries {
  /**
   * Queries created by getStoreLocation are kept here so the writes below can tell them to
   * refresh; copyOnWriteList lets notification iterate while queries are added or removed.
   */
  internal val getStoreLocation: MutableList<Query<*>> = copyOnWriteList()

  internal val getStoreLocationByFeatureKey: MutableList<Query<*>> = copyOnWriteList()

  internal val getStoreLocationByStoreId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position, so index 19 must be the notes text and 20 the distance. Every
   * getter is followed by !!, so a NULL in any column throws NullPointerException. Integer columns
   * come back as Long and are cut to Int: a stored 4294967297 becomes 1.
   */
  override fun <T : Any> getStoreLocation(id: Int, mapper: (
    featureKey: String,
    id: Int,
    subscriberId: Int,
    storeId: String,
    name: String,
    latitude: Double,
    longitude: Double,
    address1: String,
    address2: String,
    city: String,
    state: String,
    region: String,
    district: String,
    zip: String,
    country: String,
    phone: String,
    contact: String,
    openDate: String,
    closeDate: String,
    notes: List<StoreLocationNoteDataLocal>,
    distance: Double
  ) -> T): Query<T> = GetStoreLocationQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getDouble(5)!!,
      cursor.getDouble(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14)!!,
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!,
      cursor.getString(18)!!,
      database.storeLocationLocalAdapter.notesAdapter.decode(cursor.getString(19)!!),
      cursor.getDouble(20)!!
    )
  }

  /**
   * Convenience overload that passes a constructor reference-style lambda, so each row becomes a
   * StoreLocationLocal in the same field order the mapper receives.
   */
  override fun getStoreLocation(id: Int): Query<StoreLocationLocal> = getStoreLocation(id) {
      featureKey, id, subscriberId, storeId, name, latitude, longitude, address1, address2, city, state, region, district, zip, country, phone, contact, openDate, closeDate, notes, distance ->
    StoreLocationLocal(
      featureKey,
      id,
      subscriberId,
      storeId,
      name,
      latitude,
      longitude,
      address1,
      address2,
      city,
      state,
      region,
      district,
      zip,
      country,
      phone,
      contact,
      openDate,
      closeDate,
      notes,
      distance
    )
  }

  override fun <T : Any> getStoreLocationByFeatureKey(featureKey: String, mapper: (
    featureKey: String,
    id: Int,
    subscriberId: Int,
    storeId: String,
    name: String,
    latitude: Double,
    longitude: Double,
    address1: String,
    address2: String,
    city: String,
    state: String,
    region: String,
    district: String,
    zip: String,
    country: String,
    phone: String,
    contact: String,
    openDate: String,
    closeDate: String,
    notes: List<StoreLocationNoteDataLocal>,
    distance: Double
  ) -> T): Query<T> = GetStoreLocationByFeatureKeyQuery(featureKey) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getDouble(5)!!,
      cursor.getDouble(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14)!!,
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!,
      cursor.getString(18)!!,
      database.storeLocationLocalAdapter.notesAdapter.decode(cursor.getString(19)!!),
      cursor.getDouble(20)!!
    )
  }

  /**
   * The first lambda parameter is named featureKey_ so it does not shadow the method's featureKey
   * argument; the row's value, not the argument, goes into the result.
   */
  override fun getStoreLocationByFeatureKey(featureKey: String): Query<StoreLocationLocal> =
      getStoreLocationByFeatureKey(featureKey) { featureKey_, id, subscriberId,
      storeId, name, latitude, longitude, address1, address2, city, state, region, district,
      zip, country, phone, contact, openDate, closeDate, notes, distance ->
    StoreLocationLocal(
      featureKey_,
      id,
      subscriberId,
      storeId,
      name,
      latitude,
      longitude,
      address1,
      address2,
      city,
      state,
      region,
      district,
      zip,
      country,
      phone,
      contact,
      openDate,
      closeDate,
      notes,
      distance
    )
  }

  override fun <T : Any> getStoreLocationByStoreId(storeId: String, mapper: (
    featureKey: String,
    id: Int,
    subscriberId: Int,
    storeId: String,
    name: String,
    latitude: Double,
    longitude: Double,
    address1: String,
    address2: String,
    city: String,
    state: String,
    region: String,
    district: String,
    zip: String,
    country: String,
    phone: String,
    contact: String,
    openDate: String,
    closeDate: String,
    notes: List<StoreLocationNoteDataLocal>,
    distance: Double
  ) -> T): Query<T> = GetStoreLocationByStoreIdQuery(storeId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getDouble(5)!!,
      cursor.getDouble(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14)!!,
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!,
      cursor.getString(18)!!,
      database.storeLocationLocalAdapter.notesAdapter.decode(cursor.getString(19)!!),
      cursor.getDouble(20)!!
    )
  }

  /**
   * As with the featureKey overload, storeId_ keeps the row's storeId distinct from the method
   * argument of the same name.
   */
  override fun getStoreLocationByStoreId(storeId: String): Query<StoreLocationLocal> =
      getStoreLocationByStoreId(storeId) { featureKey, id, subscriberId, storeId_,
      name, latitude, longitude, address1, address2, city, state, region, district, zip,
      country, phone, contact, openDate, closeDate, notes, distance ->
    StoreLocationLocal(
      featureKey,
      id,
      subscriberId,
      storeId_,
      name,
      latitude,
      longitude,
      address1,
      address2,
      city,
      state,
      region,
      district,
      zip,
      country,
      phone,
      contact,
      openDate,
      closeDate,
      notes,
      distance
    )
  }

  /**
   * Parameters are bound 1 to 21 in the same order the read mappers consume columns 0 to 20, so
   * adding or moving a column means changing both sides together.
   */
  override fun insertStoreLocation(local: StoreLocationLocal) {
    // INSERT OR REPLACE makes a row that collides on one of the table's uniqueness constraints
    // replace the old row instead of failing.
    driver.execute(-129968785, """INSERT OR REPLACE INTO StoreLocationLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 21) {
      bindString(1, local.featureKey)
      bindLong(2, local.id.toLong())
      bindLong(3, local.subscriberId.toLong())
      bindString(4, local.storeId)
      bindString(5, local.name)
      bindDouble(6, local.latitude)
      bindDouble(7, local.longitude)
      bindString(8, local.address1)
      bindString(9, local.address2)
      bindString(10, local.city)
      bindString(11, local.state)
      bindString(12, local.region)
      bindString(13, local.district)
      bindString(14, local.zip)
      bindString(15, local.country)
      bindString(16, local.phone)
      bindString(17, local.contact)
      bindString(18, local.openDate)
      bindString(19, local.closeDate)
      // Notes are stored as a single string produced by the adapter's encode; the read paths rely
      // on decode accepting exactly that output.
      bindString(20, database.storeLocationLocalAdapter.notesAdapter.encode(local.notes))
      bindDouble(21, local.distance)
    }
    // Every lookup list is notified, not just one, because a replaced row can change the result of
    // a query on id, featureKey or storeId alike. The lists are reached through
    // database.storeLocationLocalQueries, so they must be those of the instance the database
    // object holds.
    notifyQueries(-129968785, {
      database.storeLocationLocalQueries.getStoreLocationByFeatureKey +
          database.storeLocationLocalQueries.getStoreLocation +
          database.storeLocationLocalQueries.getStoreLocationByStoreId
    })
  }

  /**
   * Removes every row with no parameters; all three query lists are notified afterwards so
   * observers see their now-empty results.
   */
  override fun deleteAll() {
    driver.execute(-1773279640, """DELETE FROM StoreLocationLocal""", 0)
    notifyQueries(-1773279640, {
      database.storeLocationLocalQueries.getStoreLocationByFeatureKey +
          database.storeLocationLocalQueries.getStoreLocation +
          database.storeLocationLocalQueries.getStoreLocationByStoreId
    })
  }

  /**
   * Passing getStoreLocation to the Query constructor registers this query in that list, which is
   * what lets insertStoreLocation and deleteAll reach it. Being inner gives it access to driver.
   */
  private inner class GetStoreLocationQuery<out T : Any>(
    val id: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getStoreLocation, mapper) {
    /**
     * Re-runs the SELECT each time the query is executed, binding the id as a Long; zero rows or
     * several rows are both possible from the cursor, and which one the caller sees depends on how
     * it reads the Query.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1063996082, """SELECT * FROM StoreLocationLocal WHERE id == ?""", 1) {
      bindLong(1, id.toLong())
    }

    override fun toString(): String = "StoreLocationLocal.sq:getStoreLocation"
  }

  /**
   * Same structure as GetStoreLocationQuery but filtered on featureKey and registered in the
   * getStoreLocationByFeatureKey list.
   */
  private inner class GetStoreLocationByFeatureKeyQuery<out T : Any>(
    val featureKey: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getStoreLocationByFeatureKey, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1680577618, """SELECT * FROM StoreLocationLocal WHERE featureKey == ?""", 1) {
      bindString(1, featureKey)
    }

    override fun toString(): String = "StoreLocationLocal.sq:getStoreLocationByFeatureKey"
  }

  /**
   * Filters on storeId and registers in the getStoreLocationByStoreId list; toString gives a label
   * naming the query, useful when logging or debugging.
   */
  private inner class GetStoreLocationByStoreIdQuery<out T : Any>(
    val storeId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getStoreLocationByStoreId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1195580375, """SELECT * FROM StoreLocationLocal WHERE storeId == ?""", 1) {
      bindString(1, storeId)
    }

    override fun toString(): String = "StoreLocationLocal.sq:getStoreLocationByStoreId"
  }
}
