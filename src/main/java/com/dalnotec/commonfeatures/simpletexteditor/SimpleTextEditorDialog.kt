/*
 * Shows a bottom sheet where the user edits one string, then hands the text back through the
 * Fragment Result API. Callers open it with show, which stores the params in the arguments, and
 * onCreateView reads them to fill the title, the message and the edit field. The apply button
 * posts the text under the request key and closes the sheet. A fragment receives that text by
 * calling onSimpleTextEditDone with the matching key. On Android 12 and later, the host window is
 * blurred while the dialog is attached.
 */
package com.dalnotec.commonfeatures.simpletexteditor

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentSimpleTextEditorBinding
import com.dalnotec.commonfeatures.simpletexteditor.filter.RegexTypeFilter
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.toolskit.extensions.orEmptyFloat
import com.dalnotec.uikit.extensions.isNumberInputType
import java.util.regex.Pattern

class SimpleTextEditorDialog : BottomSheetDialogFragment() {

    companion object {

        private const val ARGS = "SimpleTextEditorDialog.ARGS"
        private const val BLUR_RADIUS = 25f
        private const val DEFAULT_REQUEST_KEY = "SimpleTextEditorDialog.REQUEST_KEY"
        private const val RESULT_KEY = "SimpleTextEditorDialog.RESULT_KEY"

        private const val DIGITS_INPUT = "-0123456789.,"
        private const val MULTI_LINES_MIN_LINES = 3
        private const val EMPTY_FLOAT = 0f

        /**
         * The key must equal the params' requestKey, or the default key when that is null. If the
         * bundle holds no string under the result key, the action is not called.
         */
        fun Fragment.onSimpleTextEditDone(
            requestKey: String = DEFAULT_REQUEST_KEY,
            action: (requestKey: String, result: String) -> Unit
        ) {
            setFragmentResultListener(requestKey) { _, bundle ->
                bundle.getString(RESULT_KEY)?.let { action(requestKey, it) }
            }
        }

        fun show(
            fragmentManager: FragmentManager,
            params: SimpleTextEditorParams,
            isCancelable: Boolean = true
        ): SimpleTextEditorDialog {
            val dialog = SimpleTextEditorDialog()
            // This is set before show so that the dialog is created with this setting.
            dialog.isCancelable = isCancelable
            dialog.arguments = bundleOf(
                ARGS to params
            )
            dialog.show(fragmentManager, SimpleTextEditorDialog::class.simpleName)

            return dialog
        }
    }

    /**
     * This is first read in onCreateView. It throws with the argument key as its message when the
     * arguments are missing or hold another type.
     */
    private val params: SimpleTextEditorParams by lazy {
        arguments?.get(ARGS) as? SimpleTextEditorParams
            ?: throw IllegalArgumentException(ARGS)
    }

    override fun getTheme(): Int {
        return R.style.Scfeatures_BottomSheetDialog
    }

    private lateinit var binding: ScfeaturesFragmentSimpleTextEditorBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // RenderEffect exists only from API 31, so older devices show no blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val effect = RenderEffect
                .createBlurEffect(
                    BLUR_RADIUS,
                    BLUR_RADIUS,
                    Shader.TileMode.MIRROR
                )
            activity?.window?.decorView?.rootView?.setRenderEffect(effect)
        }
    }

    override fun onDetach() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Passing null removes the blur that onAttach put on the same root view.
            activity?.window?.decorView?.rootView?.setRenderEffect(null)
        }
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScfeaturesFragmentSimpleTextEditorBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.apply {
            text = params.title

            params.iconResId?.let {
                setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
            }

            setOnClickListener {
                dismiss()
            }
        }
        binding.tvMessage.apply {
            text = params.message
            visibility = if (params.message.isNotEmpty()) View.VISIBLE else View.GONE
        }

        val editText = binding.etText

        editText.setText(params.text)
        editText.hint = params.hint
        editText.inputType = params.inputType

        // This is a bitwise flag test. For example, text input with the multi-line flag set gives
        // a nonzero result, so the field shows at least three lines.
        if (params.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0) {
            editText.minLines = MULTI_LINES_MIN_LINES
        }

        // Each regex type becomes a RegexTypeFilter. The new array replaces any filters the layout
        // had set.
        editText.filters = params.regexTypes
            .map { Pattern.compile(it.pattern) }
            .map { RegexTypeFilter(it) }
            .toTypedArray()

        // Apply is enabled only while the field holds at least one character.
        editText.doOnTextChanged { _, _, _, _ ->
            binding.btnApply.isEnabled = binding.etText.text.toString().isNotEmpty()
        }
        // The text set earlier came before the listener was added, so the first state is set here
        // by hand.
        binding.btnApply.isEnabled = editText.text.toString().isNotEmpty()

        // This applies only to numeric input types that also have the params flag set.
        if (params.isClearEmptyValue && editText.isNumberInputType()) {
            editText.onFocusChangeListener = clearEmptyValueFocusChangeListener()
        }

        binding.btnApply.setOnClickListener {
            // A null text is sent as an empty string, so the listener always receives a string.
            setFragmentResult(
                params.requestKey ?: DEFAULT_REQUEST_KEY,
                bundleOf(RESULT_KEY to (binding.etText.text?.toString() ?: ""))
            )
            dismiss()
        }

        return binding.root
    }

    // Clears a zero or unparsable number when the field gains focus
    private fun clearEmptyValueFocusChangeListener(): View.OnFocusChangeListener {
        // For example, "0" or "0.0" parses to 0f, which equals EMPTY_FLOAT. On focus the field is
        // emptied so the user can type a new value.
        return View.OnFocusChangeListener { view, isFocused ->
            val editText = view as EditText
            val number = editText.text?.toString()?.toFloatOrNull()

            if (isFocused && number.orEmptyFloat() == EMPTY_FLOAT) {
                editText.setText("")
            }
        }
    }
}
