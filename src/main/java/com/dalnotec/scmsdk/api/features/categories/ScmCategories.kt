/*
 * Exposes a Flow of Int-to-String maps; collecting it requires a coroutine.
 */
package com.dalnotec.scmsdk.api.features.categories

import kotlinx.coroutines.flow.Flow

interface ScmCategories {

    fun subscribe(): Flow<Map<Int, String>>
}
