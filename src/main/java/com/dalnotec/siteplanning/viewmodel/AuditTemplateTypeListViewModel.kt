/*
 * Loads the audit for a store and template type through the injected use case, running in
 * viewModelScope so launched work stops when the ViewModel is cleared. The loaded result is read
 * from audit, which returns the use case's LiveData; getAudit must be called first for anything to
 * arrive there.
 */
package com.dalnotec.siteplanning.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnotec.network.error.CoroutineError
import com.dalnotec.network.error.Error
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.siteplanning.viewmodel.shared.GetAudit
import com.dalnotec.siteplanning.viewmodel.shared.GetAuditUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class AuditTemplateTypeListViewModel @Inject constructor(
    private val getAuditUseCase: GetAuditUseCase
) : ViewModel(), Error by CoroutineError(), GetAudit {

    /**
     * Convenience call for the view: fills in viewModelScope and the delegated CoroutineError
     * handler around the two ids.
     */
    fun getAudit(storeId: Int, templateTypeId: Int) {
        getAudit(viewModelScope, getHandler(), storeId, templateTypeId)
    }

    override fun getAudit(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
        storeId: Int,
        templateTypeId: Int
    ) {
        // Both ids are passed through as given; this class checks neither of them.
        getAuditUseCase.getAudit(scope, handler, storeId, templateTypeId)
    }

    /**
     * The loaded audit as LiveData; reading it starts no load.
     */
    override val audit: LiveData<AuditInfo>
        get() = getAuditUseCase.audit

}
