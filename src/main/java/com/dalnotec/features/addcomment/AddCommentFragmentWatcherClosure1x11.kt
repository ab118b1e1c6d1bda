package com.dalnotec.features.addcomment

/**
 * Selects the gallery image list, whose entries may be null.
 */
internal object AddCommentFragmentWatcherClosure1x11 : (AddCommentViewModel.ViewState) -> List<UserGalleryImage?> {
    override fun invoke(state: AddCommentViewModel.ViewState): List<UserGalleryImage?> {
        return state.listOfUserGalleryImages
    }
}
