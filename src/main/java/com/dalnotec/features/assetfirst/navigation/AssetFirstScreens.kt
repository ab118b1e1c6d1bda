/*
 * Defines the asset-first flow's destinations as Cicerone screens. Each screen value holds the
 * parameters its fragment needs and builds that fragment when createFragment is called. None of
 * them use the supplied FragmentFactory. Three pass their params straight to a fragment
 * constructor, and the other five call the fragment's newInstance.
 */
package com.dalnotec.features.assetfirst.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.features.assetfirst.adddescription.AddDescriptionFragment
import com.dalnotec.features.assetfirst.assetdetails.AssetDetailsFragment
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams
import com.dalnotec.features.assetfirst.duplicates.DuplicatesFragment
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.features.assetfirst.reviewworkorder.ReviewWorkOrderFragment
import com.dalnotec.features.assetfirst.selectasset.SelectAssetFragment
import com.dalnotec.features.assetfirst.selectissue.SelectIssueFragment
import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams

/**
 * Because the interface is sealed, every asset-first destination is listed here, so a when over
 * AssetFirstScreens is exhaustive.
 */
sealed interface AssetFirstScreens : FragmentScreen {

    /**
     * As a data class, two SelectAsset values with equal params compare equal and share a hash
     * code.
     */
    data class SelectAsset(
        val params: AssetFirstParams
    ) : AssetFirstScreens {
        /**
         * The factory argument is ignored, and a new fragment is created on each call.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            SelectAssetFragment(params)
    }


    data class SelectIssue(
        val params: SelectIssueParams
    ) : AssetFirstScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SelectIssueFragment.newInstance(params)
    }

    /**
     * Duplicates, AddDescription and ReviewWorkOrder all take CreateWorkOrderParams, so one params
     * value can move between these screens unchanged.
     */
    data class Duplicates(
        val params: CreateWorkOrderParams
    ) : AssetFirstScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            DuplicatesFragment(params)
    }


    data class AddDescription(
        val params: CreateWorkOrderParams
    ) : AssetFirstScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AddDescriptionFragment(params)
    }


    data class ReviewWorkOrder(
        val params: CreateWorkOrderParams
    ) : AssetFirstScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ReviewWorkOrderFragment.newInstance(params)
    }


    data class WorkOrderDetailsScreen(
        val params: WorkOrderDetailsParams
    ) : AssetFirstScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            WorkOrderDetailsTabFragment.newInstance(params)
    }


    /**
     * Declared as an object because the scanner takes no input, so a single instance serves every
     * navigation to it, while each createFragment call still returns a new fragment.
     */
    object BarcodeScanner : AssetFirstScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            BarcodeScannerFragment.newInstance()
    }


    data class AssetDetails(
        val params: AssetDetailsParams
    ) : AssetFirstScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AssetDetailsFragment.newInstance(params)
    }
}
