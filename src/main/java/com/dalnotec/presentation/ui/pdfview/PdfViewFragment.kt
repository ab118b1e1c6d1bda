/*
 * Shows a PDF bundled in the app's assets as a full-screen dialog with a toolbar. The asset file
 * name and an optional title travel in the arguments built by newInstance. onCreate injects
 * dependencies and sets the full-screen style. onViewCreated then pads the root for the system
 * bars, sets the title, makes the navigation icon dismiss the dialog, and loads the document.
 */
package com.dalnotec.presentation.ui.pdfview

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.AppComponent
import com.dalnotec.databinding.FragmentPdfViewBinding
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.scui.ui.utils.doOnApplyWindowInsets
import javax.inject.Inject

class PdfViewFragment : DialogFragment(R.layout.fragment_pdf_view) {

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    private val binding by viewBinding<FragmentPdfViewBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppComponent.component.inject(this)
        // setStyle is called in onCreate because DialogFragment applies the style when it builds
        // its dialog, which happens after onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updatePadding()

        // Bundle.getString returns the empty default both for a missing key and for an explicit
        // null, which is what newInstance stores when no title is given.
        val title = requireArguments().getString(ARG_TITLE, "")

        binding.toolbar.apply {
            setTitle(title)
            setNavigationOnClickListener {
                dismiss()
            }
        }

        val pdfName = requireArguments().getString(ARG_FILE_NAME, "")
        showPdfFromAssets(pdfName)
    }

    private fun updatePadding() {
        var posTop = 0
        var posBottom = 0

        // Both insets are recorded together on the first pass that reports a nonzero bottom inset.
        // For example, a 48px bottom bar fixes the bottom padding at the initial bottom padding
        // plus 48. Later inset changes then leave the padding as it is.
        binding.root.doOnApplyWindowInsets { view, insets, initialPadding ->
            // System bar insets are taken while no bottom inset has been recorded yet
            if (posBottom == 0) {
                posTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                posBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
            view.updatePadding(
                top = initialPadding.top + posTop,
                bottom = initialPadding.bottom + posBottom
            )
            insets
        }
    }

    private fun showPdfFromAssets(pdfName: String) {
        // The document opens at the first page with no password. The error callback fires for each
        // page that fails to load, so several bad pages can show several toasts.
        binding.pdfView.fromAsset(pdfName)
            .password(null)
            .defaultPage(0)
            .onPageError { _, _ ->
                Toast.makeText(
                    requireActivity(),
                    resources.getString(com.dalnotec.localization.R.string.pdf_privacy_load_error),
                    Toast.LENGTH_LONG
                ).show()
            }
            .load()
    }

    companion object {
        const val TAG = "PdfViewFragment.TAG"
        private const val ARG_FILE_NAME = "PdfViewFragment.ARG_FILE_NAME"
        private const val ARG_TITLE = "PdfViewFragment.ARG_TITLE"

        fun newInstance(fileName: String, title: String? = null): PdfViewFragment {
            return PdfViewFragment().apply {
                arguments = bundleOf(
                    ARG_FILE_NAME to fileName,
                    ARG_TITLE to title
                )
            }
        }
    }
}
