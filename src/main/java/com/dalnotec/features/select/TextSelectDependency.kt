package com.dalnotec.features.select

/**
 * Implemented by the host of a TextSelectFragment, which injects the fragment from its own
 * component.
 */
interface TextSelectDependency {

    fun inject(where: TextSelectFragment)
}
