/*
 * Dialog fragment that shows an animated spinner with an optional caption. The caption is read
 * from the ARG_CAPTION argument when the view is built, and setText replaces it afterwards.
 * Cancelling the dialog calls the delegate found on attach and then dismisses it.
 */
package com.dalnotec.commonfeatures.progress

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dalnotec.commonfeatures.R

class ScFeaturesProgressDialogFragment : DialogFragment() {

	companion object {
		const val ARG_CAPTION = "ScFeaturesProgressDialogFragment.ARG_CAPTION"
	}

	private var progressDelegate: ProgressDelegate? = null
	private lateinit var animProgressDrawable: AnimatedVectorDrawable
	private lateinit var tvCaption: TextView

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The parent fragment takes precedence over the activity. The result is null when neither
		// implements ProgressDelegate.
		progressDelegate = parentFragment as? ProgressDelegate ?: activity as? ProgressDelegate
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view =
			inflater.inflate(R.layout.scfeatures_fragment_progress_dialog, container, false)

		// Makes the window background transparent and ignores touches outside the dialog.
		dialog?.apply {
			window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setCanceledOnTouchOutside(false)
			setOnCancelListener {
				this@ScFeaturesProgressDialogFragment.progressDelegate?.onCancelProgress?.invoke()
				this@ScFeaturesProgressDialogFragment.dismissAllowingStateLoss()
			}
		}

		tvCaption = view.findViewById(R.id.tv_caption)

		animProgressDrawable =
			view.findViewById<ImageView>(R.id.iv_progress).drawable as AnimatedVectorDrawable
		animProgressDrawable.start()

		arguments?.let {
			tvCaption.text = it.getString(ARG_CAPTION)
		}

		return view
	}

	/**
	 * Call only after onCreateView, because tvCaption is lateinit and throws before then.
	 */
	fun setText(text: String?) {
		tvCaption.text = text
	}
}
