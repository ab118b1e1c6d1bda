/*
 * Suspend block that answers whether FeatureParams.PINNED_NOTES is enabled, by asking the model's
 * scmUserAccess.
 */
package com.dalnotec.presentation.ui.notes.notelist

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class NoteListViewModelIsAllowPinNoteClosure2x1(private val model: NoteListViewModel) :
    suspend (CoroutineScope) -> Boolean {
    /**
     * The scope is unused, and the Boolean comes entirely from isFeatureEnabled.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.scmUserAccess.isFeatureEnabled(FeatureParams.PINNED_NOTES)
}
