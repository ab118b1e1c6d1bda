/*
 * Declares a remote fetch of one subscriber's categories as an Int-to-String map.
 */
package com.dalnotec.scmsdk.data.datasources.remote.categories

interface CategoriesRemoteDataSource {

    suspend fun getCategories(subscriberId: Int): Map<Int, String>
}
