/*
 * Lists the reducer's inputs: user actions as singletons, plus load results that carry their
 * payloads back from the effects.
 */
package com.dalnotec.domain.interactor.workorder_visit.store

import com.dalnotec.scsdk.data.dto.workorder.WorkActivityRemote
import com.dalnotec.scsdk.domain.models.checklist_types.CheckListType

sealed class Msg {
    object OnRefresh : Msg()
    object Init : Msg()
    object OnError : Msg()
    object OnTaskClick : Msg()
    data class OnLoadedWorkActivities(val items: List<WorkActivityRemote>) : Msg()
    data class OnLoadedCheckListsType(val checkListTypes: List<CheckListType>) : Msg()
}
