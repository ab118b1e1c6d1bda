/*
 * Defines every fragment destination of the work-order creation flow as a Cicerone FragmentScreen,
 * so a router can be handed a screen value and build its fragment only when it needs one. Each
 * screen carries the arguments its fragment needs and turns them into a Fragment in
 * createFragment, mostly by passing one params object to the fragment's own newInstance or
 * getInstance factory. No screen uses the FragmentFactory argument. The sealed interface keeps the
 * set of destinations closed, so a `when` over CreateWorkOrderScreens can be exhaustive.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.presentation.ui.notes.AddEmailFragment
import com.dalnotec.presentation.ui.notes.addnote.AddNoteFragment
import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsFragment
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.presentation.ui.notes.provideremails.ProviderEmailsFragment
import com.dalnotec.presentation.ui.search_asset.SearchAssetFragment
import com.dalnotec.presentation.ui.search_asset.model.SearchAssetParams
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.AssetsFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.DuplicatesAndRecallWorkOrdersFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.IssueSelectorFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.IssueSelectorScanFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.StopWorkOrderFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model.StopWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.SupplyCreateWorkOrderFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.TroubleShootingFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.InteractiveTroubleShootingFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.InteractiveTroubleshootingTreeDecisionFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.WorkOrderInformationConfirmFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams

/**
 * Extends FragmentScreen, so each destination only describes how to build its fragment; the router
 * calls createFragment when it performs the navigation command.
 */
sealed interface CreateWorkOrderScreens : FragmentScreen {

