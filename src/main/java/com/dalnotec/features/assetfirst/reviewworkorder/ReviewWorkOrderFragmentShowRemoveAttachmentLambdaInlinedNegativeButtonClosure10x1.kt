/*
 * A dialog click listener that does nothing for any button or dialog.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import android.content.DialogInterface

class ReviewWorkOrderFragmentShowRemoveAttachmentLambdaInlinedNegativeButtonClosure10x1 :
    DialogInterface.OnClickListener {

    /**
     * Clicks change no state here, so the dialog's own behaviour is left as it is.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = Unit

}
