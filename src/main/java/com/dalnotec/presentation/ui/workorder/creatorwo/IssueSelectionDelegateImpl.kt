/*
 * Decides, one step at a time, whether a chosen issue can become a work order and which screen
 * comes next. Each step takes a ServiceRequestInfo and hands it to a callback supplied by the
 * caller instead of returning a value, and the callback names point to the next step: provider
 * check, warranty, duplicates, recalls, then the screen after recalls. The coroutine steps launch
 * in the caller's scope through safeLaunch, with an error handler built on the exceptions emitter.
 * The warranty step writes assetProviderList onto the shared request object before passing it on.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.data.IProviderRepository
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class IssueSelectionDelegateImpl @Inject constructor(
   internal val workOrderRepository: IWorkOrderRepository,
   internal val providerRepository: IProviderRepository,
   private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
   internal val dispatcherProvider: DispatcherProvider,
   private val resourceProvider: ResourceProvider
) : IssueSelectionDelegate {
   companion object {
      const val DEFAULT_SKIP_VALUE = 0
      /**
       * Two line breaks, so the comment becomes its own paragraph below the fixed text.
       */
      const val NEW_LINE = "\n\n"
   }

   /**
    * The localized description comes first, then a blank line, then the comment. For example, the
    * comment "Out of hours" gives "<description>\n\nOut of hours".
    */
   override fun getWorkOrderNotCreatedMessage(comment: String): String {
      return resourceProvider.getString(R.string.cant_create_wo_description1) + NEW_LINE +
            comment
   }

   /**
    * The when has no else, so every IssueRequestCode needs a branch here. ASSET_TYPE uses the
    * equipment label.
    */
   override fun getIssueFormattedName(issueType: IssueRequestCode, issueValue: String?): String {
      val issueName = when (issueType) {
         IssueRequestCode.DASHBOARD -> resourceProvider.getString(R.string.DASHBOARD)
         IssueRequestCode.AREA -> resourceProvider.getString(R.string.AREA)
         IssueRequestCode.PROBLEM_TYPE -> resourceProvider.getString(R.string.PROBLEM_TYPE)
         IssueRequestCode.ASSET_TYPE -> resourceProvider.getString(R.string.equipment)
         IssueRequestCode.PROBLEM_CODE -> resourceProvider.getString(R.string.PROBLEM_CODE)
      }
      // A value "Leak" gives "<label>: Leak". A null value gives the label alone, but an empty
      // string still gives "<label>: ".
      return if (issueValue != null) {
         "$issueName: $issueValue"
      } else {
         issueName
      }
   }

   override fun stopOrProceedToCreateWorkOrder(
      serviceRequestInfo: ServiceRequestInfo,
      openStopCreateWorkOrderScreen: (message: String) -> Unit,
      proceedToNextStep: (serviceRequestInfo: ServiceRequestInfo) -> Unit
   ) {
      // The first matching branch wins. When both trade and real providers are empty, the user
      // sees the trade message, not the providers message.
      when {
         serviceRequestInfo.issueChoice.trade.isEmpty() -> {
            // Comments from the issue choice are shown when present. The admin-contact text is
            // used only if they are empty.
            val message: String = serviceRequestInfo.issueChoice.comments
               .ifEmpty {
                  resourceProvider.getString(R.string.contact_admin_message)
               }
            openStopCreateWorkOrderScreen(message)
         }

         // Only realProviderList is checked here. assetProviderList plays no part in this
         // decision.
         serviceRequestInfo.realProviderList.isEmpty() -> {
            val message = serviceRequestInfo.providersNotFoundMessage
               .ifEmpty {
                  resourceProvider.getString(R.string.providers_not_found_msg)
               }
            openStopCreateWorkOrderScreen(message)
         }

         else -> {
            proceedToNextStep(serviceRequestInfo)
         }
      }
   }

   override fun CoroutineScope.checkWarranty(
      serviceRequestInfo: ServiceRequestInfo,
      issueList: IssueList,
      asset: Asset,
      fetchProviders: (serviceRequestInfo: ServiceRequestInfo) -> Unit,
      proceedToWorkOrdersDuplicates: (serviceRequestInfo: ServiceRequestInfo) -> Unit
   ) {
      safeLaunch(exceptionsEmitter::emit) {
         // When there is no warranty, no expiry date, or an expired one, the provider lookup is
         // skipped and the flow goes straight to the duplicates step.
         val warranty = asset.warranty ?: run {
            proceedToWorkOrdersDuplicates(serviceRequestInfo)
            return@safeLaunch
         }
         val warrantyExpiryDate = warranty.expirationDate ?: run {
            proceedToWorkOrdersDuplicates(serviceRequestInfo)
            return@safeLaunch
         }
         // after() is strict, so an expiry equal to the current instant counts as expired.
         if (!warrantyExpiryDate.after(Date())) {
            proceedToWorkOrdersDuplicates(serviceRequestInfo)
            return@safeLaunch
         }
         // The lookup runs on the background dispatcher, and the coroutine resumes afterwards. If
         // it throws, none of the lines below run and neither callback is called.
         val assetProviders: List<Provider> = withContext(
            dispatcherProvider.background()
         ) {
            providerRepository.getProviderList(
               storeId = issueList.locationId.orZero(),
               trade = serviceRequestInfo.issueChoice.trade,
               assetId = asset.id
            )
         }
         // The result is copied into a new ArrayList and stored on the shared request before the
         // callbacks run, so both of them see it.
         serviceRequestInfo.assetProviderList = ArrayList(assetProviders)
         // The order is fetchProviders first, then duplicates. Both receive the same mutated
         // object.
         fetchProviders(serviceRequestInfo)
         proceedToWorkOrdersDuplicates(serviceRequestInfo)
      }
   }

   override fun CoroutineScope.checkWorkOrdersDuplicates(
      serviceRequestInfo: ServiceRequestInfo,
      issueList: IssueList,
      openWorkOrdersDuplicatesScreen: (serviceRequestInfo: ServiceRequestInfo, workOrders: List<WorkOrder>) -> Unit,
      proceedToWorkOrdersRecalls: (serviceRequestInfo: ServiceRequestInfo) -> Unit
   ) {
      // The work lives in a separate closure object, which is given the request, the issue list,
      // this delegate and both callbacks.
      safeLaunch(
         exceptionsEmitter::emit,
         IssueSelectionDelegateImplCheckWorkOrdersDuplicatesClosure2(
            serviceRequestInfo,
            issueList,
            this@IssueSelectionDelegateImpl,
            openWorkOrdersDuplicatesScreen,
            proceedToWorkOrdersRecalls
         )
      )
   }

   override fun CoroutineScope.checkWorkOrdersRecalls(
      serviceRequestInfo: ServiceRequestInfo,
      issueList: IssueList,
      openWorkOrdersRecallsScreen: (serviceRequestInfo: ServiceRequestInfo, workOrders: List<WorkOrder>) -> Unit,
      proceedToAfterRecalls: (serviceRequestInfo: ServiceRequestInfo) -> Unit
   ) {
      // Unlike the other steps, here the error handler is also a closure object, which is built
      // around the emitter.
      safeLaunch(
         IssueSelectionDelegateImplCheckWorkOrdersRecallsClosure(exceptionsEmitter),
         IssueSelectionDelegateImplCheckWorkOrdersRecallsClosure2(
            issueList,
            this@IssueSelectionDelegateImpl,
            openWorkOrdersRecallsScreen,
            serviceRequestInfo,
            proceedToAfterRecalls
         )
      )
   }

   override fun checkScreenAfterRecalls(
      serviceRequestInfo: ServiceRequestInfo,
      isDecisionTreeDash: Boolean,
      openTroubleShootingScreen: (serviceRequestInfo: ServiceRequestInfo) -> Unit,
      openInteractiveTroubleShootingScreen: (serviceRequestInfo: ServiceRequestInfo) -> Unit,
      openTroubleShootingDecisionTreeScreen: (serviceRequestInfo: ServiceRequestInfo) -> Unit,
      openSupplyCreateWorkOrderScreen: (serviceRequestInfo: ServiceRequestInfo) -> Unit
   ) {
      val additionalFields = serviceRequestInfo.issueChoice.additionalFields
      // Only the first additional field's decisionList is looked at.
      val hasDecisionList = additionalFields.isNotEmpty() && additionalFields[0].decisionList.isNotEmpty()
      // A non-empty troubleshooting message takes priority over every other branch. For example,
      // with isDecisionTreeDash true and no additional fields, the supply screen opens.
      when {
         serviceRequestInfo.issueChoice.troubleshootingMessage.isNotEmpty() -> {
            openTroubleShootingScreen(serviceRequestInfo)
         }

         // On a dashboard that is not a decision tree, any additional field opens the interactive
         // screen, whatever its decisionList holds.
         !isDecisionTreeDash && serviceRequestInfo.issueChoice.additionalFields.isNotEmpty() -> {
            openInteractiveTroubleShootingScreen(serviceRequestInfo)
         }

         // When isDecisionTreeDash is true and fields exist but the first one's decisionList is
         // empty, this branch fails and the supply screen opens.
         isDecisionTreeDash && hasDecisionList -> {
            openTroubleShootingDecisionTreeScreen(serviceRequestInfo)
         }

         else -> {
            openSupplyCreateWorkOrderScreen(serviceRequestInfo)
         }
      }
   }
}
