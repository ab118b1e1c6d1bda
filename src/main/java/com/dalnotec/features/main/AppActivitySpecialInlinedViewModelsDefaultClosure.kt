/*
 * A function object that, on each call, returns the given activity's default ViewModelProvider
 * factory.
 */
package com.dalnotec.features.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AppActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
