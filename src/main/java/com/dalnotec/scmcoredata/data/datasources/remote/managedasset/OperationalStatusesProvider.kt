/*
 * Supplies operational statuses as String keys mapped to Int values.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.managedasset

interface OperationalStatusesProvider {

    suspend fun getOperationalStatuses(): Map<String, Int>
}
