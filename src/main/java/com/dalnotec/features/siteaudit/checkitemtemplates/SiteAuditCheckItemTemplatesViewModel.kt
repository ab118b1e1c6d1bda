/*
 * Backs a screen for choosing check-item templates to add to a checklist, with state kept in a
 * ViewState through the delegated ViewStateDelegateImpl. At creation it subscribes to the
 * checklist's items; the template list is loaded only when getCheckItemTemplates is called.
 * Tapping a selected template toggles it directly, while tapping an unselected one or creating a
 * new item first disables the list and asks the view to open a dialog. The dialog's answer comes
 * back through onCheckItemParamsSelected, which updates or adds a selected template and then makes
 * the list clickable again. onAddToListClicked runs background work and then sends GoBack.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUi
import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The init block starts only the checklist subscription, so an empty template list is expected
 * until getCheckItemTemplates runs.
 */
class SiteAuditCheckItemTemplatesViewModel(
    internal val templateId: Int,
    internal val checkListId: String,
    internal val siteAuditInteractor: ScmSiteAudit,
    private val auditCheckItemTemplateUiMapper: AuditCheckItemTemplateUiMapper,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), ViewStateDelegate<SiteAuditCheckItemTemplatesViewModel.ViewState, SiteAuditCheckItemTemplatesViewModel.Event> by ViewStateDelegateImpl(SiteAuditCheckItemTemplatesViewModel.ViewState()) {

    init {
        subscribeOnChecklistItems(checkListId)
    }

    fun onTemplateClick(checkItemTemplate: AuditCheckItemTemplateUi) {
        // A selected template is toggled off without a dialog; an unselected one opens the dialog
        // with isAddNew false, its name preset, and the checklist's existing titles.
        if (checkItemTemplate.isSelected) {
            proceedCheckItemTemplateClick(checkItemTemplate)
        } else {
            viewModelScope.launch {
                // The list is disabled before the dialog opens so that another tap cannot open a
                // second dialog; onCheckItemParamsSelected makes it clickable again.
                sendEvent(Event.SetListClickable(false))
                sendEvent(
                    Event.ShowNewCheckItemDialog(
                        false,
                        checkItemTemplate.name,
                        stateValue.checkItemTitles
                    )
                )
            }
        }
    }

    fun onCreateNewClicked() {
        viewModelScope.launch {
            sendEvent(Event.SetListClickable(false))
            sendEvent(
                Event.ShowNewCheckItemDialog(
                    true,
                    "",
                    templateTitles = stateValue.checkItemTitles + stateValue.templates.map { it.name })
            )
        }
    }

    fun onAddToListClicked() {
        viewModelScope.safeLaunch(
            SiteAuditCheckItemTemplatesViewModelOnAddToListClickedClosure(exceptionsEmitter)
        ) {
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemTemplatesViewModelOnAddToListClickedClosure2x1(this@SiteAuditCheckItemTemplatesViewModel)
            )
            // GoBack is sent only after withContext returns; if the background work throws, the
            // rest of the block does not run.
            sendEvent(Event.GoBack)
        }
    }

    fun onCheckItemParamsSelected(
        newTitle: String,
        ratingSystem: AuditCheckItemRatingSystem,
        isCanceled: Boolean
    ) {
        // On cancel, the templates stay unchanged and only the list is made clickable again.
        if (isCanceled) {
            viewModelScope.sendEvent(Event.SetListClickable(true))
            return
        }

        viewModelScope.launch {
            // A title that matches an existing template updates that entry with the chosen rating
            // and marks it selected. Any other title is appended as a new selected template with
            // an empty second field and -1. Because a new entry is added only when its name is
            // absent, template names stay unique.
            val newTemplateList = if (newTitle in stateValue.templates.map { it.name }) {
                stateValue.templates.map {
                    if (newTitle == it.name) it.copy(
                        ratingSystem = ratingSystem,
                        isSelected = true
                    ) else it
                }.sortedWith(SiteAuditCheckItemTemplatesViewModelOnCheckItemParamsSelectedInvokeSuspendInlinedSortedByDescendingClosure1x1())
            } else {
                (stateValue.templates +
                    AuditCheckItemTemplateUi(newTitle, "", ratingSystem, true, -1))
                    .sortedWith(SiteAuditCheckItemTemplatesViewModelOnCheckItemParamsSelectedInvokeSuspendInlinedSortedByDescendingClosure1x2())
            }

            reduce(SiteAuditCheckItemTemplatesViewModelOnCheckItemParamsSelectedClosure1x1(newTemplateList))
        }.invokeOnCompletion {
            // invokeOnCompletion runs whether the job finishes normally, fails or is cancelled, so
            // the list never stays disabled after a dialog result.
            viewModelScope.sendEvent(Event.SetListClickable(true))
        }
    }

    fun onSearchChanged(searchText: String) {
        viewModelScope.launch(block = SiteAuditCheckItemTemplatesViewModelOnSearchChangedClosure(searchText, this))
    }

    private fun proceedCheckItemTemplateClick(checkItemTemplate: AuditCheckItemTemplateUi) {
        viewModelScope.launch {
            val newTemplateList = stateValue.templates.map {
                if (it.name == checkItemTemplate.name) {
                    // Inside copy, it.isSelected still holds the old value. A selected template
                    // with rating X therefore becomes unselected with UNKNOWN, and an unselected
                    // one becomes selected and keeps its rating.
                    it.copy(
                        isSelected = !it.isSelected,
                        ratingSystem = if (it.isSelected) AuditCheckItemRatingSystem.UNKNOWN else it.ratingSystem
                    )
                } else {
                    it
                }
            }.sortedWith(SiteAuditCheckItemTemplatesViewModelProceedCheckItemTemplateClickInvokeSuspendInlinedSortedByDescendingClosure1x1())

            reduce(SiteAuditCheckItemTemplatesViewModelProceedCheckItemTemplateClickClosure1x1(newTemplateList))
        }
    }

    internal fun getCheckItemTemplates(templateId: Int) {
        viewModelScope.safeLaunch(
            SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure(exceptionsEmitter)
        ) {
            reduce(SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure2x1)

            val loadCheckItemTemplatesResult = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure2x2(this@SiteAuditCheckItemTemplatesViewModel, templateId)
            )

            // On failure the exception goes to reduce and exceptionsEmitter, and the isSuccess
            // branch is skipped, so getOrThrow below never throws.
            loadCheckItemTemplatesResult.exceptionOrNull()?.let {
                reduce(SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure2x3x1)
                exceptionsEmitter.emit(it)
            }

            if (loadCheckItemTemplatesResult.isSuccess) {
                val loadCheckItemTemplates = loadCheckItemTemplatesResult.getOrThrow()

                // Sorting runs before distinctBy, so when two templates share a name, only the one
                // that sorts first is kept.
                val templates = loadCheckItemTemplates
                    .map { template -> auditCheckItemTemplateUiMapper.map(template) }
                    .sortedWith(SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesInvokeSuspendLambdaInlinedSortedByClosure2x3x1())
                    .distinctBy { it.name }

                reduce(SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure2x4x1(templates))
            }
        }
    }

    private fun subscribeOnChecklistItems(checkListId: String) {
        viewModelScope.safeLaunch(
            SiteAuditCheckItemTemplatesViewModelSubscribeOnChecklistItemsClosure(exceptionsEmitter)
        ) {
            reduce(SiteAuditCheckItemTemplatesViewModelSubscribeOnChecklistItemsClosure2x1)
            // collect suspends for as long as the flow is active, so this coroutine lasts until
            // viewModelScope is cancelled. flowOn moves only the upstream work onto the background
            // dispatcher.
            siteAuditInteractor
                .subscribeOnAuditCheckItems(checkListId)
                .flowOn(dispatcherProvider.background())
                .collect(SiteAuditCheckItemTemplatesViewModelSubscribeOnChecklistItemsClosure2x2(this@SiteAuditCheckItemTemplatesViewModel, this))
        }
    }

    /**
     * Defaults are not loading, empty lists and empty search text, matching the state before any
     * data arrives.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val checkItemTitles: List<String> = listOf(),
        val templates: List<AuditCheckItemTemplateUi> = listOf(),
        val templatesFiltered: List<AuditCheckItemTemplateUi> = listOf(),
        val searchText: String = ""
    )

    sealed interface Event {
        /**
         * Sent with false when a dialog opens, and with true on cancel or once a dialog result has
         * been applied.
         */
        data class SetListClickable(val isClickable: Boolean) : Event
        data class ShowNewCheckItemDialog(
            val isAddNew: Boolean,
            val selectedTitle: String,
            val templateTitles: List<String>
        ) : Event

        object GoBack : Event
    }
}
