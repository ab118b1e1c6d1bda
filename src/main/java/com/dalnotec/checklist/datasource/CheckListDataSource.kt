/*
 * Fetches a work order's checklist responses from the network and converts each returned DTO into
 * a CheckListItem with CheckListMapper.
 */
package com.dalnotec.checklist.datasource

import com.dalnotec.auth.network.SCApi
import com.dalnotec.scsdk.data.mappers.CheckListMapper
import com.dalnotec.scsdk.domain.models.checklist.CheckListItem

import javax.inject.Inject

class CheckListDataSource @Inject constructor(
    private val sCApi: SCApi,
    private val checkListMapper: CheckListMapper
) : ICheckListDataSource {

    /**
     * RETROFIT_SERVICE is read on every call, so a client replaced by SCApi.initialize is used.
     * Network errors are not caught and reach the caller.
     */
    override suspend fun getCheckListResponses(workOrderId: Int): List<CheckListItem> =
        sCApi.RETROFIT_SERVICE.getCheckListResponses(workOrderId).checkListResponses
            .map(checkListMapper::map)
}
