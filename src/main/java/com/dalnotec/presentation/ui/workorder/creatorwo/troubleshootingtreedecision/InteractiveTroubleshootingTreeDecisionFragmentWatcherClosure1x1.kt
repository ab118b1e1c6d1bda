package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the view state's `pageTitle`.
 */
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x1 : PropertyReference1Impl(
    TroubleshootingTreeDecisionViewModel.ViewState::class.java,
    "pageTitle",
    "getPageTitle()Ljava/lang/String;",
    0,
) {

    /**
     * The name and JVM signature passed above must match the property's getter exactly; renaming
     * pageTitle requires updating both strings.
     */
    override fun get(receiver: Any?): Any? = (receiver as TroubleshootingTreeDecisionViewModel.ViewState).pageTitle
}
