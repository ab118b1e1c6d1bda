/*
 * Drives a screen that lists the check items of one audit checklist, lets the user rate, edit,
 * delete and add them, and then upload, save as draft or update the audit. Screen input arrives as
 * Action values through subscribeOnActions; results go back either as a new ViewState through
 * reduce or as one-off Event values through sendEvent. Construction starts several independent
 * coroutines on viewModelScope: one-time setup plus long-lived subscriptions to check items,
 * comments and a change flag. All work is read from and written to the shared stateValue. The
 * upload path is chosen from params.mode, and every long operation wraps itself in showLoader and
 * hideLoader.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegate
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegateImpl
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemScreenParams
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUi
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper
import com.dalnotec.features.siteaudit.checkitem.model.CreatedAuditResult
import com.dalnotec.features.siteaudit.checkitem.model.RatingValueUi
import com.dalnotec.features.siteaudit.model.CreatedAuditType
import com.dalnotec.features.siteaudit.model.SiteAuditMode
import com.dalnotec.features.siteaudit.tools.OpenSiteAuditDelegate
import com.dalnotec.features.siteaudit.tools.OpenSiteAuditDelegateImpl
import com.dalnotec.features.siteaudit.tools.collectAuditSummary
import com.dalnotec.features.siteaudit.tools.handlePostAuditError
import com.dalnotec.features.siteaudit.tools.handlePostOpenError
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import java.util.TimeZone
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The state delegate is seeded with title, auditInfoId and auditCheckListId from params, so these
 * are present before any coroutine runs; subscribeOnChangeFlag and postAudit read auditInfoId from
 * state and rely on this. The open-audit delegate shares the same dispatcherProvider and
 * siteAuditInteractor instance as this class.
 */
