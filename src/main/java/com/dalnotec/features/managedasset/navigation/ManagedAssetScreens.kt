/*
 * Describes each destination of the managed-asset flow as a Cicerone screen that can be handed to
 * a router. Each variant stores the arguments its fragment needs, and the navigator later calls
 * createFragment, which passes those arguments to that fragment's static newInstance. Because the
 * class is sealed, every destination is declared here, so a `when` over ManagedAssetScreens can be
 * exhaustive. Every variant is a data class, so two screens with equal arguments compare equal.
 */
package com.dalnotec.features.managedasset.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchFragment
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.list.AssetListFragment
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetFragment
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesFragment
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.attributelist.AttributeListFragment
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.features.managedasset.common.singlelinechoose.SingleLineChooseFragment
import com.dalnotec.features.managedasset.createasset.CreateAssetFragment
import com.dalnotec.features.managedasset.explainreason.ExplainReasonFragment
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams
import com.dalnotec.features.managedasset.startloading.StartLoadingFragment
import com.dalnotec.features.managedasset.validation.main.ValidationFragment
import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsFragment
import com.dalnotec.features.select.TextSelectFragment
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

/**
 * Adding a destination means adding a subclass here whose createFragment returns the matching
 * fragment. A subclass that forgets to override createFragment fails to compile only if
 * FragmentScreen leaves it abstract, so follow the pattern of the existing variants.
 */
sealed class ManagedAssetScreens : FragmentScreen {

    data class AddAssetSearch(val managedAssetType: ManagedAssetType) : ManagedAssetScreens() {
        /**
         * The factory argument is ignored here and in every other variant. Each fragment is built
         * through its own newInstance instead.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            return AddAssetSearchFragment.newInstance(managedAssetType)
        }
    }

    /**
     * assetUpdatesUi may be null and is forwarded unchanged, so the fragment must handle the null
     * case itself. The location parameter is typed as ManagedAssetType.Location rather than the
     * base type, so callers cannot open this list for any other kind of asset type.
     */
    data class AssetList(
        val assetUpdatesUi: AssetUpdatesUi?,
        val locationType: ManagedAssetType.Location
    ) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return AssetListFragment.newInstance(assetUpdatesUi, locationType)
        }
    }

    /**
     * The parameter type is nested inside AssetRecordDetailsFragment, so callers depend on that
     * fragment class just to build this screen.
     */
    data class AssetRecordDetails(val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return AssetRecordDetailsFragment.newInstance(assetRecordUiParams)
        }
    }

    data class AttributeList(val attributeListUiParams: AttributeListUiParams) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return AttributeListFragment.newInstance(attributeListUiParams)
        }
    }

    /**
     * The flag is passed by name to a scanner fragment that lives in the shared commonfeatures
     * module rather than in this feature.
     */
    data class BarcodeScanner(val isUnableToScanActive: Boolean) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return BarcodeScannerFragment.newInstance(isUnableToScanActive = isUnableToScanActive)
        }
    }

    data class CreateAsset(val managedAssetType: ManagedAssetType) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return CreateAssetFragment.newInstance(managedAssetType)
        }
    }

    data class ExplainReason(val params: ExplainReasonParams) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return ExplainReasonFragment.newInstance(params)
        }
    }

    data class SingleLineChoose(val singleLineChooseUiData: SingleLineChooseUiData) :
        ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return SingleLineChooseFragment.newInstance(singleLineChooseUiData)
        }
    }

    data class StartLoading(val managedAssetType: ManagedAssetType) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return StartLoadingFragment.newInstance(managedAssetType)
        }
    }

    data class TextSelect(val selectParams: SelectParams) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return TextSelectFragment.newInstance(selectParams)
        }
    }

    /**
     * assetId and managedAssetType are passed positionally in this order, so reordering the
     * newInstance parameters would change what this call sends.
     */
    data class Validation(
        val assetId: Int,
        val managedAssetType: ManagedAssetType
    ) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return ValidationFragment.newInstance(assetId, managedAssetType)
        }
    }

    /**
     * This variant extends Validation's arguments with unableToScanReason, which is passed between
     * assetId and the type. Since the first two arguments have distinct types, an accidental swap
     * of them would not compile.
     */
    data class ValidationSearchAssets(
        val assetId: Int, val unableToScanReason: String,
        val managedAssetType: ManagedAssetType
    ) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return ValidationSearchAssetsFragment.newInstance(
                assetId,
                unableToScanReason,
                managedAssetType
            )
        }
    }

    /**
     * This variant opens the fragment from the validationOff package. Like AssetList, it forwards
     * a nullable AssetUpdatesUi, but it accepts any ManagedAssetType.
     */
    data class WorkOrderAsset(
        val assetUpdatesUi: AssetUpdatesUi?,
        val managedAssetType: ManagedAssetType
    ) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return WorkOrderAssetFragment.newInstance(assetUpdatesUi, managedAssetType)
        }
    }

    /**
     * This is the counterpart from the validationOn package. All of its input arrives bundled in a
     * single ValidationStatusesParams object.
     */
    data class WorkOrderAssetWithValidationStatuses(val validationStatusesParams: ValidationStatusesParams) :
        ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return WorkOrderAssetWithValidationStatusesFragment.newInstance(validationStatusesParams)
        }
    }

    /**
     * The target fragment comes from the app's presentation layer rather than from the
     * managedasset feature. This lets the flow navigate to work order details through the same
     * router.
     */
    data class WorkOrderDetailsScreen(val params: WorkOrderDetailsParams) : ManagedAssetScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return WorkOrderDetailsTabFragment.newInstance(params)
        }
    }
}
