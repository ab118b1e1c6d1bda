/*
 * Turns a ProviderRemote into ProviderData, defaulting missing text fields with orEmpty.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.provider

import com.dalnotec.scmsdk.data.core.remote.models.response.providers.ProviderRemote
import com.dalnotec.scmsdk.data.model.provider.ProviderData
import com.dalnotec.scmsdk.tools.extension.orEmpty

class ProviderRemoteMapper {

    fun map(remote: ProviderRemote) =  ProviderData(
        remote.id,
        remote.city.orEmpty(),
        remote.email.orEmpty(),
        remote.name.orEmpty(),
        remote.phone.orEmpty(),
        remote.reviewsInfo.let {
            // let runs even when reviewsInfo is null, so a ReviewsInfo is always built. Its three
            // fields then take the orEmpty default through the safe calls.
            ProviderData.ReviewsInfo(
                it?.averageRating.orEmpty(),
                it?.recentReviewDate.orEmpty(),
                it?.reviewsNumber.orEmpty()
            )
        },
        remote.state.orEmpty(),
        remote.zip.orEmpty()
    )
}
