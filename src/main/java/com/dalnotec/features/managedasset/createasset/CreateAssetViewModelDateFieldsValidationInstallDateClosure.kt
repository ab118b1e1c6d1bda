/*
 * Supplier that takes no input and always returns one constant string.
 */
package com.dalnotec.features.managedasset.createasset

internal object CreateAssetViewModelDateFieldsValidationInstallDateClosure : () -> String {

    override fun invoke(): String = ""

}
