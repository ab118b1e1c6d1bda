/*
 * Builds ReassignViewModel instances for one work order and field type. The work order and field
 * type are passed at runtime through the nested assisted Factory, while Dagger supplies the
 * repositories, resources, user access and dispatchers. Callers first get this factory from
 * Factory.create, then hand it to a ViewModelProvider, which calls create.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.data.IProviderRepository
import com.dalnotec.data.IReassignReasonRepository
import com.dalnotec.data.ITradeRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.WorkOrder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ReassignViewModelFactory @AssistedInject constructor(
    @Assisted val workOrder: WorkOrder,
    @Assisted val editableFieldType: String,
    private val providerRepository: IProviderRepository,
    private val tradeRepository: ITradeRepository,
    private val reassignReasonRepository: IReassignReasonRepository,
    private val resources: ResourceProvider,
    private val scmUserAccess: ScmUserAccess,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read: every call returns a new ReassignViewModel cast to T, so this
     * factory only serves requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReassignViewModel(
            workOrder = workOrder,
            editableFieldType = editableFieldType,
            providerRepository = providerRepository,
            tradeRepository = tradeRepository,
            reassignReasonRepository = reassignReasonRepository,
            resources = resources,
            scmUserAccess = scmUserAccess,
            dispatcherProvider = dispatcherProvider,
        ) as T
    }

    @AssistedFactory
    interface Factory {
        fun create(workOrder: WorkOrder, editableFieldType: String): ReassignViewModelFactory
    }
}
