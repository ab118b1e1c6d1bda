/*
 * Factory that creates a new MultiCameraAdapter on every call.
 */
package com.dalnotec.commonfeatures.multicamera

internal object MultiCameraFragmentMultiCameraAdapterClosure2 : Function0<MultiCameraAdapter> {
    override fun invoke(): MultiCameraAdapter {
        return MultiCameraAdapter()
    }

}
