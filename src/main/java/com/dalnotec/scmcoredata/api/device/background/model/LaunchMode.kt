package com.dalnotec.scmcoredata.api.device.background.model

/**
 * Decides what happens when a task of the same type is already running.
 */
sealed class LaunchMode {

    /**
     * If there is already a running task of this type, it will be stopped,
     * and the new task will be started as a replacement.
     */
    object Replace : LaunchMode()


    /**
     * If there is already a running task of this type, the new task will be skipped.
     */
    object Skip : LaunchMode()
}
