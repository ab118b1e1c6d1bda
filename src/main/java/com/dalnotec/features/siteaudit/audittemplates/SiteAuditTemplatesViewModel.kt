/*
 * Drives a screen that loads audit templates when created and, when the user picks one, checks for
 * open audits before creating a new audit and sending a navigation event. Screen state is a
 * ViewState held by ViewStateDelegateImpl and changes only through reduce calls, while one-off
 * outcomes go out as Event values through sendEvent. Interactor work runs on the background
 * dispatcher through withContext. A click passes the template into a reduce step before any check,
 * and continueWithSelectionClicked later creates the audit from stateValue.auditTemplate once the
 * user confirms.
 */
package com.dalnotec.features.siteaudit.audittemplates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.siteaudit.audittemplates.model.SiteAuditTemplatesParams
import com.dalnotec.features.siteaudit.tools.setCurrentDate
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate
import com.dalnotec.toolskit.extensions.safeLaunch
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SiteAuditTemplatesViewModel(
    internal val params: SiteAuditTemplatesParams,
    internal val siteAuditInteractor: ScmSiteAudit,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(), ViewStateDelegate<SiteAuditTemplatesViewModel.ViewState, SiteAuditTemplatesViewModel.Event> by ViewStateDelegateImpl(
    ViewState()
) {

    /**
     * One-off outcomes for the screen: a navigation carrying everything the next screen needs, or
     * one of two dialogs that stop audit creation.
     */
    sealed interface Event {
        data class GoToAreasAndChecklistsScreen(
            val title: String,
            val auditId: Long,
            val templateId: Int,
            val templateTitle: String,
            val locationId: Int,
            val locationName: String,
            val templateName: String,
            val isSiteAuditStatusFeature: Boolean,
        ) : Event

        object ShowMaximumAmountAuditDialog : Event
        object ShowConfirmAlreadyExistedAuditDialog : Event
    }

    /**
     * The delegate starts from these defaults: not loading, both template lists empty, empty
     * search text and no selected template.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val auditTemplates: List<AuditInfoTemplate> = emptyList(),
        val auditTemplatesFiltered: List<AuditInfoTemplate> = emptyList(),
        val searchText: String = "",
        val auditTemplate: AuditInfoTemplate? = null
    )

    /**
     * Loading starts at construction, so each ViewModel instance requests the templates once,
     * without waiting for the UI.
     */
    init {
        getAuditTemplates()
    }

    fun onAuditTemplateClicked(auditTemplate: AuditInfoTemplate) {
        viewModelScope.safeLaunch(SiteAuditTemplatesViewModelOnAuditTemplateClickedClosure(exceptionsEmitter)
        ) {
            showLoader()
            this@SiteAuditTemplatesViewModel.reduce(SiteAuditTemplatesViewModelOnAuditTemplateClickedClosure2x1(auditTemplate))

            // Without the status feature, only the presence of existing audits for the template is
            // checked. With it, the interactor also reports whether the open-audit limit is
            // reached.
            if (!params.isSiteAuditStatusFeature) {
                withContext(
                    dispatcherProvider.background(),
                    SiteAuditTemplatesViewModelOnAuditTemplateClickedAuditsClosure2x1(this@SiteAuditTemplatesViewModel, auditTemplate)
                ).let { audits ->
                    if (audits.isNotEmpty()) {
                        // The loader is hidden here because creation stops until the user answers
                        // the dialog.
                        sendEvent(Event.ShowConfirmAlreadyExistedAuditDialog)
                        hideLoader()
                    } else {
                        // The loader stays shown because createAuditAndTemplate runs in its own
                        // coroutine and this one ends right away.
                        createAuditAndTemplate(auditTemplate)
                    }
                }
            } else {
                val info: CheckAuditInfo = withContext(
                    dispatcherProvider.background(),
                    SiteAuditTemplatesViewModelOnAuditTemplateClickedAuditInfoClosure2x1(this@SiteAuditTemplatesViewModel, auditTemplate)
                )

                // The limit is checked first, so when both flags are true, for example
                // isOpenAuditMaxCount = true and isOpenAuditExists = true, only
                // ShowMaximumAmountAuditDialog is sent.
                when {
                    info.isOpenAuditMaxCount -> {
                        sendEvent(Event.ShowMaximumAmountAuditDialog)
                        hideLoader()
                    }

                    info.isOpenAuditExists -> {
                        sendEvent(Event.ShowConfirmAlreadyExistedAuditDialog)
                        hideLoader()
                    }

                    else -> createAuditAndTemplate(auditTemplate)
                }
            }
        }.invokeOnCompletion {
            // The completion callback gets null on normal completion or the thrown cause, and it
            // starts a new coroutine for its closure because the callback itself cannot suspend.
            viewModelScope.launch(block = SiteAuditTemplatesViewModelOnAuditTemplateClickedClosure3x1(it))
        }
    }

    /**
     * Resumes the flow after the confirm dialog with the template stored by the earlier click. If
     * no template is stored, no audit is created.
     */
    fun continueWithSelectionClicked() {
        showLoader()
        stateValue.auditTemplate?.let {
            createAuditAndTemplate(it)
        }
    }

    /**
     * Creation and navigation run in their own coroutine, apart from the click coroutine that may
     * have called this.
     */
    private fun createAuditAndTemplate(auditTemplate: AuditInfoTemplate) {
        viewModelScope.safeLaunch(SiteAuditTemplatesViewModelCreateAuditAndTemplateClosure(exceptionsEmitter)
        ) {
            val newAuditId = createNewAudit(auditTemplate)
            // The navigation event is sent only after createNewAudit returns without throwing, so
            // the next screen always receives an id that was passed to the interactor.
            createNewAuditFlow(newAuditId, auditTemplate)
        }.invokeOnCompletion {
            viewModelScope.launch(
                block = SiteAuditTemplatesViewModelCreateAuditAndTemplateClosure3x1(this@SiteAuditTemplatesViewModel, it)
            )
        }
    }

    private fun createNewAuditFlow(newAuditId: Long, auditTemplate: AuditInfoTemplate) {
        // The title and locationName fields both take params.locationName, and templateTitle and
        // templateName both take auditTemplate.name.
        viewModelScope.sendEvent(
            Event.GoToAreasAndChecklistsScreen(
                title = params.locationName,
                auditId = newAuditId,
                templateId = auditTemplate.id,
                templateTitle = auditTemplate.name,
                locationId = params.locationId,
                locationName = params.locationName,
                templateName = auditTemplate.name,
                isSiteAuditStatusFeature = params.isSiteAuditStatusFeature
            )
        )
    }

    // The creation timestamp is used as the id of the new audit.
    private suspend fun createNewAudit(auditTemplate: AuditInfoTemplate): Long {
        // The id is taken on the calling dispatcher before the switch, so the value returned is
        // the same one passed to createNewAuditInfo.
        val newAuditId = System.currentTimeMillis()
        withContext(dispatcherProvider.background()) {
            siteAuditInteractor.createNewAuditInfo(
                newAuditId,
                params.locationId,
                params.locationName,
                params.storeId,
                params.city,
                params.address,
                params.state,
                params.zipCode,
                params.countryCode,
                auditTemplate.id,
                auditTemplate.name,
                TimeZone.getDefault().id,
                setCurrentDate()
            )
        }
        return newAuditId
    }

    private fun getAuditTemplates() {
        viewModelScope.safeLaunch(SiteAuditTemplatesViewModelGetAuditTemplatesClosure(exceptionsEmitter)
        ) {
            showLoader()

            // The background closure returns a Result, so failures arrive as a value here rather
            // than as a thrown exception.
            withContext(
                dispatcherProvider.background(),
                SiteAuditTemplatesViewModelGetAuditTemplatesClosure2x1(this@SiteAuditTemplatesViewModel)
            ).onFailure {
                // The loader is hidden before the error is emitted, so the error is not shown over
                // a spinning loader. On success, the closure built from the result is handed to
                // reduce instead.
                hideLoader()
                exceptionsEmitter.emit(it)
            }.onSuccess {
                reduce(SiteAuditTemplatesViewModelGetAuditTemplatesClosure2x3x1(it))
            }
        }
    }

    fun onSearchChanged(searchText: String) {
        // Each call launches its own coroutine, which captures that call's text.
        viewModelScope.launch(block = SiteAuditTemplatesViewModelOnSearchChangedClosure(searchText, this))
    }

    private fun showLoader() = viewModelScope.reduce(SiteAuditTemplatesViewModelShowLoaderClosure)

    internal fun hideLoader() = viewModelScope.reduce(SiteAuditTemplatesViewModelHideLoaderClosure)

}
