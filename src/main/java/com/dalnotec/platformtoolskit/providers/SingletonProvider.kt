/*
 * Creates one T lazily via newInstance, with double-checked locking on this provider; @Volatile
 * lets other threads see the stored instance.
 */
package com.dalnotec.platformtoolskit.providers

abstract class SingletonProvider<T> : Provider<T> {

    @Volatile
    protected var instance: T? = null

    override fun get(): T {
        return instance ?: synchronized(this) {
            instance ?: newInstance().also {
                instance = it
            }
        }
    }

    abstract fun newInstance(): T
}
