/*
 * Builds CheckListResponsesViewModel instances for a work order known only at runtime. The
 * assisted Factory supplies workOrderId, while the other dependencies come from injection, and
 * create passes all of them to the ViewModel constructor.
 */
package com.dalnotec.checklist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.checklist.model.mapper.CheckListItemUiMapper
import com.dalnotec.checklist.repository.CheckListRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CheckListResponsesViewModelFactory @AssistedInject constructor(
    @Assisted val workOrderId: Int,
    private val checkListRepository: CheckListRepository,
    private val checkListItemUiMapper: CheckListItemUiMapper,
    private val scmUserAccess: ScmUserAccess,
    private val dispatcherProvider: DispatcherProvider
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(workOrderId: Int): CheckListResponsesViewModelFactory
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel or any other supertype of
        // CheckListResponsesViewModel, so those requests get this ViewModel too.
        if (modelClass.isAssignableFrom(CheckListResponsesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CheckListResponsesViewModel(
                workOrderId,
                checkListRepository,
                checkListItemUiMapper,
                scmUserAccess,
                dispatcherProvider
            ) as T
        }
        // Any other requested class, such as CheckListResponseDetailViewModel, ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
