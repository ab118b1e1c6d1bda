package com.dalnotec.features.managedasset.assetdetails.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegate
import com.dalnotec.features.managedasset.common.mapper.AssetAttachmentsUiMapper
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi
import com.dalnotec.features.managedasset.common.model.AssetHistoryUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class AssetRecordDetailsViewModel constructor(internal val resourceProvider: ResourceProvider,
                                              private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
                                              private val assetAttachmentsUiMapper: AssetAttachmentsUiMapper,
                                              private val dispatcherProvider: DispatcherProvider,
                                              private val mobileDateProvider: MobileDateProvider,
                                              private val attachmentDelegate: AttachmentDelegate) : ViewModel(),
        ViewStateDelegate<AssetRecordDetailsViewModel.ViewState, AssetRecordDetailsViewModel.Event>,
        EditAssetAttributeClickDelegate, AssetRecordInitialLoadDelegate, AssetValidationDelegate {

    ///////////////////////////////////////////////////////////////////////////
    // Handlers
    ///////////////////////////////////////////////////////////////////////////

    fun onDataChanged(time: Long) {
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnDataChangedClosure(exceptionsEmitter)) {
            // The default time zone and locale of Calendar apply, so the picked millis are shown
            // as the device-local day, month and year.
            val selectedDate = Calendar.getInstance().apply { timeInMillis = time }

            // The date-format setting is read on the background dispatcher before formatting;
            // formatting itself then runs on the launching context.
            val isDateFormatMobileEnabled = withContext(
              dispatcherProvider.background(),
              AssetRecordDetailsViewModelOnDataChangedIsDateFormatMobileEnabledClosure2x1(this@AssetRecordDetailsViewModel)
            )

            val slaDateValueUi = mobileDateProvider.formatByLocaleDayMonthYear(
              selectedDate.time,
              isDateFormatMobileEnabled
            )

            // The formatted text and the Calendar are applied to whichever item was chosen last;
            // the call decides what happens if none was chosen.
            actionWithLastChosenItem(AssetRecordDetailsViewModelOnDataChangedClosure2x1(slaDateValueUi, selectedDate))
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Actions
    ///////////////////////////////////////////////////////////////////////////

    fun onVideoPlayClicked(id: Int, uri: Uri) {
        viewModelScope.sendEvent(Event.OpenVideoPlayer(uri))
    }

    fun onImageClicked(item: AssetAttachmentUi) {
        viewModelScope.launch {
            assetAttachmentsUiMapper
                .mapToAttachment(item)
                .let { selectedItem ->
                    stateValue.assetAttachmentsUi
                        .filterIsInstance<AssetAttachmentUi.AttachmentUi>().let { images ->
                            attachmentDelegate.getAttachmentsForImageViewer(selectedItem,
                                                                            images.map {
                                                                                assetAttachmentsUiMapper.mapToAttachment(
                                                                                  it)
                                                                            })
                        }?.let {
                            // The unchecked cast requires getAttachmentsForImageViewer to return
                            // an ArrayList as the second element; any other List type throws
                            // ClassCastException.
                            sendEvent(Event.ShowAttachment(it.first, it.second as ArrayList<ImageUi>))
                        }
                }
        }
    }

    fun onRemoveClick() {
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnRemoveClickClosure(exceptionsEmitter)) {
            showProgress()
            withContext(
              dispatcherProvider.background(),
              AssetRecordDetailsViewModelOnRemoveClickClosure2x1(this@AssetRecordDetailsViewModel)
            )
            // The removal event is sent only after the background work returns; if it throws,
            // safeLaunch reports to exceptionsEmitter and no removed message is shown.
            sendWorkOrderAssetDetailsEvent(
              AssetUpdatesUi.AssetRemoved(
                resourceProvider.getString(R.string.managed_asset__asset_removed_title),
                resourceProvider.getString(R.string.managed_asset__asset_removed_message)
              )
            )
        }.invokeOnCompletion {
            hideProgress()
        }
    }

    fun onWorkOrderClicked(workOrderId: Int) {
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnWorkOrderClickedClosure(exceptionsEmitter)) {
            showProgress()
            val workOrder = withContext(
              dispatcherProvider.background(),
              AssetRecordDetailsViewModelOnWorkOrderClickedWorkOrderClosure2x1(this@AssetRecordDetailsViewModel, workOrderId)
            )
            // Runs back on the launching context after the background fetch, so the navigation
            // event is emitted from there rather than from the background dispatcher.
            sendEvent(Event.GoToWorkOrderDetails(WorkOrderDetailsParams(false, workOrder)))
        }.invokeOnCompletion {
            hideProgress()
        }
    }

    fun onExpandClick() {
        viewModelScope.launch {
            // Suspending reduce of the view model, not the CoroutineScope extension
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnExpandClickClosure1x1)
            val firstHistoryIndex =
              stateValue
                .attributes
                .filter {
                    it.value is AssetHistoryUi
                }

            // Assumes at least one attribute holds an AssetHistoryUi; first() throws
            // NoSuchElementException on an empty list, and the launch here is not safeLaunch, so
            // nothing routes that to exceptionsEmitter.
            val firstHistory = firstHistoryIndex.first().value as AssetHistoryUi

            // The first history's expand-action flag drives the toggle: every other history row
            // takes the opposite expanded state, so repeated taps flip the list between collapsed
            // and expanded.
            val expandStateOfFirstHistory = firstHistory.isExpandActionVisible

            val lastHistory = firstHistoryIndex.last().value as AssetHistoryUi

            stateValue
                .attributes
                .map {
                    val value = it.value
                    if (value is AssetHistoryUi) {
                        // Matching is by equality, not position; if first and last are the same
                        // item (a single history), the firstHistory branch wins and lastHistory is
                        // never reached.
                        when (value) {
                            firstHistory -> {
                                // The first history row always stays non-expanded, since it is the
                                // one visible while the list is collapsed.
                                it.copy(isExpandedState = false,
                                        value =
                                          value.copy(
                                            isExpandActionVisible =
                                            !expandStateOfFirstHistory)
                                )
                            }
                            // The expand action moves from the first row to the last row when
                            // expanding, and back when collapsing, so exactly one of the two shows
                            // it at a time.
                            lastHistory -> {
                                it.copy(isExpandedState = !expandStateOfFirstHistory,
                                        value =
                                          value.copy(isExpandActionVisible = expandStateOfFirstHistory))
                            }
                            else -> {
                                it.copy(isExpandedState = !expandStateOfFirstHistory)
                            }
                        }
                    } else {
                        it
                    }
                }
                .let {
                    setAssetItems(it)
                }

            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnExpandClickClosure1x2)
        }
    }
}
