/*
 * Builds a CommentParamsMapper for a Kodein no-argument binding directly, without resolving
 * anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.params.CommentParamsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x49 : (NoArgBindingDI<Any>) -> CommentParamsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): CommentParamsMapper {

        return CommentParamsMapper()
    }
}
