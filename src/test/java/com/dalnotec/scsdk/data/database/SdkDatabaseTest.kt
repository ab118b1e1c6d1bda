/*
 * Runs the SDK's DAOs against an in-memory database that setUp builds fresh for each test and
 * tearDown closes, so no rows carry over from one test to the next. Each test writes through one
 * DAO and reads back to pin its conflict rules: a trade or badge inserted again replaces the
 * stored one, while update, per the asserts, keeps a stored row and adds a missing one. The filter
 * test stores the weather types first so the cross-reference row links the new filter to a type
 * that exists.
 */
package com.dalnotec.scsdk.data.database

import androidx.room.Room
import com.dalnotec.scsdk.data.database.relationship.WoFilterWeatherTypeCrossRef
import com.dalnotec.scsdk.domain.models.badges.VerifiedBadge
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The SDK's Room database (SdkDatabase_Impl and the DAO impls) on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkDatabaseTest {

    private lateinit var db: SdkDatabase

    @Before
    fun setUp() {
        // Room refuses queries on the main thread, which is the thread a Robolectric test runs on,
        // unless it is allowed here; every DAO call below runs synchronously.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SdkDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun tradeInsertReplacesWhileUpdateKeepsTheStoredRow() {
        val dao = db.tradeDao()
        dao.insert(listOf(Trade(1, "HVAC", 10, 5), Trade(2, "Plumbing", 10, 0)))

        dao.insert(Trade(1, "Electrical", 10, 5))
        dao.update(Trade(2, "Ignored", 10, 0))
        dao.update(Trade(3, "Roofing", 10, 5))

        assertEquals(listOf("Electrical", "Plumbing", "Roofing"), dao.load().sortedBy { it.id }.map { it.name })
        // Rows 1 and 3 were written with 5 as the last argument and row 2 with 0, so load(5) gives
        // 1 and 3, getCountWithoutStore's 1 matches row 2 alone, and clear(5) leaves only row 2.
        assertEquals(listOf(1, 3), dao.load(5).map { it.id }.sorted())
        assertEquals(1, dao.getCountWithoutStore())
        dao.clear(5)
        assertEquals(listOf(2), dao.load().map { it.id })
    }

    @Test
    fun workOrderFilterGetsAnIdAndReadsBackWithItsWeatherTypes() {
        db.weatherTypesDao().insert(listOf(WeatherType(1, "Rain"), WeatherType(2, "Snow")))
        val dao = db.workOrderFilterDao()

        // insert returns the new row id as a Long, and the filter is built without setting one, so
        // the assert below checks that an id was assigned.
        val id = dao.insert(WorkOrderFilter().apply { userId = 7; name = "Mine"; isDefault = true; monthCount = 3 }).toInt()
        dao.insert(listOf(WoFilterWeatherTypeCrossRef(id, 2)))

        assertNotEquals(0, id)
        val stored = dao.getWoFiltersWithWeatherTypes(7).single()
        assertEquals("Mine", stored.woFilter.name)
        assertEquals(3, stored.woFilter.monthCount)
        assertEquals(listOf("Snow"), stored.types.map { it.name })
        assertEquals(id, dao.loadDefaultItem(7, true)?.id)

        dao.clearDefaultForUser(7, false)
        assertEquals(null, dao.loadDefaultItem(7, true))
    }

    /** A badge verified again for the same technician and work order keeps the new location and expiration. */
    @Test
    fun verifiedBadgeInsertedAgainReplacesTheStoredOne() {
        val dao = db.verifiedBadgeDao()
        dao.insert(VerifiedBadge(6101, 70001, 201, Date(1_000_000L)))

        dao.insert(VerifiedBadge(6101, 70001, 202, Date(2_000_000L)))

        val stored = dao.getAll().single()
        assertEquals(202, stored.locationId)
        assertEquals(Date(2_000_000L), stored.expirationDate)
    }
}
