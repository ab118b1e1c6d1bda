/*
 * Builds an HttpExceptionMapper from two inputs: an ErrorCodeMapper resolved from the container,
 * and the exceptions provider held by the owning module delegate. Because it needs that owner, it
 * is a class rather than an object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal class RootModulesDelegateImplCommonModuleClosure1x4(val owner: RootModulesDelegateImpl) :
    (NoArgBindingDI<*>) -> HttpExceptionMapper {

    /**
     * The ErrorCodeMapper token comes from ErrorCodeMapperTypeToken's superclass argument.
     * exceptionsProvider is read from the owner each time invoke runs.
     */
    override fun invoke(di: NoArgBindingDI<*>) = HttpExceptionMapper(
        (di as DirectDIAware).directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(ErrorCodeMapperTypeToken().superType) as JVMTypeToken<ErrorCodeMapper>,
                ErrorCodeMapper::class.java
            )
        ),
        owner.exceptionsProvider
    )
}
