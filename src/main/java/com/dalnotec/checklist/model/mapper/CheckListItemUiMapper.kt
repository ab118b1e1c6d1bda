/*
 * Turns a domain CheckListItem into the display-ready CheckListItemUi. ResourceProvider turns the
 * picture count into a localized string, and MobileDateProvider turns the update date into
 * formatted text.
 */
package com.dalnotec.checklist.model.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.models.checklist.CheckListItem
import com.dalnotec.scsdk.domain.models.checklist.CheckListItemUi
import javax.inject.Inject

class CheckListItemUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val mobileDateProvider: MobileDateProvider,
) {

    /**
     * With no pictures, this gives an empty url list, an empty firstPictureUrl and a count string
     * formatted with 0. answerId is copied unchanged, so the -1 header markers survive the
     * mapping.
     */
    fun map(data: CheckListItem, isDateFormatMobileEnabled: Boolean) = CheckListItemUi(
        picturesUrls = data.pictures.map { it.url },
        firstPictureUrl = data.pictures.firstOrNull()?.url.orEmpty(),
        pictiresCountValue = resourceProvider.getString(
            R.string.number_pictures,
            data.pictures.size
        ),
        question = data.question.question,
        answer = data.answer,
        answerId = data.answerId,
        updatedDate = mobileDateProvider.formatByLocaleDaysMonthsYearsHours(
            date = data.updatedDate,
            isDateFormatMobileEnabled = isDateFormatMobileEnabled
        )
    )
}
