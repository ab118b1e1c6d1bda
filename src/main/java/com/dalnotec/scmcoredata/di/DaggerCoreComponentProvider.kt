/*
 * Lets the holder of the core component expose its CoreProvider to callers.
 */
package com.dalnotec.scmcoredata.di

interface DaggerCoreComponentProvider {

    fun getCoreProvider(): CoreProvider
}
