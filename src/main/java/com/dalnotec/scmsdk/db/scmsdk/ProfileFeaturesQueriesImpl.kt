/*
 * Reads, replaces and clears the rows of the ProfileFeaturesLocal table through a SqlDriver, where
 * each row holds 69 flags stored as integers. Both getFeatures overloads return a live Query
 * registered in a shared list, and the insert and delete methods notify that list after writing so
 * that its listeners can re-run the select. Both the select and the insert depend on the table's
 * column order: neither names its columns, and values map by position.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.ProfileFeaturesLocal
import com.dalnotec.scmsdk.db.ProfileFeaturesQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ProfileFeaturesQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ProfileFeaturesQueries {
  /**
   * Holds the Query objects created by getFeatures; notifyQueries reads this list through the
   * database so that every listener of a getFeatures query is told after each write.
   */
  internal val getFeatures: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Builds a Query that runs SELECT * and hands each row's 69 columns, in table order, to the
   * mapper. The integer is the statement's identifier for the driver. A column holding NULL makes
   * !! throw, and any stored value other than 1, such as 0 or 2, becomes false.
   */
  override fun <T : Any> getFeatures(mapper: (
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean
  ) -> T): Query<T> = Query(921431101, getFeatures,
      driver, "ProfileFeatures.sq", "getFeatures", "SELECT * FROM ProfileFeaturesLocal", { cursor ->
    // Booleans are stored as integer columns; 1 means true
    mapper(
      cursor.getLong(0)!! == 1L,
      cursor.getLong(1)!! == 1L,
      cursor.getLong(2)!! == 1L,
      cursor.getLong(3)!! == 1L,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getLong(14)!! == 1L,
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!! == 1L,
      cursor.getLong(17)!! == 1L,
      cursor.getLong(18)!! == 1L,
      cursor.getLong(19)!! == 1L,
      cursor.getLong(20)!! == 1L,
      cursor.getLong(21)!! == 1L,
      cursor.getLong(22)!! == 1L,
      cursor.getLong(23)!! == 1L,
      cursor.getLong(24)!! == 1L,
      cursor.getLong(25)!! == 1L,
      cursor.getLong(26)!! == 1L,
      cursor.getLong(27)!! == 1L,
      cursor.getLong(28)!! == 1L,
      cursor.getLong(29)!! == 1L,
      cursor.getLong(30)!! == 1L,
      cursor.getLong(31)!! == 1L,
      cursor.getLong(32)!! == 1L,
      cursor.getLong(33)!! == 1L,
      cursor.getLong(34)!! == 1L,
      cursor.getLong(35)!! == 1L,
      cursor.getLong(36)!! == 1L,
      cursor.getLong(37)!! == 1L,
      cursor.getLong(38)!! == 1L,
      cursor.getLong(39)!! == 1L,
      cursor.getLong(40)!! == 1L,
      cursor.getLong(41)!! == 1L,
      cursor.getLong(42)!! == 1L,
      cursor.getLong(43)!! == 1L,
      cursor.getLong(44)!! == 1L,
      cursor.getLong(45)!! == 1L,
      cursor.getLong(46)!! == 1L,
      cursor.getLong(47)!! == 1L,
      cursor.getLong(48)!! == 1L,
      cursor.getLong(49)!! == 1L,
      cursor.getLong(50)!! == 1L,
      cursor.getLong(51)!! == 1L,
      cursor.getLong(52)!! == 1L,
      cursor.getLong(53)!! == 1L,
      cursor.getLong(54)!! == 1L,
      cursor.getLong(55)!! == 1L,
      cursor.getLong(56)!! == 1L,
      cursor.getLong(57)!! == 1L,
      cursor.getLong(58)!! == 1L,
      cursor.getLong(59)!! == 1L,
      cursor.getLong(60)!! == 1L,
      cursor.getLong(61)!! == 1L,
      cursor.getLong(62)!! == 1L,
      cursor.getLong(63)!! == 1L,
      cursor.getLong(64)!! == 1L,
      cursor.getLong(65)!! == 1L,
      cursor.getLong(66)!! == 1L,
      cursor.getLong(67)!! == 1L,
      cursor.getLong(68)!! == 1L
    )
  })

  /**
   * Maps each row to ProfileFeaturesLocal by position: r01 is column 0, and so on to r69, which is
   * column 68. For example, a row whose column 5 stores 1 yields r06 = true. Reordering the
   * table's columns or the constructor's parameters would silently mismatch the flags.
   */
  override fun getFeatures(): Query<ProfileFeaturesLocal> = getFeatures { r01, r02, r03, r04, r05,
      r06, r07, r08, r09, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24,
      r25, r26, r27, r28, r29, r30, r31, r32, r33, r34, r35, r36, r37, r38, r39, r40, r41, r42, r43,
      r44, r45, r46, r47, r48, r49, r50, r51, r52, r53, r54, r55, r56, r57, r58, r59, r60, r61, r62,
      r63, r64, r65, r66, r67, r68, r69 ->
    ProfileFeaturesLocal(
      r01,
      r02,
      r03,
      r04,
      r05,
      r06,
      r07,
      r08,
      r09,
      r10,
      r11,
      r12,
      r13,
      r14,
      r15,
      r16,
      r17,
      r18,
      r19,
      r20,
      r21,
      r22,
      r23,
      r24,
      r25,
      r26,
      r27,
      r28,
      r29,
      r30,
      r31,
      r32,
      r33,
      r34,
      r35,
      r36,
      r37,
      r38,
      r39,
      r40,
      r41,
      r42,
      r43,
      r44,
      r45,
      r46,
      r47,
      r48,
      r49,
      r50,
      r51,
      r52,
      r53,
      r54,
      r55,
      r56,
      r57,
      r58,
      r59,
      r60,
      r61,
      r62,
      r63,
      r64,
      r65,
      r66,
      r67,
      r68,
      r69
    )
  }

  override fun insertFeatures(ProfileFeaturesLocal: ProfileFeaturesLocal) {
    // INSERT OR REPLACE replaces any existing row that conflicts on a unique key rather than
    // failing. The VALUES list has no column names, so the 69 placeholders fill the columns in
    // table order. The closure is the binder the driver runs to fill the parameters.
    driver.execute(-1028132020,
        "INSERT OR REPLACE INTO ProfileFeaturesLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        69, ProfileFeaturesQueriesImplInsertFeaturesClosure(ProfileFeaturesLocal))
    // Runs only after the write has executed, so listeners that re-query see the new row; the
    // lambda reads the list held by the database's instance.
    notifyQueries(-1028132020, { database.profileFeaturesQueries.getFeatures })
  }

  override fun deleteFeatures() {
    // Removes all rows, with no parameters and no binder; afterwards getFeatures returns an empty
    // result.
    driver.execute(-109272002, """DELETE FROM ProfileFeaturesLocal""", 0)
    // Uses the same notify step as the insert, so listeners also learn when the table is emptied.
    notifyQueries(-109272002, { database.profileFeaturesQueries.getFeatures })
  }
}
