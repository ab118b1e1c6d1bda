/*
 * Single-method contract; each implementer decides what back() does.
 */
package com.dalnotec.navigation

interface ParentFlowCoordinator {
    fun back()
}
