/*
 * Dialog confirm listener that asks the fragment's view model to associate the code carried by the
 * event, then dismisses the dialog.
 */
package com.dalnotec.features.managedasset.assets.list

import android.content.DialogInterface
import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

class AssetListFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x4x1(
    private val fragment: AssetListFragment,
    private val event: AssetListViewModel.Event
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The cast throws unless the event is a ShowAssociateTagDialog, and dismiss is then never
        // reached.
        fragment.viewModel.associateAsset((event as AssetListViewModel.Event.ShowAssociateTagDialog).code)
        dialog.dismiss()
    }
}
