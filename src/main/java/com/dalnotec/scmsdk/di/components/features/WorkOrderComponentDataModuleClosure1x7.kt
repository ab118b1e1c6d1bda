/*
 * Builds a WorkOrderRepositoryImpl for a Kodein binding by pulling its nineteen dependencies out
 * of the container one at a time. The single invoke method takes the binding context and uses its
 * directDI to look up three data sources, three repositories, a cache provider and twelve mappers.
 * It then hands them positionally to the constructor. Each lookup pairs a runtime type token,
 * recovered from the superType of a numbered ...Closure1x7xN class, with the matching Java class.
 * The file-level suppressions let this code reach Kodein members that Kotlin visibility rules
 * would otherwise reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.workorder.WorkOrderLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.asset.AssetRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.notes.NotesMapper
import com.dalnotec.scmsdk.data.mapper.workorder.FeedbackMapper
import com.dalnotec.scmsdk.data.mapper.workorder.PriorityMapper
import com.dalnotec.scmsdk.data.mapper.workorder.TradeMapper
import com.dalnotec.scmsdk.data.mapper.workorder.ValidationStatusMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderActivityMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderAssetMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderBudgetMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderLocationMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderStatusMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrdersParamsMapper
import com.dalnotec.scmsdk.data.repositories.workorder.WorkOrderRepositoryImpl
import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider
import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository
import com.dalnotec.scmsdk.domain.repositories.locations.LocationsRepository
import com.dalnotec.scmsdk.domain.repositories.providers.ProvidersRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

// Singleton factory for WorkOrderRepositoryImpl; every dependency is resolved untagged from the direct DI.
@Suppress("UNCHECKED_CAST")
internal object WorkOrderComponentDataModuleClosure1x7 : (NoArgBindingDI<Any>) -> WorkOrderRepositoryImpl {
    /**
     * Runs whenever Kodein asks this binding for an instance; how often that happens depends on
     * the binding's scope, which this object does not decide. Lookups run top to bottom, so if one
     * dependency has no matching binding the lookup throws there and no repository is built.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): WorkOrderRepositoryImpl {
        // NoArgBindingDI is itself DirectDIAware, so this upcast gives access to directDI, the
        // immediate, non-lazy resolver used for every lookup below.
        val aware: DirectDIAware = binding
        // The same pattern repeats for all nineteen dependencies. typeToken reads the generic
        // supertype of a new Closure1x7x1 instance, and the cast labels it
        // JVMTypeToken<WorkOrderLocalDataSource>; generics are erased, so nothing is verified at
        // this point. GenericJVMTypeTokenDelegate then pairs the token with the raw class. The
        // trailing null is the tag, so only an untagged binding for that type can satisfy the
        // lookup.
        val source = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x1().superType)
                        as JVMTypeToken<WorkOrderLocalDataSource>,
                WorkOrderLocalDataSource::class.java
            ),
            null
        )
        // Resolves WorkOrderRemoteDataSource, which the constructor receives second, right after
        // source.
        val source1 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x2().superType)
                        as JVMTypeToken<WorkOrderRemoteDataSource>,
                WorkOrderRemoteDataSource::class.java
            ),
            null
        )
        // AssetRemoteDataSource is looked up third but passed sixth, after the three repositories,
        // so its position in the call below differs from its position here.
        val source2 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x3().superType)
                        as JVMTypeToken<AssetRemoteDataSource>,
                AssetRemoteDataSource::class.java
            ),
            null
        )
        // CategoriesRepository is the first of three domain repositories and goes third in the
        // constructor call.
        val repository = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x4().superType)
                        as JVMTypeToken<CategoriesRepository>,
                CategoriesRepository::class.java
            ),
            null
        )
        // ProvidersRepository is passed fourth.
        val repository1 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x5().superType)
                        as JVMTypeToken<ProvidersRepository>,
                ProvidersRepository::class.java
            ),
            null
        )
        // LocationsRepository is passed fifth; the three repositories keep the same relative order
        // in the call as they have here.
        val repository2 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x6().superType)
                        as JVMTypeToken<LocationsRepository>,
                LocationsRepository::class.java
            ),
            null
        )
        // Mapper lookups start here; mapper through mapper3 (TradeMapper, PriorityMapper,
        // WorkOrderMapper, NotesMapper) are passed in this same order, as the seventh through
        // tenth arguments.
        val mapper = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x7().superType)
                        as JVMTypeToken<TradeMapper>,
                TradeMapper::class.java
            ),
            null
        )
        // PriorityMapper is the constructor's eighth argument.
        val mapper1 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x8().superType)
                        as JVMTypeToken<PriorityMapper>,
                PriorityMapper::class.java
            ),
            null
        )
        // WorkOrderMapper is the ninth argument.
        val mapper2 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x9().superType)
                        as JVMTypeToken<WorkOrderMapper>,
                WorkOrderMapper::class.java
            ),
            null
        )
        // NotesMapper comes from the notes mapper package, unlike every other mapper here, and is
        // the tenth argument.
        val mapper3 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x10().superType)
                        as JVMTypeToken<NotesMapper>,
                NotesMapper::class.java
            ),
            null
        )
        // WorkOrderActivityMapper is resolved before ValidationStatusMapper but passed after it,
        // as the twelfth argument rather than the eleventh.
        val mapper4 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x11().superType)
                        as JVMTypeToken<WorkOrderActivityMapper>,
                WorkOrderActivityMapper::class.java
            ),
            null
        )
        // ValidationStatusMapper (mapper5) takes the eleventh slot, ahead of mapper4.
        val mapper5 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x12().superType)
                        as JVMTypeToken<ValidationStatusMapper>,
                ValidationStatusMapper::class.java
            ),
            null
        )
        // WorkOrdersParamsMapper is the thirteenth argument; from here through mapper9, lookup
        // order and argument order agree again, filling slots thirteen to sixteen.
        val mapper6 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x13().superType)
                        as JVMTypeToken<WorkOrdersParamsMapper>,
                WorkOrdersParamsMapper::class.java
            ),
            null
        )
        // FeedbackMapper is the fourteenth argument.
        val mapper7 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x14().superType)
                        as JVMTypeToken<FeedbackMapper>,
                FeedbackMapper::class.java
            ),
            null
        )
        // WorkOrderLocationMapper is the fifteenth argument.
        val mapper8 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x15().superType)
                        as JVMTypeToken<WorkOrderLocationMapper>,
                WorkOrderLocationMapper::class.java
            ),
            null
        )
        // WorkOrderAssetMapper is the sixteenth argument.
        val mapper9 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x16().superType)
                        as JVMTypeToken<WorkOrderAssetMapper>,
                WorkOrderAssetMapper::class.java
            ),
            null
        )
        // GlobalCacheProvider is resolved before WorkOrderStatusMapper yet passed after it, as the
        // eighteenth argument.
        val provider = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x17().superType)
                        as JVMTypeToken<GlobalCacheProvider>,
                GlobalCacheProvider::class.java
            ),
            null
        )
        // WorkOrderStatusMapper takes the seventeenth slot, just ahead of provider.
        val mapper10 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x18().superType)
                        as JVMTypeToken<WorkOrderStatusMapper>,
                WorkOrderStatusMapper::class.java
            ),
            null
        )
        // WorkOrderBudgetMapper is both the last lookup and the last, nineteenth, argument.
        val mapper11 = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x19().superType)
                        as JVMTypeToken<WorkOrderBudgetMapper>,
                WorkOrderBudgetMapper::class.java
            ),
            null
        )
        // Arguments are positional and follow the constructor's parameter order, not the lookup
        // order above. Three places differ: source2 sits after the repositories, mapper5 precedes
        // mapper4, and provider falls between mapper10 and mapper11. When adding or reordering a
        // dependency, update both its lookup and its slot here.
        return WorkOrderRepositoryImpl(
            source,
            source1,
            repository,
            repository1,
            repository2,
            source2,
            mapper,
            mapper1,
            mapper2,
            mapper3,
            mapper5,
            mapper4,
            mapper6,
            mapper7,
            mapper8,
            mapper9,
            mapper10,
            provider,
            mapper11
        )
    }
}
