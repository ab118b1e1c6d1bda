/*
 * Builds a fresh CheckItemCommentLocalMapper from the no-argument binding scope, ignoring the
 * scope itself since the mapper takes no dependencies.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.CheckItemCommentLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x5 :
    (NoArgBindingDI<Any>) -> CheckItemCommentLocalMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): CheckItemCommentLocalMapper =
        CheckItemCommentLocalMapper()
}
