/*
 * Singleton selector mapping a provider email entry to its email string, in the shape joinToString
 * takes as a transform.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi

internal object WorkOrderInformationConfirmViewModelFetchProviderEmailsFilteredEmailsClosure1x2 :
    (ProviderEmailUi) -> CharSequence {
    override fun invoke(it: ProviderEmailUi): CharSequence = it.email
}
