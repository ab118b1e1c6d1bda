/*
 * Decodes a JSON object whose "value" array lists providers, each holding an integer id and an
 * optional name.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.providers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ShortProviderListRemote(
    @SerialName("value")
    val value: List<ShortProviderRemote>
) {

    /**
     * "Name" defaults to null, so entries without it still decode, but an entry without "Id" fails
     * because it has no default.
     */
    @Serializable
    internal data class ShortProviderRemote(
        @SerialName("Id")
        val id: Int,
        @SerialName("Name")
        val name: String? = null
    )
}
