/*
 * Holds the attachment list for a note being composed and turns the done action into a side
 * effect. addAttachments and removeAttachment each build a new list, copy ViewState with it and
 * publish it through changeState, so viewState observers see every change. onDoneClick reads the
 * latest list and sends it, with the note fields, as a ReturnNote side effect.
 */
package com.dalnotec.presentation.ui.common.addnote.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.tools.baseviewmodel.BaseViewModel

import java.util.Date

class AddNoteViewModel : BaseViewModel<AddNoteViewModel.SideEffect>() {

    private val state = MutableLiveData<ViewState>(ViewState())

    /**
     * Assigns through LiveData's setValue, so callers must be on the main thread.
     */
    private fun changeState(newState: ViewState) {
        state.value = newState
    }

    val viewState: LiveData<ViewState> = state

    /**
     * The non-null assertion holds because state starts with a default ViewState and changeState
     * only assigns non-null values.
     */
    private val currentViewState: ViewState
        get() = viewState.value!!

    /**
     * Need to use [SavedStateHandle]
     */
    @Deprecated(message = "Need to use SavedStateHandle")
    val currentList: List<Attachment>
        get() = currentViewState.attachmentList

    /**
     * Appends after the existing items and keeps duplicates, so [a, b] plus [b, c] gives [a, b, b,
     * c].
     */
    fun addAttachments(attachmentList: List<Attachment>) {
        val newAttachmentList = mutableListOf<Attachment>()
        newAttachmentList.addAll(currentViewState.attachmentList)
        newAttachmentList.addAll(attachmentList)
        changeState(currentViewState.copy(attachmentList = newAttachmentList))
    }

    /**
     * Removes only the first equal item, so [a, b, a] minus a leaves [b, a]. An absent item
     * publishes nothing.
     */
    fun removeAttachment(data: Attachment) {
        val index = currentViewState.attachmentList.indexOf(data)
        if (index != -1) {
            val mutableList = currentViewState.attachmentList.toMutableList()
            mutableList.removeAt(index)
            changeState(currentViewState.copy(attachmentList = mutableList))
        }
    }

    fun onDoneClick(note: String, isMark: Boolean, date: Date, user: String) {
        sendSideEffect(
            SideEffect.ReturnNote(
                attachmentList = currentViewState.attachmentList,
                note,
                isMark,
                date,
                user
            )
        )
    }

    data class ViewState(
        val attachmentList: List<Attachment> = emptyList()
    )

    sealed class SideEffect {
        object OnBackPressed : SideEffect()

        data class ReturnNote(
            val attachmentList: List<Attachment>,
            val note: String,
            val isMark: Boolean,
            val date: Date,
            val user: String
        ) : SideEffect()
    }
}
