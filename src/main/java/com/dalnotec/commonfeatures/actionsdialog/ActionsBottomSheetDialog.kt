/*
 * Shows a bottom sheet of actions with an optional title and message, and sends the id of the
 * tapped action back through the Fragment Result API. The companion's show stores the params in
 * the fragment arguments. onViewCreated reads them to fill the views. A click publishes the id
 * under the params' request key, then closes the sheet. Callers receive the id by registering
 * setActionClickListener with the same request key.
 */
package com.dalnotec.commonfeatures.actionsdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.commonfeatures.actionsdialog.mapper.ActionDataUiMapper
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.databinding.ScfeaturesDialogActionsBinding
import com.dalnotec.commonfeatures.dialog.OnDismissListener
import com.dalnotec.uikit.adapters.ActionAdapter
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate

class ActionsBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by viewBinding(ScfeaturesDialogActionsBinding::class.java, CreateMethod.INFLATE)
    /**
     * This is read on first access, which comes after show has set the arguments. A missing or
     * wrongly typed argument throws IllegalArgumentException whose message is the key.
     */
    private val actionsBottomSheetDialogParams by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(arguments?.get(ARGS_ACTIONS) as? ActionsBottomSheetDialogParams) { ARGS_ACTIONS }
    }
    private var dismissListener: OnDismissListener? = null

    init {
        useBlurBackgroundDelegate()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(actionsBottomSheetDialogParams) {
            with(binding) {
                actionsTitle.apply {
                    text = title
                    // GONE rather than INVISIBLE, so an empty title takes no space in the layout.
                    visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                }
                actionsMessage.apply {
                    text = message
                    visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
                }
                actionsList.adapter =
                        ActionAdapter(::onActionClick).apply {
                            // Each action is converted to its UI model, and the adapter passes the
                            // clicked action's id to onActionClick.
                            submitList(actions.map(ActionDataUiMapper()::map))
                        }
            }
        }
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is called, then cleared, so it runs at most once per registration and is
        // not held after dismissal.
        dismissListener?.onDismiss()
        dismissListener = null
        super.onDismiss(dialog)
    }

    private fun onActionClick(id: Int) {
        // The id goes into the bundle under ARGS_REQUEST_KEY_ACTIONS, which both
        // setActionClickListener variants read.
        setFragmentResult(
                actionsBottomSheetDialogParams.requestKey,
                bundleOf(ARGS_REQUEST_KEY_ACTIONS to id)
        )
        dismiss()
    }


    companion object {
        const val REQUEST_CODE_ACTIONS = "ActionsBottomSheetDialog.requestKey"
        const val ARGS_REQUEST_KEY_ACTIONS = "ActionsBottomSheetDialog.ARGS_REQUEST_KEY_ACTIONS"
        private const val ARGS_ACTIONS = "ActionsBottomSheetDialog.ARGS_ACTIONS"

        fun show(
                fragmentManager: FragmentManager,
                params: ActionsBottomSheetDialogParams,
                isCancelable: Boolean = false
        ): ActionsBottomSheetDialog {
            return ActionsBottomSheetDialog().apply {
                this.isCancelable = isCancelable
                // The params live in the arguments bundle rather than a field, so they stay
                // available to the lazy reader when the fragment is recreated.
                arguments = bundleOf(ARGS_ACTIONS to params)
                show(fragmentManager, ActionsBottomSheetDialog::class.simpleName)
            }
        }

        fun FragmentActivity.setActionClickListener(
                requestKey: String = REQUEST_CODE_ACTIONS,
                action: (Int) -> Unit
        ) {
            // The activity is the lifecycle owner, so results are delivered only while it is at
            // least STARTED. A bundle without the id key yields 0.
            supportFragmentManager.setFragmentResultListener(
                    requestKey, this
            ) { _, result: Bundle ->
                action(result.getInt(ARGS_REQUEST_KEY_ACTIONS))
            }
        }

        fun Fragment.setActionClickListener(
                requestKey: String = REQUEST_CODE_ACTIONS,
                action: (Int) -> Unit
        ) {
            // This registers on the fragment's parent FragmentManager, so the dialog must be shown
            // on that same manager for results to arrive.
            setFragmentResultListener(requestKey) { _, result: Bundle ->
                action(result.getInt(ARGS_REQUEST_KEY_ACTIONS))
            }
        }
    }
}
