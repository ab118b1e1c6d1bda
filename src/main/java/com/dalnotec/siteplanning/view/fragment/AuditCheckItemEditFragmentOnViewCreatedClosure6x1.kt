/*
 * Dismisses the dialog on any button click; a null dialog throws NullPointerException here.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface

internal object AuditCheckItemEditFragmentOnViewCreatedClosure6x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
