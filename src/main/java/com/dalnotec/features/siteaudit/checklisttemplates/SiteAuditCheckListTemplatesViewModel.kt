/*
 * Backs a screen for choosing audit check list templates: a ViewState, held by a delegate seeded
 * with minSortOrderValue, is read through stateValue and changed through reduce calls, while
 * one-shot Events go out through sendEvent. Construction starts a subscription to the audit's
 * areas. loadChecklistTemplates fills the template list once. Template clicks toggle selection and
 * fetch check item templates on the background dispatcher when a template becomes selected. Three
 * actions run a final reduce on completion, whether they finish, fail or return early.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUi
import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate
import com.dalnotec.toolskit.extensions.equalsIgnoreCase
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * auditInfoId is used only to start the area subscription, and minSortOrderValue only seeds the
 * initial ViewState; neither is kept as a property.
 */
class SiteAuditCheckListTemplatesViewModel(
    auditInfoId: Long,
    internal val templateId: Int,
    internal val areaId: String,
    minSortOrderValue: Int,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    internal val siteAuditInteractor: ScmSiteAudit,
    private val auditCheckListTemplateUiMapper: AuditCheckListTemplateUiMapper
) : ViewModel(), ViewStateDelegate<SiteAuditCheckListTemplatesViewModel.ViewState,
    SiteAuditCheckListTemplatesViewModel.Event> by ViewStateDelegateImpl(
    ViewState(minSortOrderValue = minSortOrderValue)
) {

    init {
        // Runs during construction, so the area flow is being collected before any screen action
        // can call in.
        subscribeOnAuditAreas(auditInfoId)
    }

    private fun subscribeOnAuditAreas(auditId: Long) {
        // flowOn moves only the upstream interactor work to the background dispatcher, and
        // launchIn(this) ties collection to this coroutine in viewModelScope, so it stops when the
        // ViewModel is cleared.
        viewModelScope.safeLaunch(SiteAuditCheckListTemplatesViewModelSubscribeOnAuditAreasClosure(exceptionsEmitter)) {
            siteAuditInteractor.subscribeOnAuditAreas(auditId)
                .flowOn(dispatcherProvider.background())
                .onEach(SiteAuditCheckListTemplatesViewModelSubscribeOnAuditAreasClosure2x1(this@SiteAuditCheckListTemplatesViewModel))
                .launchIn(this)
        }
    }

    /**
     * The templateId parameter shadows the constructor property, so the background load receives
     * the argument passed here.
     */
    internal fun loadChecklistTemplates(checkListTitles: List<String>, templateId: Int) {
        // The completion handler runs even after the early return below, so its reduce follows
        // every call.
        viewModelScope.safeLaunch(SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure(exceptionsEmitter)) {
            // Templates are loaded only once
            if (stateValue.templates.isNotEmpty()) return@safeLaunch
            // Applied before the background load starts.
            reduce(SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure2x1)
            // withContext yields a Result here, so a failed load is emitted to exceptionsEmitter
            // instead of being thrown out of the coroutine.
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure2x2(this@SiteAuditCheckListTemplatesViewModel, templateId)
            )
                .onFailure { error ->
                    exceptionsEmitter.emit(error)
                }
                .onSuccess { response ->
                    val templates = response.map { template -> auditCheckListTemplateUiMapper.map(template) }
                    // Mapped templates and the caller's check list titles go into one reduce, so
                    // they arrive in state together.
                    reduce(SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure2x4x1(templates, checkListTitles))
                }
        }.invokeOnCompletion { viewModelScope.reduce(SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure3x1) }
    }

    fun onSearchChanged(searchText: String) {
        // Uses plain launch with no exceptionsEmitter handler, unlike the guarded actions.
        viewModelScope.launch(block = SiteAuditCheckListTemplatesViewModelOnSearchChangedClosure(searchText, this))
    }

    fun onCreteNewClick() {
        // Every current template name goes to the dialog, with an empty first title.
        stateValue.apply {
            val names = templates.map { template -> template.name }
            viewModelScope.sendEvent(Event.ShowNewCheckListDialog("", names))
        }
    }

    fun onNewCheckListTitle(newTitle: String) {
        viewModelScope.launch {
            stateValue.apply {
                // With minSortOrderValue 5 the new template gets order 6.
                val newOrder = minSortOrderValue + 1
                val newTemplate = AuditCheckListTemplateUi(
                    System.currentTimeMillis(),
                    newTitle,
                    newOrder,
                    true
                )
                // The new template exists only in state here; nothing is sent to the interactor.
                val sortedTemplates = (templates + newTemplate)
                    .sortedWith(SiteAuditCheckListTemplatesViewModelOnNewCheckListTitleInvokeSuspendInlinedSortedByDescendingClosure1x1())
                reduce(SiteAuditCheckListTemplatesViewModelOnNewCheckListTitleClosure1x1(sortedTemplates, newOrder))
            }
        }
    }

    fun onTemplateClick(templateId: Long) {
        viewModelScope.safeLaunch(SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure(exceptionsEmitter)) {
            reduce(SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x1)
            // If no template has this id, nothing below changes, isSelected stays false, and the
            // deselect branch runs.
            stateValue.templates.firstOrNull { template -> template.id == templateId }
                ?.apply {
                    // A template already used as a check list, ignoring case as the dialog does,
                    // is offered under a new title
                    if (stateValue.checkListTitles.any { it.equalsIgnoreCase(name) }) {
                        val names = stateValue.templates.map { template -> template.name }
                        // The dialog is sent and the coroutine ends before any toggle, so the
                        // selection stays unchanged.
                        this@safeLaunch.sendEvent(Event.ShowNewCheckListDialog(name, names))
                        return@safeLaunch
                    }
                }

            // Set inside the map below, so it holds the clicked template's new selection.
            var isSelected = false
            val updatedTemplates = stateValue.templates
                .map { template ->
                    if (template.id == templateId) {
                        // Flips the flag: a selected template becomes unselected, and isSelected
                        // ends false.
                        template.copy(isSelected = !template.isSelected).also {
                            isSelected = it.isSelected
                        }
                    } else {
                        template
                    }
                }
                .sortedWith(SiteAuditCheckListTemplatesViewModelOnTemplateClickInvokeSuspendInlinedSortedByDescendingClosure2x1())

            // Deselecting needs no fetch; selecting loads that template's check item templates
            // first.
            if (!isSelected) {
                reduce(SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x7(this@SiteAuditCheckListTemplatesViewModel, templateId))
            } else {
                withContext(
                    dispatcherProvider.background(),
                    SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x4(this@SiteAuditCheckListTemplatesViewModel, templateId)
                )
                    .onSuccess { checkItemTemplates ->
                        reduce(
                            SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x5x1(
                                this@SiteAuditCheckListTemplatesViewModel,
                                templateId,
                                checkItemTemplates
                            )
                        )
                    }
                    .onFailure { error ->
                        exceptionsEmitter.emit(error)
                    }
            }
            // Runs after either branch with a list built before the fetch, so it replaces the
            // templates list the state holds at this point.
            reduce(SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x8(updatedTemplates))
        }.invokeOnCompletion {
            viewModelScope.reduce(SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure3x1)
        }
    }

    /**
     * The background call's result is discarded; GoBack is sent only when that call returns
     * without throwing.
     */
    fun onAddClick() {
        viewModelScope.safeLaunch(SiteAuditCheckListTemplatesViewModelOnAddClickClosure(exceptionsEmitter)) {
            reduce(SiteAuditCheckListTemplatesViewModelOnAddClickClosure2x1)
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListTemplatesViewModelOnAddClickClosure2x2(this@SiteAuditCheckListTemplatesViewModel)
            )
            sendEvent(Event.GoBack)
        }.invokeOnCompletion { viewModelScope.reduce(SiteAuditCheckListTemplatesViewModelOnAddClickClosure3x1) }
    }

    /**
     * minSortOrderValue has no default and must come from the constructor; checkItemTemplates is
     * keyed by Long.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val templates: List<AuditCheckListTemplateUi> = emptyList(),
        val templatesFiltered: List<AuditCheckListTemplateUi> = emptyList(),
        val searchText: String = "",
        val minSortOrderValue: Int,
        val checkListTitles: List<String> = emptyList(),
        val checkItemTemplates: Map<Long, List<AuditCheckItemTemplate>> = emptyMap()
    )

    /**
     * One-shot events for the screen, sent through sendEvent.
     */
    interface Event {
        /**
         * firstTitle prefills the dialog, empty for a new list or a clashing template's name, and
         * titles carries every template name.
         */
        data class ShowNewCheckListDialog(
            val firstTitle: String,
            val titles: List<String>
        ) : Event

        data object GoBack : Event
    }
}
