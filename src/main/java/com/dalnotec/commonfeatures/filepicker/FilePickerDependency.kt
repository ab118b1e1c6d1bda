/*
 * A single injection entry point that receives a FilePickerDialog.
 */
package com.dalnotec.commonfeatures.filepicker

interface FilePickerDependency {
    fun inject(where: FilePickerDialog)
}
