package com.dalnotec.scui

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scui.di.DaggerSCUIComponent
import com.dalnotec.scui.di.SCUIComponent
import com.dalnotec.scui.di.SCUIModule

/**
 * Entry point of the shared UI's own Dagger graph. It is built on first inject, from the
 * application context SCSDK.init stored, so SCSDK must be initialised first.
 */
object SCUI {

    val component: SCUIComponent by lazy {
        DaggerSCUIComponent.builder()
            .sCUIModule(SCUIModule(SCSDK.getContext()))
            .build()
    }
}
