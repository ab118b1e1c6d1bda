/*
 * Injection entry point through which a TextSelectFragment receives its dependencies.
 */
package com.dalnotec.commonfeatures.textselect

interface TextSelectDependency {

    fun inject(where: TextSelectFragment)
}
