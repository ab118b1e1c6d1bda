/*
 * Bottom sheet that lets the user pin or unpin the note picked in the list. It reads the note and
 * its icon from the parent fragment's NoteListViewModel, which openPinNoteDialog must have filled
 * in, and calls pinNote on that same ViewModel. On API level S and above it blurs the host
 * activity while attached.
 */
package com.dalnotec.presentation.ui.notes.notelist

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.FragmentNoteItemBinding
import com.dalnotec.uikit.extensions.setDrawable

class PinNoteFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentNoteItemBinding

    /**
     * Resolved from the parent fragment on every access, so it shares the list screen's instance.
     * No factory is given, so that instance must already exist.
     */
    private val noteListViewModel: NoteListViewModel
        get() = ViewModelProvider(requireParentFragment())[NoteListViewModel::class.java]

    override fun getTheme() = R.style.App_FloatingBottomSheetDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Radius 25 on both axes, with mirrored edge tiling.
            val blurEffect =
                RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.MIRROR)

            // Applied to the activity's window rather than the dialog's own, so the sheet stays
            // sharp over a blurred screen.
            activity?.window?.decorView?.rootView?.setRenderEffect(blurEffect)
        }
    }

    override fun onDetach() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Clears the blur before detaching so the activity is not left blurred after the sheet
            // closes.
            activity?.window?.decorView?.rootView?.setRenderEffect(null)
        }

        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoteItemBinding.inflate(LayoutInflater.from(context))

        val (note, bitmapIcon) = noteListViewModel.noteItemScreenParams

        binding.ivNote.setImageDrawable(bitmapIcon)

        // The button toggles: a pinned note shows the unpin text and icon, any other note the pin
        // ones. pinNote receives the same note either way.
        if (note.isPinned) {
            binding.btnPin.setText(com.dalnotec.localization.R.string.note__unpin_note)
            binding.btnPin.setDrawable(0, 0, R.drawable.ic_unpin, 0)
        } else {
            binding.btnPin.setText(com.dalnotec.localization.R.string.note__pin_note)
            binding.btnPin.setDrawable(0, 0, R.drawable.ic_pin, 0)
        }

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnPin.setOnClickListener {
            noteListViewModel.pinNote(note)
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 95% of the display height: a 2000 px screen gives 1900 px. This is set as both the sheet
        // height and the peek height, so the sheet opens showing its full height.
        val screenHeight = (resources.displayMetrics.heightPixels * 0.95f).toInt()
        val dialog = dialog
        if (dialog != null) {
            // Looked up in onStart because the dialog and its sheet view exist by then.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.layoutParams?.height = screenHeight
                BottomSheetBehavior.from(bottomSheet).apply {
                    peekHeight = screenHeight
                }
                view?.requestLayout()
            }
        }
    }
}
