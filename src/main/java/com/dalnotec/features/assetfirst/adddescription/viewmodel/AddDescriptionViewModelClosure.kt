package com.dalnotec.features.assetfirst.adddescription.viewmodel

// Adapts the view model's handleError to a suspend error handler.
internal class AddDescriptionViewModelClosure(
    private val receiver: AddDescriptionViewModel
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(throwable: Throwable) {
        // Errors are forwarded unchanged; handleError alone decides what the user sees.
        receiver.handleError(throwable)
    }
}
