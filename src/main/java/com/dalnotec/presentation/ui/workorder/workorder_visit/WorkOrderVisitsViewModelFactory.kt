/*
 * Supplies WorkOrderVisitsViewModel to ViewModelProvider. Dagger injects the interactor and user
 * repo, and the caller passes the work order at runtime through Factory.create.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.domain.interactor.workorder_visit.WorkOrderVisitInteractor
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.WorkOrder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WorkOrderVisitsViewModelFactory @AssistedInject constructor(
    @Assisted val workOrder: WorkOrder,
    private val interactor: WorkOrderVisitInteractor,
    private val userInfoRepo: UserInfoRepo
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(workOrder: WorkOrder): WorkOrderVisitsViewModelFactory
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WorkOrderVisitsViewModel(workOrder, interactor, userInfoRepo) as T
}