    /**
     * Takes no arguments, so a single object serves every navigation to the scanner.
     */
    object BarcodeScannerScreen : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            BarcodeScannerFragment.newInstance()
    }

    /**
     * Holds the listener reference itself, and it takes part in data class equality and hashing
     * like the other fields; null is allowed and passed on unchanged.
     */
    data class AssetDetailsScreen(
        val asset: Asset,
        val locationId: Int,
        val listener: AssetDetailFragment.AssetDetailListener?,
        val reason: AssetDetailFragment.Reason,
        val source: AssetDetailFragment.SourceScreen
    ) : CreateWorkOrderScreens {
        /**
         * Arguments are given in getInstance's order, with reason before listener, which differs
         * from the order of this class's constructor; swapping them here would not compile only if
         * the types differ, so keep the order aligned by hand.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            AssetDetailFragment.getInstance(asset, locationId, reason, listener, source)
    }

    /**
     * Wraps the params for the interactive troubleshooting step; the fragment receives them
     * unchanged.
     */
    data class InteractiveTroubleShootingScreen(
        val params: InteractiveTroubleShootingParams
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            InteractiveTroubleShootingFragment.newInstance(params)
    }

    /**
     * Same pattern as the interactive screen, but builds TroubleShootingFragment from
     * TroubleShootingParams.
     */
    data class TroubleShootingScreen(
        val params: TroubleShootingParams
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            TroubleShootingFragment.newInstance(params)
    }

    /**
     * Builds InteractiveTroubleshootingTreeDecisionFragment, so the screen name and the fragment
     * name do not match; search by fragment when tracing this step.
     */
    data class TroubleShootingDecisionTreeScreen(
        val params: TroubleshootingTreeDecisionParams
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            InteractiveTroubleshootingTreeDecisionFragment.newInstance(params)
    }

    /**
     * Passes the confirmation params straight through to the fragment factory.
     */
    data class WorkOrderInformationConfirmScreen(
        val params: WorkOrderInformationConfirmParams
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            WorkOrderInformationConfirmFragment.newInstance(params)
    }

    /**
     * Opens the tabbed work order details fragment from this flow with the given params.
     */
    data class WorkOrderDetailsScreen(
        val params: WorkOrderDetailsParams
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            WorkOrderDetailsTabFragment.newInstance(params)
    }

    /**
     * Params are nullable here, unlike most screens, so IssueSelectorScreen(null) is a valid
     * destination.
     */
    data class IssueSelectorScreen(
        val params: IssueSelectorParams?
    ) : CreateWorkOrderScreens {
        // Without params the fragment is created without arguments
        override fun createFragment(factory: FragmentFactory): Fragment {
            // The `return` inside the elvis leaves createFragment early when params is null, so
            // the outer newInstance(params) runs only with non-null params;
            // IssueSelectorScreen(null) yields IssueSelectorFragment.newInstance(), and
            // IssueSelectorScreen(p) yields newInstance(p).
            return IssueSelectorFragment
            .newInstance(params ?: return IssueSelectorFragment.newInstance())
        }
    }

    /**
     * Passes the duplicates and recall params to the fragment unchanged.
     */
    data class DuplicatesAndRecallWorkOrdersScreen(
        val params: DuplicatesAndRecallWorkOrdersParams
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            DuplicatesAndRecallWorkOrdersFragment.newInstance(params)
    }

    /**
     * Supply-specific creation step; its params go to the fragment as given.
     */
    data class SupplyCreateWorkOrderScreen(
        val params: SupplyCreateWorkOrderParams
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SupplyCreateWorkOrderFragment.newInstance(params)
    }

    /**
     * Passes StopWorkOrderParams unchanged to build the stop fragment.
     */
    data class StopWorkOrderScreen(
        val params: StopWorkOrderParams
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            StopWorkOrderFragment.newInstance(params)
    }

    /**
     * Passes the assets list params straight to AssetsFragment.
     */
    data class AssetsScreen(
        val params: AssetsParams,
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AssetsFragment.newInstance(params)
    }

    data class AssetSearchScreen(
        val params: SearchAssetParams,
    ) : CreateWorkOrderScreens {
        /**
         * SearchAssetParams is unpacked into five separate arguments, so a field added to
         * SearchAssetParams reaches the fragment only if it is also passed here.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            SearchAssetFragment.getInstance(
                params.assetDetailsListener,
                params.locationId,
                params.trade,
                params.reason,
                params.source
            )
    }

    /**
     * Uses the same AddNoteParams type that AddEmailRecipientsScreen also carries.
     */
    data class AddNoteScreen(
        val addNoteParams: AddNoteParams
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AddNoteFragment.newInstance(addNoteParams)
    }

    /**
     * The note is nullable and passed on as is; workOrder and addNoteParams are required.
     */
    data class AddEmailRecipientsScreen(
        val addNoteParams: AddNoteParams,
        val workOrder: WorkOrder,
        val note: NoteUi?,
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            EmailRecipientsFragment.newInstance(addNoteParams, workOrder, note)
    }

    /**
     * Unlike the other screens, this one builds the fragment's argument bundle itself instead of
     * handing over a params object.
     */
    data class ProviderEmailsScreen(
        val isEditMode: Boolean,
        val isDeleteMode: Boolean,
        val providerEmails: List<ProviderEmailUi>,
    ) : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment {
            // The three keys are string literals written only here, so they must match the keys
            // ProviderEmailsFragment reads from its arguments. bundleOf picks how to store each
            // value from its runtime type, and it throws IllegalArgumentException for a value type
            // it cannot store.
            val bundle = bundleOf(
                "ARGS_PROVIDER_EMAILS" to providerEmails,
                "ARGS_PROVIDER_EMAILS_EDIT_MODE" to isEditMode,
                "ARGS_PROVIDER_EMAILS_DELETE_MODE" to isDeleteMode,
            )
            // The fragment receives the finished bundle rather than the raw list and flags.
            return ProviderEmailsFragment.newInstance(bundle)
        }

    }

    /**
     * Has no arguments, so one object serves every navigation to it.
     */
    object AddEmailScreen : CreateWorkOrderScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AddEmailFragment.newInstance()
    }

    /**
     * Nullable params, with the same early-return handling as IssueSelectorScreen.
     */
    data class AssetIssueSelectorScreen(
        val params: AssetIssueSelectorParams?
    ) : CreateWorkOrderScreens {
        // Without params the fragment is created without arguments
        override fun createFragment(factory: FragmentFactory): Fragment {
            // A null params makes the elvis return AssetIssueSelectorFragment.newInstance()
            // directly, and the outer call is skipped.
            return AssetIssueSelectorFragment
            .newInstance(params ?: return AssetIssueSelectorFragment.newInstance())
        }
    }

    /**
     * Follows the same nullable-params pattern as the other two selector screens.
     */
    data class IssueSelectorScanScreen(
        val params: IssueSelectorScanParams?
    ) : CreateWorkOrderScreens {
        /**
         * The fallback in the elvis returns from createFragment itself, not only from the
         * expression, so the outer newInstance never sees null.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            // Without params the fragment is created without arguments
            return IssueSelectorScanFragment
                .newInstance(params ?: return IssueSelectorScanFragment.newInstance())
        }
    }
}
