/*
 * Acts on one row of the work order details list. It reads the row's type name at the stored
 * position, then either asks the view model to load a selection list or opens an editor dialog for
 * that field. Dialogs that take a request key get a different string for each field. The NTE row
 * uses a single-value numeric editor or a subtotal-and-tax editor, depending on whether the work
 * order already has any of those amounts.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import android.text.InputType
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.localization.R
import com.dalnotec.presentation.ui.workorder.editors.EditNteSubtotalDialog
import com.dalnotec.presentation.ui.workorder.editors.MaterialDatePickerFragment
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog
import com.dalnotec.scsdk.application.tools.extension.getTextDecimalValueForEditText

/**
 * position is only looked up in the adapter when invoke runs, so the row type and value are
 * whatever the adapter holds at that moment.
 */
internal class BaseWorkOrderDetailsFragmentInitListViewClosure1x1x1(
    private val fragment: BaseWorkOrderDetailsFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Matching uses exact strings, so a type name not listed here, or spelled differently,
        // does nothing.
        when (fragment.detailsAdapter.getItemTypeName(position)) {
            "AssetDetail" -> fragment.viewModel.onAssetClick()
            "Description" -> {
                val requestKey = "BaseWorkOrderDetailsFragment.DESCRIPTION_REQUEST_KEY"
                // The row's value object is shown as text; if the row or its object is null, the
                // editor opens empty.
                val description = fragment.detailsAdapter.getItemValue(position)?.`object`?.toString() ?: ""
                // The multi-line flag lets the description span several lines, unlike the
                // single-line purchase order editor.
                SimpleTextEditorDialog.show(
                    fragment.parentFragmentManager,
                    SimpleTextEditorParams(
                        title = fragment.getString(R.string.DESCRIPTION),
                        text = description,
                        hint = fragment.getString(R.string.Enter_the_Description),
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        requestKey = requestKey
                    )
                )
            }
            "Category" -> fragment.viewModel.getCategoryListForSelect()
            "NTE" -> {
                // The single-value editor opens only when subtotal, tax and tax2 are all null; if
                // any one is set, EditNteSubtotalDialog gets all three plus the currency.
                if (fragment.viewModel.workOrder.subtotal == null && fragment.viewModel.workOrder.tax == null && fragment.viewModel.workOrder.tax2 == null) {
                    val requestKey = "BaseWorkOrderDetailsFragment.NTE_REQUEST_KEY"
                    // The row object should be a Pair whose first element is the NTE amount; any
                    // other type leaves item null, and the editor opens empty.
                    val item = fragment.detailsAdapter.getItemValue(position)?.`object` as? Pair<*, *>
                    val value = item?.let {
                        // A Float amount is formatted by getTextDecimalValueForEditText; any other
                        // value goes through toString.
                        when (val nte = it.first) {
                            is Float -> nte.getTextDecimalValueForEditText()
                            else -> nte.toString()
                        }
                    } ?: ""
                    // The signed flag allows a leading minus sign, so negative decimal amounts can
                    // be entered.
                    SimpleTextEditorDialog.show(
                        fragment.parentFragmentManager,
                        SimpleTextEditorParams(
                            title = fragment.getString(R.string.NTE),
                            text = value,
                            hint = fragment.getString(R.string.Enter_the_NTE),
                            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                            requestKey = requestKey
                        )
                    )
                } else {
                    // These amounts come from the view model's work order, not from the row as in
                    // the branch above.
                    EditNteSubtotalDialog
                        .newInstance(
                            fragment.viewModel.workOrder.subtotal,
                            fragment.viewModel.workOrder.tax,
                            fragment.viewModel.workOrder.tax2,
                            fragment.viewModel.workOrder.currency
                        ).show(fragment.parentFragmentManager, null)
                }
            }
            "Priority" -> fragment.viewModel.getPriorityListForSelect()
            "Provider" -> ReassignDialog
                .newInstance(
                    "BaseWorkOrderDetailsFragment.REASSIGN_PROVIDER_REQUEST_KEY",
                    fragment.viewModel.workOrder,
                    "Provider"
                ).show(fragment.parentFragmentManager, null)
            "Purchase Order Number" -> {
                val requestKey = "BaseWorkOrderDetailsFragment.PURCHASE_NUMBER_REQUEST_KEY"
                // A missing value opens the editor empty, and plain TYPE_CLASS_TEXT keeps input to
                // one line.
                val poNumber = fragment.detailsAdapter.getItemValue(position)?.`object`?.toString() ?: ""
                SimpleTextEditorDialog.show(
                    fragment.parentFragmentManager,
                    SimpleTextEditorParams(
                        title = fragment.getString(R.string.Purchase_Order_Number),
                        text = poNumber,
                        hint = fragment.getString(R.string.Enter_Purchase_Order),
                        inputType = InputType.TYPE_CLASS_TEXT,
                        requestKey = requestKey
                    )
                )
            }
            "Scheduled Date" -> {
                // The picker receives the fragment's enableSitePlanningAddYear as it stands when
                // invoke runs.
                MaterialDatePickerFragment
                    .show(
                        fragment.parentFragmentManager,
                        "BaseWorkOrderDetailsFragment.SCHEDULED_DATE_REQUEST_KEY",
                        fragment.enableSitePlanningAddYear
                    )
            }
            "Status" -> fragment.viewModel.getStatusListForSelect()
            "Trade" -> {
                // This is the same dialog as the Provider row; only the request key and the
                // "Trade" argument differ.
                ReassignDialog
                    .newInstance(
                        "BaseWorkOrderDetailsFragment.REASSIGN_TRADE_REQUEST_KEY",
                        fragment.viewModel.workOrder,
                        "Trade"
                    ).show(fragment.parentFragmentManager, null)
            }
            "Weather" -> fragment.viewModel.getWeatherTypeListForSelect()
        }
    }
}
