/*
 * Extension functions on FragmentActivity that open other screens: the work-order edit flow inside
 * a container activity, the barcode scanner through a translucent host activity, and fragment
 * swaps into the R.id.fragment container.
 */
@file:JvmName("NavigatorKt")

package com.dalnotec.presentation.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.common.translucent.BarcodeScanParams
import com.dalnotec.features.common.translucent.TranslucentHostActivity
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

/**
 * Sets the global site-audit flag before the start, so it is already set when the flow activity
 * opens; the creator is mapped into a request and wrapped with the information-create screen type
 * and its service request info.
 */
fun FragmentActivity.toEditWorkOrder(workOrderCreator: WorkOrderCreator) {
    SCApplication.isSiteAuditFlow = true
    val request = CreateWoRequestMapper().map(workOrderCreator)
    val params = CreateWorkOrderParams(
        CreateWorkOrderTypeScreen.WorkOrderInformationCreateType,
        workOrderCreator.serviceRequestInfo,
        request,
        true,
        true,
    )
    val eventParams = NavigationEventParams.CreateWorkOrder(params)
    startActivity(FlowContainerActivity.newIntent(this, eventParams))
}

fun FragmentActivity.toBarcodeScanner(activityResult: ActivityResultLauncher<Intent>) {
    // The with block brings the host activity's companion into scope; the scan result goes to the
    // caller's launcher rather than being returned here.
    with(TranslucentHostActivity) { registerForTranslucentHostActivityResult(BarcodeScanParams, activityResult) }
}

private fun FragmentActivity.replaceFragment(fragment: Fragment) {
    replaceFragment(fragment.javaClass.name, fragment)
}

/**
 * The tag serves as both the fragment tag and the back-stack entry name, so pressing back undoes
 * the replacement; commit() runs the transaction asynchronously.
 */
private fun FragmentActivity.replaceFragment(tag: String, fragment: Fragment) {
    supportFragmentManager
        .beginTransaction()
        .replace(R.id.fragment, fragment, tag)
        .addToBackStack(tag)
        .commit()
}
