/*
 * Declares one operation, inject, which implementers perform on a given AddCommentFragment.
 */
package com.dalnotec.features.addcomment

interface AddCommentDependency {
    fun inject(where: AddCommentFragment)
}
