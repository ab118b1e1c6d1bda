/*
 * Parcelable feedback record whose one method builds a display label from the optional user name
 * and date.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.content.Context
import android.os.Parcelable
import com.dalnotec.localization.R
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Parcelize
data class Feedback(
    var id: Int = 0,
    var score: Int = 0,
    var comment: String = "",
    var date: Date? = null,
    var workOrderId: Int = 0,
    var providerId: Int = 0,
    var userId: Int = 0,
    var userName: String = "",
): Parcelable {

    fun userWithDate(context: Context): String {
        // The default locale sets the month-name language; the pattern gives abbreviated month,
        // two-digit day and four-digit year.
        val formatDateTime = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

        return when {
            // Whitespace-only names count as missing; when only one part is present, it is
            // returned alone, without the resource template.
            userName.isBlank() && date == null -> ""
            userName.isBlank() -> formatDateTime.format(date!!)
            date == null -> userName
            else -> context.getString(R.string.user_with_date, userName, formatDateTime.format(date!!))
        }
    }
}
