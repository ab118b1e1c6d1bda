/*
 * State reducer that sets whether attachments are saved to the gallery.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

internal class SupplyCreateWorkOrderViewModelOnSaveToGalleryChangedClosure2(
    private val isSaveToGallery: Boolean
) : (SupplyCreateWorkOrderViewModel.ViewState) -> SupplyCreateWorkOrderViewModel.ViewState {
    /**
     * Overwrites the flag with the captured value and keeps the rest of the state unchanged.
     */
    override fun invoke(state: SupplyCreateWorkOrderViewModel.ViewState): SupplyCreateWorkOrderViewModel.ViewState =
        state.copy(
            isSaveAttachmentToGallery = isSaveToGallery
        )
}
