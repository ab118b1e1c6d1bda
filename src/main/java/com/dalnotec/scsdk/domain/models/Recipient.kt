package com.dalnotec.scsdk.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An e-mail recipient of a note or proposal; selected ones receive it.
 */
@Parcelize
data class Recipient(
    var id: Int = 0,
    var name: String = "",
    var email: String = "",
    var type: RecipientTypeEnum = RecipientTypeEnum.UNDEFINED,
    var selected: Boolean = false
) : Parcelable {

    enum class RecipientTypeEnum {
        REGULAR, PROVIDER, FOLLOWINF, ADDED, UNDEFINED
    }
}
