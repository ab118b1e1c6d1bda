package com.dalnotec.weather

import androidx.room.Room
import com.dalnotec.weather.database.entity.WeatherType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The weather module's database (what WeatherRepository caches the weather types in) on
 * Robolectric's SQLite, through the given WeatherTypeDao_Impl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherDatabaseTest {

    private lateinit var db: WeatherRoomDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeatherRoomDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun typesAreReplacedReadByNameAndPrunedToTheLatestList() {
        val dao = (db as WeatherDatabase).weatherTypesDao()
        dao.insert(listOf(WeatherType(1, "Snow"), WeatherType(2, "Hail"), WeatherType(3, "Rain")))
        dao.insert(listOf(WeatherType(2, "Wind")))

        dao.deleteOld(listOf(1, 2))

        assertEquals(listOf("Snow", "Wind"), dao.getAll().map { it.name })
        assertEquals(2, dao.getCount())
    }
}
