package com.dalnotec.features.siteaudit

import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper
import com.dalnotec.features.siteaudit.statisticitems.model.RatingValueModeMapper
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemsUiMapper
import com.dalnotec.platformtoolskit.providers.MobileDateProviderImpl
import com.dalnotec.platformtoolskit.providers.ResourceProviderImpl
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A check item's history rows (site audit check item details) show a rating rebuilt from the
 * stored score: the rating system picks how the score is read, a missing score is "not applicable".
 */
@RunWith(RobolectricTestRunner::class)
class StatisticItemsUiMapperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val mapper = StatisticItemsUiMapper(
        AttachmentUiMapper(),
        ResourceProviderImpl(context),
        CheckItemUiMapper(),
        RatingValueModeMapper(),
        MobileDateProviderImpl(context)
    )

    @Test
    fun scoreIsReadByTheRatingSystem() {
        val range = listOf(10, 20, 30)

        assertEquals(RatingValue.Fail, mapper.getRatingValue(1, 10, range))
        assertEquals(RatingValue.Checked, mapper.getRatingValue(1, 20, range))
        assertEquals(RatingValue.Numeric(7), mapper.getRatingValue(2, 7, range))
        assertEquals(RatingValue.Great, mapper.getRatingValue(3, 30, range))
        assertEquals(RatingValue.Percentage(85), mapper.getRatingValue(4, 85, range))
    }

    @Test
    fun missingOrUnknownScoreIsNotARating() {
        assertEquals(RatingValue.NA, mapper.getRatingValue(3, null, listOf(1, 2, 3)))
        // A score outside the item's range, or an unknown system, leaves the item untouched.
        assertEquals(RatingValue.Untouched, mapper.getRatingValue(3, 99, listOf(1, 2, 3)))
        assertEquals(RatingValue.Untouched, mapper.getRatingValue(9, 1, listOf(1, 2, 3)))
    }
}