class SiteAuditCheckItemsViewModel(
  internal val params: CheckItemScreenParams,
  private val resourceProvider: ResourceProvider,
  private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
  private val dispatcherProvider: DispatcherProvider,
  internal val scmUserAccessInteractor: ScmUserAccess,
  internal val siteAuditInteractor: ScmSiteAudit,
  internal val checkItemUiMapper: CheckItemUiMapper
) : ViewModel(),
    ViewStateActionsDelegate<SiteAuditCheckItemsViewModel.ViewState, SiteAuditCheckItemsViewModel.Event, SiteAuditCheckItemsViewModel.Action> by ViewStateActionsDelegateImpl<SiteAuditCheckItemsViewModel.ViewState, SiteAuditCheckItemsViewModel.Event, SiteAuditCheckItemsViewModel.Action>(
        SiteAuditCheckItemsViewModel.ViewState(
            title = params.title,
            auditInfoId = params.auditInfoId,
            auditCheckListId = params.auditCheckListId
        )
    ),
    OpenSiteAuditDelegate by OpenSiteAuditDelegateImpl(
        dispatcherProvider,
        siteAuditInteractor
    ) {

  companion object {
    /**
     * Upper bound of the percentage rating cycle in setNextRatingStatus; one step past it wraps
     * back to 0.
     */
    private const val PERCENT_MAX_VALUE = 100
  }

  init {
    // The when lists all eight Action types as a statement over a sealed interface, so any new
    // Action subtype needs its own branch here.
    viewModelScope.subscribeOnActions { _, action ->
      when (action) {
        Action.OnCheckItemAddClick -> onCheckItemAddClick()
        is Action.OnCheckItemClick -> onCheckItemClick(action.checkItemId)
        is Action.OnCheckItemRatingValueClick -> onCheckItemRatingValueClick(action.checkItemId)
        is Action.OnConfirmDeleteCheckItemClick -> onConfirmDeleteCheckItemClick(action.checkItemId)
        is Action.OnDeleteCheckItemClick -> onDeleteCheckItemClick(action.checkItemId)
        Action.OnEditClick -> onEditClick()
        Action.OnUploadClick -> onUploadClick()
        Action.OnCloseAuditSummaryClick -> toToMainAuditScreen()
      }
    }
    // These five calls each start their own work and do not wait for one another, so initData's
    // reduce may land before or after the first item or comment updates; none of them depends on
    // another's result.
    initData()
    initPath()
    subscribeOnAllComments()
    subscribeOnChecklistItems(params.auditCheckListId)
    subscribeOnChangeFlag()
  }

  private fun initData() {
    // The two background lookups run one after the other, not in parallel, and the single reduce
    // waits for both.
    viewModelScope.safeLaunch(SiteAuditCheckItemsViewModelInitDataClosure(exceptionsEmitter)) {

      val isSitePlanningV2 = withContext(
          dispatcherProvider.background(),
          SiteAuditCheckItemsViewModelInitDataIsSitePlanningV2Closure2x1(this@SiteAuditCheckItemsViewModel)
      )

      val isSiteAuditStatusFeature = withContext(
          dispatcherProvider.background(),
          SiteAuditCheckItemsViewModelInitDataIsSiteAuditStatusFeatureClosure2x1(this@SiteAuditCheckItemsViewModel)
      )

      // The action label depends only on mode: Create shows the upload text and Completed shows
      // the update text.
      val uploadTitle = resourceProvider.getString(
          when (params.mode) {
            is SiteAuditMode.Create -> R.string.upload
            is SiteAuditMode.Completed -> R.string.UPDATE
          }
      )
      // A completed audit is never treated as remote; only Create mode passes the remote flag from
      // params through.
      val isRemoteAudit = when (params.mode) {
        is SiteAuditMode.Create -> params.isRemoteAudit
        is SiteAuditMode.Completed -> false
      }
      // For example, Completed with isEdit = false gives the UPDATE label, isRemoteAudit false and
      // a hidden edit action, while any Create mode always shows the edit action.
      val isEditActionVisible = when (val mode = params.mode) {
        is SiteAuditMode.Create -> true
        is SiteAuditMode.Completed -> mode.isEdit
      }
      // All five derived values go into one reduce, so the screen never shows a mix of old and new
      // setup values.
      this.reduce(
          SiteAuditCheckItemsViewModelInitDataClosure2x1(
              isSitePlanningV2,
              uploadTitle,
              isEditActionVisible,
              isRemoteAudit,
              isSiteAuditStatusFeature
          )
      )
    }
  }

  private fun initPath() {
    viewModelScope.reduce {
      // For example, areaName "Kitchen" and checkListName "Hygiene" give the path "Kitchen >
      // Hygiene".
      it.copy(path = "${params.areaName} > ${params.checkListName}")
    }
  }

  /**
   * Internal and parameterized by id, so it can be called again; each call starts a new collection
   * without cancelling any earlier one.
   */
  internal fun subscribeOnChecklistItems(checkListId: String) {
    viewModelScope.safeLaunch(
        SiteAuditCheckItemsViewModelSubscribeOnChecklistItemsClosure(
            exceptionsEmitter
        )
    ) {
      // collect suspends for the lifetime of the flow, so this coroutine stays active until
      // viewModelScope is cancelled or the flow ends or fails.
      siteAuditInteractor.subscribeOnAuditCheckItems(checkListId)
          .flowOn(dispatcherProvider.background())
          .collect(SiteAuditCheckItemsViewModelSubscribeOnChecklistItemsClosure2x1(this@SiteAuditCheckItemsViewModel))
    }
  }

  private fun subscribeOnChangeFlag() {
    viewModelScope.safeLaunch(
        SiteAuditCheckItemsViewModelSubscribeOnChangeFlagClosure(
            exceptionsEmitter
        )
    ) {
      // launchIn starts the collection as a child of the safeLaunch scope, which is also handed to
      // the per-value handler, so the outer block returns right away while collection goes on.
      siteAuditInteractor.subscribeOnDateChangeFlag(stateValue.auditInfoId)
          .flowOn(dispatcherProvider.background())
          .onEach(SiteAuditCheckItemsViewModelSubscribeOnChangeFlagClosure2x1(this@SiteAuditCheckItemsViewModel, this))
          .launchIn(this)
    }
  }

  private fun subscribeOnAllComments() {
    viewModelScope.safeLaunch(
        SiteAuditCheckItemsViewModelSubscribeOnAllCommentsClosure(
            exceptionsEmitter
        )
    ) {
      siteAuditInteractor.subscribeOnAllComments()
          .flowOn(dispatcherProvider.background())
          .collect(SiteAuditCheckItemsViewModelSubscribeOnAllCommentsClosure2x1(this@SiteAuditCheckItemsViewModel, this))
    }
  }

  /**
   * Comments are matched to items by pair.first equal to the item id and keep their input order;
   * an item with no match gets an empty list, and duplicates are kept.
   */
  internal fun setComments(checkItems: List<CheckItemUi>, commentsUi: List<Pair<String, String>>) {
    val list = checkItems.map { item ->
      val comments = commentsUi.filter { it.first == item.id }.map { it.second }
      item.copy(comments = comments)
    }
    // Only the rebuilt item list goes into the reduce; the raw pairs in commentsUi are not stored
    // here.
    viewModelScope.reduce(SiteAuditCheckItemsViewModelSetCommentsClosure2x1(list))
  }

  private fun onCheckItemClick(checkItemId: String) {
    viewModelScope.launch {
      // An id that no longer exists in state sends nothing; the item title comes from state and
      // every other argument comes from params.
      stateValue.checkItems.firstOrNull { it.id == checkItemId }
          ?.let { checkItemUi ->
            sendEvent(
                Event.GoToCheckItemDetails(
                    stateValue.auditInfoId,
                    params.title,
                    checkItemId,
                    params.areaName,
                    params.checkListName,
                    checkItemUi.title,
                    params.auditCheckListId,
                    params.mode
                )
            )
          }
    }
  }

  private fun onDeleteCheckItemClick(checkItemId: String) {
    // Deletion takes two steps: this only asks for confirmation, and the actual delete runs when
    // OnConfirmDeleteCheckItemClick comes back.
    viewModelScope.sendEvent(Event.ShowConfirmDeleteCheckItem(checkItemId))
  }

  private fun onConfirmDeleteCheckItemClick(checkItemId: String) {
    viewModelScope.safeLaunch(
        SiteAuditCheckItemsViewModelOnConfirmDeleteCheckItemClickClosure(
            exceptionsEmitter
        )
    ) {
      // The delete with this id runs on the background dispatcher; nothing in this block changes
      // the view state afterwards.
      withContext(
          dispatcherProvider.background(),
          SiteAuditCheckItemsViewModelOnConfirmDeleteCheckItemClickClosure2x1(
              this@SiteAuditCheckItemsViewModel,
              checkItemId
          )
      )
    }
  }

  private fun onCheckItemRatingValueClick(checkItemId: String) {
    // Rating taps do nothing when isSitePlanningV2 is set.
    if (!stateValue.isSitePlanningV2) {
      // The loop does not stop at the first match, so duplicate ids would each be advanced and
      // each start its own pair of writes.
      for (ratingIItem in stateValue.checkItems) {
        if (ratingIItem.id == checkItemId) {
          val checkItem = setNextRatingStatus(ratingIItem)
          // updateRatingValue and makeAuditAsChanged each launch a separate coroutine, so their
          // background writes have no fixed order relative to each other; the local list in state
          // is not changed here.
          updateRatingValue(checkItem)
          makeAuditAsChanged()
        }
      }
    }
  }

  private fun makeAuditAsChanged() {
    viewModelScope.safeLaunch(
        SiteAuditCheckItemsViewModelMakeAuditAsChangedClosure(
            exceptionsEmitter
        )
    ) {
      withContext(
          dispatcherProvider.background(),
          SiteAuditCheckItemsViewModelMakeAuditAsChangedClosure2x1(this@SiteAuditCheckItemsViewModel)
      )
    }
  }

  private fun updateRatingValue(checkItem: CheckItemUi) {
    viewModelScope.safeLaunch(
        SiteAuditCheckItemsViewModelUpdateRatingValueClosure(
            exceptionsEmitter
        )
    ) {
      withContext(
          dispatcherProvider.background(),
          SiteAuditCheckItemsViewModelUpdateRatingValueClosure2x1(this@SiteAuditCheckItemsViewModel, checkItem)
      )
    }
  }

  /**
   * Pure function that returns the item with its next rating in a cycle that depends on the rating
   * system; UNKNOWN returns the item unchanged.
   */
  private fun setNextRatingStatus(checkItem: CheckItemUi): CheckItemUi {
    return when (checkItem.ratingSystem) {
      AuditCheckItemRatingSystem.UNKNOWN -> checkItem
      // Cycle: Untouched → Checked → Fail → N/A → Untouched; any other rating type falls back to
      // Untouched.
      AuditCheckItemRatingSystem.PASS_FAIL -> checkItem.copy(
          ratingValue = when (checkItem.ratingValue) {
            is RatingValueUi.Checked -> RatingValueUi.Fail()
            is RatingValueUi.Fail -> RatingValueUi.NA()
            is RatingValueUi.NA -> RatingValueUi.Untouched()
            is RatingValueUi.Untouched -> RatingValueUi.Checked()
            else -> RatingValueUi.Untouched()
          }
      )
      // Cycle: Untouched → Great → Good → Fail → N/A → Untouched; any other rating type falls back
      // to Untouched.
      AuditCheckItemRatingSystem.WEIGHTED -> checkItem.copy(
          ratingValue = when (checkItem.ratingValue) {
            is RatingValueUi.Great -> RatingValueUi.Good()
            is RatingValueUi.Good -> RatingValueUi.Fail()
            is RatingValueUi.Fail -> RatingValueUi.NA()
            is RatingValueUi.NA -> RatingValueUi.Untouched()
            is RatingValueUi.Untouched -> RatingValueUi.Great()
            else -> RatingValueUi.Untouched()
          }
      )
      // For a five-entry range the cycle is Untouched → value at index 4 (always green) → 3 → 2 →
      // 1 → 0 → N/A → Untouched; with an empty range, last() throws on the first step out of
      // Untouched.
      AuditCheckItemRatingSystem.NUMERIC -> checkItem.copy(
          ratingValue = when {
            checkItem.ratingValue is RatingValueUi.NA -> RatingValueUi.Untouched()
            checkItem.ratingValue is RatingValueUi.Untouched -> RatingValueUi.Numeric(
                checkItem.range.last().toInt(),
                BrandbookR.color.colorGreen
            )
            else -> run {
              // Steps down through the range; below its first value comes N/A
              val currentValue =
                (checkItem.ratingValue as? RatingValueUi.Numeric)?.number ?: -1
              // indexOf gives -1 for a value not in the range, and so does the -1 fallback for a
              // rating that is not Numeric.
              val currentIndex = checkItem.range.indexOf(currentValue)
              // The next index is one below the current index, so the -1 check below is reached
              // when the current value sits at index 0 or is not in the range.
              val nextIndex =
                if (currentIndex < 0 || currentIndex >= checkItem.range.size) -1 else currentIndex - 1

              if (nextIndex == -1) {
                RatingValueUi.NA()
              } else {
                val nextValue = checkItem.range[nextIndex].toInt()
                // For example, with passThreshold 3, stepping to 3 gives green and stepping to 2
                // gives the error color; the comparison is inclusive.
                val color = if (nextValue >= checkItem.passThreshold) {
                  BrandbookR.color.colorGreen
                } else {
                  BrandbookR.color.error
                }
                RatingValueUi.Numeric(nextValue, color)
              }
            }
          }
      )
      AuditCheckItemRatingSystem.PERCENTAGE -> {
        // A rating that is not Percentage, such as Untouched, counts as 0, so the first tap gives
        // 1.
        val currentValue = (checkItem.ratingValue as? RatingValueUi.Percentage)?.percent ?: 0
        val nextValue = currentValue + 1
        // For example, 99 goes to 100, and 100 goes to 101, which is over the maximum and so
        // becomes 0.
        val value = if (nextValue > PERCENT_MAX_VALUE) 0 else nextValue
        checkItem.copy(ratingValue = RatingValueUi.Percentage(value, 0))
      }
    }
  }

  private fun onEditClick() {
    // Toggles edit mode from the current state; onAfterAddCheckItems uses setEditMode directly to
    // force it off.
    setEditMode(!stateValue.isEditMode)
  }

  private fun setEditMode(newValue: Boolean) {
    viewModelScope.launch {
      // The flag is copied into every item so each row can render its own edit controls, and the
      // list is taken from stateValue when the coroutine runs.
      val list = stateValue.checkItems.map { item -> item.copy(isEditMode = newValue) }

      // The blue icon is shown while entering edit mode and the black one when leaving it.
      this.reduce(
          SiteAuditCheckItemsViewModelSetEditModeClosure1x1(
              list,
              newValue,
              if (newValue) BrandbookR.drawable.ic_edit_blue else BrandbookR.drawable.ic_edit_black
          )
      )
    }
  }

  private fun onUploadClick() {
    // Create with LOCAL posts straight away, other Create types open the draft dialog, and
    // Completed updates the existing audit.
    when (val mode = params.mode) {
      is SiteAuditMode.Create -> when (mode.createdAuditType) {
        CreatedAuditType.LOCAL -> {
          postLocalAudit()
        }
        else -> {
          // The flag is true only for a remote audit created in the web; for example, a remote
          // audit of any other created type passes false.
          postAudit(stateValue.isRemoteAudit && mode.createdAuditType == CreatedAuditType.CREATED_IN_WEB)
        }
      }
      is SiteAuditMode.Completed -> updateCompletedAudit()
    }
  }

  /**
   * showLoader runs inside the coroutine, and hideLoader in invokeOnCompletion runs whether the
   * block succeeds, fails or is cancelled.
   */
  private fun postLocalAudit() {
    viewModelScope.safeLaunch(handler = {
      it.handlePostAuditError(
          exceptionsEmitter,
          SiteAuditCheckItemsViewModelPostLocalAuditClosure1x1(this@SiteAuditCheckItemsViewModel)
      )
    }) {
      showLoader()
      val postAuditInfo = withContext(
          dispatcherProvider.background(),
          SiteAuditCheckItemsViewModelPostLocalAuditPostAuditInfoClosure2x1(this@SiteAuditCheckItemsViewModel)
      )
      // A result that was not saved shows its message as an error; a saved one is turned into a
      // summary text for the summary dialog.
      if (!postAuditInfo.isSaved) {
        sendEvent(Event.ShowErrorDialog(postAuditInfo.message))
      } else {
        val auditMailSubject = postAuditInfo.collectAuditSummary(resourceProvider)
        sendEvent(Event.ShowAuditSummaryDialog(auditMailSubject))
      }
    }
        .invokeOnCompletion {
          hideLoader()
        }
  }

  /**
   * Does not upload by itself: it checks completion and shows the draft dialog, whose event
   * carries the id and flag that uploadAudit takes.
   */
  private fun postAudit(isEditRemoteAudit: Boolean) {
    viewModelScope.safeLaunch(handler = {
      it.handlePostAuditError(
          exceptionsEmitter,
          SiteAuditCheckItemsViewModelPostAuditClosure2x1(this@SiteAuditCheckItemsViewModel)
      )
    }) {
      showLoader()
      val auditInfoId = stateValue.auditInfoId
      val isAllCheckItemsCompleted = isAllCheckItemsCompleted(auditInfoId)

      sendEvent(
          Event.ShowAuditDraftDialog(auditInfoId, isEditRemoteAudit, isAllCheckItemsCompleted)
      )
    }
        .invokeOnCompletion {
          hideLoader()
        }
  }

  /**
   * The remote branch only updates the open audit and shows the success message; the local branch
   * creates it and then loads and subscribes to it under the new id.
   */
  fun saveAuditAsDraft(isRemoteAudit: Boolean) {

    viewModelScope.safeLaunch(handler = {
      it.handlePostOpenError(
          exceptionsEmitter,
          SiteAuditCheckItemsViewModelSaveAuditAsDraftClosure1x1(this@SiteAuditCheckItemsViewModel)
      )
    }) {
      showLoader()
      val auditInfoId = stateValue.auditInfoId

      if (isRemoteAudit) {
        val postAuditInfo = updateOpenAudit(auditInfoId)
        if (!postAuditInfo.isSaved) {
          sendEvent(Event.ShowErrorDialog(postAuditInfo.message))
          // An early return still hides the loader, because hideLoader is attached through
          // invokeOnCompletion.
          return@safeLaunch
        }
        showUpdateAuditSuccessfulDialog()
      } else {
        val postAuditInfo = createOpenAudit(auditInfoId)
        if (!postAuditInfo.isSaved) {
          sendEvent(Event.ShowErrorDialog(postAuditInfo.message))
          return@safeLaunch
        }
        // A null auditId becomes 0 through orZero, and the same fallback is used again for the
        // area subscription.
        val auditId = postAuditInfo.auditId.orZero()
        // The device's default time zone display name is passed with the load request.
        val timeZone = TimeZone.getDefault().displayName

        loadOpenAuditById(
            auditId,
            params.locationId,
            params.locationName,
            params.templateId,
            params.templateName,
            timeZone
        )

        // The subscription is launched on viewModelScope and not on this block's scope, so it
        // outlives this coroutine; calling saveAuditAsDraft again starts a second one.
        subscribeOnAuditAreas(postAuditInfo.auditId.orZero().toLong())

        // The saved result is applied to state before the success message is sent.
        this.reduce(SiteAuditCheckItemsViewModelSaveAuditAsDraftClosure2x1(postAuditInfo))
        showUpdateAuditSuccessfulDialog()
      }
    }
        .invokeOnCompletion {
          hideLoader()
        }
  }

  private suspend fun subscribeOnAuditAreas(auditId: Long) {
    viewModelScope.safeLaunch(SiteAuditCheckItemsViewModelSubscribeOnAuditAreasClosure2(exceptionsEmitter)) {
      siteAuditInteractor.subscribeOnAuditAreas(auditId)
          .flowOn(dispatcherProvider.background())
          .onEach(SiteAuditCheckItemsViewModelSubscribeOnAuditAreasClosure3x1(this@SiteAuditCheckItemsViewModel, this))
          .launchIn(this)
    }
  }

  /**
   * Public entry that completes the open audit with the given id; its outcome handling matches
   * postLocalAudit, with summary on success and message dialog otherwise.
   */
  fun uploadAudit(auditInfoId: Long, isEditRemoteAudit: Boolean) {

    viewModelScope.safeLaunch({
      it.handlePostOpenError(
          exceptionsEmitter,
          SiteAuditCheckItemsViewModelUploadAuditClosure1x1(this@SiteAuditCheckItemsViewModel)
      )
    }) {
      showLoader()

      val postAuditInfo = completeOpenAudit(auditInfoId, isEditRemoteAudit)

      if (!postAuditInfo.isSaved) {
        sendEvent(Event.ShowErrorDialog(postAuditInfo.message))
      } else {
        val auditMailSubject = postAuditInfo.collectAuditSummary(resourceProvider)
        sendEvent(Event.ShowAuditSummaryDialog(auditMailSubject))
      }
    }
        .invokeOnCompletion {
          hideLoader()
        }
  }

  private fun updateCompletedAudit() {
    // Unlike the other posting paths, showLoader is called before the launch rather than inside
    // it.
    showLoader()
    viewModelScope.safeLaunch(
        {
          it.handlePostAuditError(
              exceptionsEmitter,
              SiteAuditCheckItemsViewModelUpdateCompletedAuditClosure1x1(this@SiteAuditCheckItemsViewModel)
          )
        }
    ) {
      withContext(
          dispatcherProvider.background(),
          SiteAuditCheckItemsViewModelUpdateCompletedAuditClosure2x1(this@SiteAuditCheckItemsViewModel)
      )
      // The success message is sent only if the background update returns without throwing;
      // otherwise control goes to the error handler.
      showUpdateAuditSuccessfulDialog()
    }
        .invokeOnCompletion {
          hideLoader()
        }
  }

  private fun showUpdateAuditSuccessfulDialog() {
    viewModelScope.sendEvent(
        Event.ShowShortMessage(
            resourceProvider.getString(R.string.site_audits__audit_is_updated)
        )
    )
  }

  fun toToMainAuditScreen() {
    viewModelScope.sendEvent(Event.GoBackToMainAuditScreen)
  }

  private fun onCheckItemAddClick() {
    viewModelScope.safeLaunch(SiteAuditCheckItemsViewModelOnCheckItemAddClickClosure(exceptionsEmitter)) {
      withContext(
          dispatcherProvider.background(),
          SiteAuditCheckItemsViewModelOnCheckItemAddClickClosure2x1(this@SiteAuditCheckItemsViewModel)
      )

      // Navigation happens only after the background step returns; if that step throws, no event
      // is sent.
      sendEvent(
          Event.GoToCheckItemTemplates(params.auditCheckListId, params.templateId)
      )
    }
  }

  private fun showLoader() {
    viewModelScope.reduce(SiteAuditCheckItemsViewModelShowLoaderClosure)
  }

  private fun hideLoader() {
    viewModelScope.reduce(SiteAuditCheckItemsViewModelHideLoaderClosure)
  }

  /**
   * Leaves edit mode after new check items were added, updating every item's flag and the icon.
   */
  fun onAfterAddCheckItems() {
    setEditMode(false)
  }

  fun onBackPressed() {
    // The result carries the audit id and isNewAuditCreated from the current state to the previous
    // screen.
    viewModelScope.sendEvent(Event.GoBackWithResult(CreatedAuditResult(stateValue.auditInfoId, stateValue.isNewAuditCreated)))
  }

  sealed interface Action {
    data object OnEditClick : Action
    data object OnUploadClick : Action
    data class OnCheckItemClick(val checkItemId: String) : Action
    data class OnDeleteCheckItemClick(val checkItemId: String) : Action
    data class OnCheckItemRatingValueClick(val checkItemId: String) : Action
    data class OnConfirmDeleteCheckItemClick(val checkItemId: String) : Action
    data object OnCheckItemAddClick : Action
    data object OnCloseAuditSummaryClick : Action
  }

  sealed interface Event {
    data class ShowErrorDialog(val message: String) : Event
    data class ShowConfirmDeleteCheckItem(val checkItemId: String) : Event
    data class GoToCheckItemDetails(
      val auditInfoId: Long,
      val title: String,
      val auditCheckItemId: String,
      val areaName: String,
      val checkListName: String,
      val checkItemName: String,
      val checkListId: String,
      val mode: SiteAuditMode
    ) : Event

    data class GoToCheckItemTemplates(
      val checkListId: String,
      val templateId: Int
    ) : Event

    data class ShowAuditSummaryDialog(val summary: String) : Event
    data class ShowShortMessage(val message: String) : Event
    data class ShowAuditDraftDialog(
      val auditInfoId: Long,
      val isEditRemoteAudit: Boolean,
      val isAllCheckItemsCompleted: Boolean
    ) : Event

    data object ShowAuditWasCompletedDialog : Event
    data object ShowIncompetentAuditDialog : Event
    data object GoBackToMainAuditScreen : Event
    data class GoBackWithResult(val createdAuditResult: CreatedAuditResult) : Event
  }

  /**
   * title, auditInfoId and auditCheckListId have no defaults and come from params at construction;
   * every other field keeps its default until a reduce in this class changes it.
   */
  data class ViewState(
    val isLoading: Boolean = false,
    val checkItems: List<CheckItemUi> = emptyList(),
    val comments: List<Pair<String, String>> = emptyList(),
    val path: String = "",
    val isEditMode: Boolean = false,
    val isSitePlanningV2: Boolean = false,
    val title: String,
    val editActionMenuIcon: Int = BrandbookR.drawable.ic_edit_blue,
    val isUploadButtonEnabled: Boolean = false,
    val uploadActionTitle: String = "",
    val isEditActionVisible: Boolean = false,
    val isUploadActionVisible: Boolean = false,
    val isRemoteAudit: Boolean = false,
    val isNewAuditCreated: Boolean = false,
    val isChanged: Boolean = false,
    val auditInfoId: Long,
    val auditCheckListId: String,
    val isSiteAuditStatusFeature: Boolean = false
  )
}
