/*
 * Builds and wires the objects a DelegateComponentProcessor needs. The Factory null-checks the
 * processing environment and two sets of binding-graph plugins, then the constructor stores them
 * and initialize() assigns dagger.internal providers in dependency order. inject() then fills the
 * processor's fields with a registry, source generators, the processing-step list, two plugin
 * holders and a set of ClearableCache objects. Objects behind DoubleCheck or SingleCheck providers
 * are built once per injector and shared by every consumer; the private helper methods build
 * everything else anew on each call. For each binding graph, TopLevelImplementationComponentImpl
 * and its nested builder create a CurrentImplementationSubcomponentImpl, whose initialize() ties
 * together a component implementation, its request representations and many assisted factories,
 * using DelegateFactory placeholders to close dependency cycles.
 */
package dagger.internal.codegen;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import dagger.internal.codegen.base.ClearableCache;
import dagger.internal.codegen.base.DaggerSuperficialValidation;
import dagger.internal.codegen.base.DaggerSuperficialValidation_Factory;
import dagger.internal.codegen.base.ElementFormatter_Factory;
import dagger.internal.codegen.base.SourceFileGenerator;
import dagger.internal.codegen.binding.BindingDeclarationFormatter;
import dagger.internal.codegen.binding.BindingDeclarationFormatter_Factory;
import dagger.internal.codegen.binding.BindingFactory;
import dagger.internal.codegen.binding.BindingFactory_Factory;
import dagger.internal.codegen.binding.BindingGraph;
import dagger.internal.codegen.binding.BindingGraphConverter_Factory;
import dagger.internal.codegen.binding.BindingGraphFactory;
import dagger.internal.codegen.binding.BindingGraphFactory_Factory;
import dagger.internal.codegen.binding.BindsTypeChecker;
import dagger.internal.codegen.binding.BindsTypeChecker_Factory;
import dagger.internal.codegen.binding.ComponentDescriptor;
import dagger.internal.codegen.binding.ComponentDescriptor_Factory_Factory;
import dagger.internal.codegen.binding.DelegateDeclaration;
import dagger.internal.codegen.binding.DelegateDeclaration_Factory_Factory;
import dagger.internal.codegen.binding.DependencyRequestFactory;
import dagger.internal.codegen.binding.DependencyRequestFactory_Factory;
import dagger.internal.codegen.binding.DependencyRequestFormatter;
import dagger.internal.codegen.binding.DependencyRequestFormatter_Factory;
import dagger.internal.codegen.binding.InjectBindingRegistry;
import dagger.internal.codegen.binding.InjectionAnnotations;
import dagger.internal.codegen.binding.InjectionAnnotations_Factory;
import dagger.internal.codegen.binding.InjectionSiteFactory_Factory;
import dagger.internal.codegen.binding.KeyFactory;
import dagger.internal.codegen.binding.KeyFactory_Factory;
import dagger.internal.codegen.binding.MembersInjectionBinding;
import dagger.internal.codegen.binding.MethodSignatureFormatter;
import dagger.internal.codegen.binding.MethodSignatureFormatter_Factory;
import dagger.internal.codegen.binding.ModuleDescriptor;
import dagger.internal.codegen.binding.ModuleDescriptor_Factory_Factory;
import dagger.internal.codegen.binding.MultibindingDeclaration;
import dagger.internal.codegen.binding.MultibindingDeclaration_Factory_Factory;
import dagger.internal.codegen.binding.OptionalBindingDeclaration_Factory_Factory;
import dagger.internal.codegen.binding.ProductionBinding;
import dagger.internal.codegen.binding.ProvisionBinding;
import dagger.internal.codegen.binding.SourceFiles_Factory;
import dagger.internal.codegen.binding.SubcomponentDeclaration;
import dagger.internal.codegen.binding.SubcomponentDeclaration_Factory_Factory;
import dagger.internal.codegen.bindinggraphvalidation.BindingGraphValidationModule_ProvidePluginsFactory;
import dagger.internal.codegen.bindinggraphvalidation.CompositeBindingGraphPlugin_Factory;
import dagger.internal.codegen.bindinggraphvalidation.CompositeBindingGraphPlugin_Factory_Impl;
import dagger.internal.codegen.bindinggraphvalidation.DependencyCycleValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.DependsOnProductionExecutorValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.DuplicateBindingsValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.IncompatiblyScopedBindingsValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.InjectBindingValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.MapMultibindingValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.MissingBindingValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.NullableBindingValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.ProvisionDependencyOnProducerBindingValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.SetMultibindingValidator_Factory;
import dagger.internal.codegen.bindinggraphvalidation.SubcomponentFactoryMethodValidator_Factory;
import dagger.internal.codegen.compileroption.CompilerOptions;
import dagger.internal.codegen.compileroption.ProcessingEnvironmentCompilerOptions;
import dagger.internal.codegen.compileroption.ProcessingEnvironmentCompilerOptions_Factory;
import dagger.internal.codegen.componentgenerator.ComponentGenerator_Factory;
import dagger.internal.codegen.componentgenerator.ComponentHjarGenerator_Factory;
import dagger.internal.codegen.componentgenerator.CurrentImplementationSubcomponent;
import dagger.internal.codegen.componentgenerator.CurrentImplementationSubcomponent_ChildComponentImplementationFactoryModule_ProvideChildComponentImplementationFactoryFactory;
import dagger.internal.codegen.componentgenerator.CurrentImplementationSubcomponent_ChildComponentImplementationFactoryModule_ProvideTopLevelImplementationFactory;
import dagger.internal.codegen.componentgenerator.TopLevelImplementationComponent;
import dagger.internal.codegen.kotlin.KotlinMetadataFactory;
import dagger.internal.codegen.kotlin.KotlinMetadataFactory_Factory;
import dagger.internal.codegen.kotlin.KotlinMetadataUtil;
import dagger.internal.codegen.kotlin.KotlinMetadataUtil_Factory;
import dagger.internal.codegen.processingstep.AssistedFactoryProcessingStep_Factory;
import dagger.internal.codegen.processingstep.AssistedInjectProcessingStep_Factory;
import dagger.internal.codegen.processingstep.AssistedProcessingStep_Factory;
import dagger.internal.codegen.processingstep.BindingMethodProcessingStep_Factory;
import dagger.internal.codegen.processingstep.BindsInstanceProcessingStep_Factory;
import dagger.internal.codegen.processingstep.ComponentHjarProcessingStep_Factory;
import dagger.internal.codegen.processingstep.ComponentProcessingStep_Factory;
import dagger.internal.codegen.processingstep.InjectProcessingStep_Factory;
import dagger.internal.codegen.processingstep.MapKeyProcessingStep_Factory;
import dagger.internal.codegen.processingstep.ModuleProcessingStep_Factory;
import dagger.internal.codegen.processingstep.MonitoringModuleGenerator_Factory;
import dagger.internal.codegen.processingstep.MonitoringModuleProcessingStep_Factory;
import dagger.internal.codegen.processingstep.MultibindingAnnotationsProcessingStep_Factory;
import dagger.internal.codegen.processingstep.ProcessingStepsModule_ProcessingStepsFactory;
import dagger.internal.codegen.processingstep.SuperficialValidator_Factory;
import dagger.internal.codegen.processingstep.TypeCheckingProcessingStep_MembersInjector;
import dagger.internal.codegen.validation.AnyBindingMethodValidator;
import dagger.internal.codegen.validation.AnyBindingMethodValidator_Factory;
import dagger.internal.codegen.validation.BindingGraphValidator;
import dagger.internal.codegen.validation.BindingGraphValidator_Factory;
import dagger.internal.codegen.validation.BindingMethodValidatorsModule_IndexValidatorsFactory;
import dagger.internal.codegen.validation.BindsInstanceMethodValidator;
import dagger.internal.codegen.validation.BindsInstanceMethodValidator_Factory;
import dagger.internal.codegen.validation.BindsInstanceParameterValidator;
import dagger.internal.codegen.validation.BindsInstanceParameterValidator_Factory;
import dagger.internal.codegen.validation.BindsMethodValidator_Factory;
import dagger.internal.codegen.validation.BindsOptionalOfMethodValidator_Factory;
import dagger.internal.codegen.validation.ComponentCreatorValidator;
import dagger.internal.codegen.validation.ComponentCreatorValidator_Factory;
import dagger.internal.codegen.validation.ComponentDescriptorValidator;
import dagger.internal.codegen.validation.ComponentDescriptorValidator_Factory;
import dagger.internal.codegen.validation.ComponentHierarchyValidator_Factory;
import dagger.internal.codegen.validation.ComponentValidator;
import dagger.internal.codegen.validation.ComponentValidator_Factory;
import dagger.internal.codegen.validation.DependencyRequestValidator_Factory;
import dagger.internal.codegen.validation.DiagnosticMessageGenerator;
import dagger.internal.codegen.validation.DiagnosticMessageGenerator_Factory_Factory;
import dagger.internal.codegen.validation.DiagnosticReporterFactory_Factory;
import dagger.internal.codegen.validation.ExternalBindingGraphPlugins;
import dagger.internal.codegen.validation.ExternalBindingGraphPlugins_Factory;
import dagger.internal.codegen.validation.InjectBindingRegistryImpl_Factory;
import dagger.internal.codegen.validation.InjectValidator;
import dagger.internal.codegen.validation.InjectValidator_Factory;
import dagger.internal.codegen.validation.MapKeyValidator;
import dagger.internal.codegen.validation.MapKeyValidator_Factory;
import dagger.internal.codegen.validation.MembersInjectionValidator_Factory;
import dagger.internal.codegen.validation.ModuleValidator;
import dagger.internal.codegen.validation.ModuleValidator_Factory;
import dagger.internal.codegen.validation.MultibindsMethodValidator_Factory;
import dagger.internal.codegen.validation.ProducesMethodValidator_Factory;
import dagger.internal.codegen.validation.ProvidesMethodValidator_Factory;
import dagger.internal.codegen.validation.ValidationBindingGraphPlugin;
import dagger.internal.codegen.validation.ValidationBindingGraphPlugins;
import dagger.internal.codegen.validation.ValidationBindingGraphPlugins_Factory;
import dagger.internal.codegen.writing.AnnotationCreatorGenerator;
import dagger.internal.codegen.writing.AnnotationCreatorGenerator_Factory;
import dagger.internal.codegen.writing.AnonymousProviderCreationExpression_Factory;
import dagger.internal.codegen.writing.AnonymousProviderCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.AssistedFactoryRequestRepresentation_Factory;
import dagger.internal.codegen.writing.AssistedFactoryRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.BindingRepresentations_Factory;
import dagger.internal.codegen.writing.ComponentCreatorImplementationFactory_Factory;
import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.ComponentImplementation_Factory;
import dagger.internal.codegen.writing.ComponentInstanceRequestRepresentation_Factory;
import dagger.internal.codegen.writing.ComponentInstanceRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.ComponentMethodRequestRepresentation_Factory;
import dagger.internal.codegen.writing.ComponentMethodRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.ComponentNames;
import dagger.internal.codegen.writing.ComponentNames_Factory;
import dagger.internal.codegen.writing.ComponentProvisionRequestRepresentation_Factory;
import dagger.internal.codegen.writing.ComponentProvisionRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.ComponentRequestRepresentations;
import dagger.internal.codegen.writing.ComponentRequestRepresentations_Factory;
import dagger.internal.codegen.writing.ComponentRequirementExpressions;
import dagger.internal.codegen.writing.ComponentRequirementExpressions_Factory;
import dagger.internal.codegen.writing.ComponentRequirementRequestRepresentation_Factory;
import dagger.internal.codegen.writing.ComponentRequirementRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.ComponentWrapperImplementation;
import dagger.internal.codegen.writing.ComponentWrapperImplementation_Factory;
import dagger.internal.codegen.writing.DelegateRequestRepresentation_Factory;
import dagger.internal.codegen.writing.DelegateRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.DelegatingFrameworkInstanceCreationExpression_Factory;
import dagger.internal.codegen.writing.DelegatingFrameworkInstanceCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.DependencyMethodProducerCreationExpression_Factory;
import dagger.internal.codegen.writing.DependencyMethodProducerCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.DependencyMethodProviderCreationExpression_Factory;
import dagger.internal.codegen.writing.DependencyMethodProviderCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.DerivedFromFrameworkInstanceRequestRepresentation_Factory;
import dagger.internal.codegen.writing.DerivedFromFrameworkInstanceRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.DirectInstanceBindingRepresentation_Factory;
import dagger.internal.codegen.writing.DirectInstanceBindingRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.FactoryGenerator;
import dagger.internal.codegen.writing.FactoryGenerator_Factory;
import dagger.internal.codegen.writing.FrameworkInstanceBindingRepresentation_Factory;
import dagger.internal.codegen.writing.FrameworkInstanceBindingRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.GeneratedImplementation;
import dagger.internal.codegen.writing.ImmediateFutureRequestRepresentation_Factory;
import dagger.internal.codegen.writing.ImmediateFutureRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.InaccessibleMapKeyProxyGenerator;
import dagger.internal.codegen.writing.InaccessibleMapKeyProxyGenerator_Factory;
import dagger.internal.codegen.writing.InjectionOrProvisionProviderCreationExpression_Factory;
import dagger.internal.codegen.writing.InjectionOrProvisionProviderCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.MapFactoryCreationExpression_Factory;
import dagger.internal.codegen.writing.MapFactoryCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.MapRequestRepresentation_Factory;
import dagger.internal.codegen.writing.MapRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.MembersInjectionBindingRepresentation_Factory;
import dagger.internal.codegen.writing.MembersInjectionBindingRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.MembersInjectionMethods_Factory;
import dagger.internal.codegen.writing.MembersInjectionRequestRepresentation_Factory;
import dagger.internal.codegen.writing.MembersInjectionRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.MembersInjectorGenerator;
import dagger.internal.codegen.writing.MembersInjectorGenerator_Factory;
import dagger.internal.codegen.writing.MembersInjectorProviderCreationExpression_Factory;
import dagger.internal.codegen.writing.MembersInjectorProviderCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.ModuleProxies;
import dagger.internal.codegen.writing.ModuleProxies_ModuleConstructorProxyGenerator_Factory;
import dagger.internal.codegen.writing.OptionalFactories_Factory;
import dagger.internal.codegen.writing.OptionalFactories_PerGeneratedFileCache_Factory;
import dagger.internal.codegen.writing.OptionalFactoryInstanceCreationExpression_Factory;
import dagger.internal.codegen.writing.OptionalFactoryInstanceCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.OptionalRequestRepresentation_Factory;
import dagger.internal.codegen.writing.OptionalRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.PrivateMethodRequestRepresentation_Factory;
import dagger.internal.codegen.writing.PrivateMethodRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.ProducerCreationExpression_Factory;
import dagger.internal.codegen.writing.ProducerCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.ProducerFactoryGenerator;
import dagger.internal.codegen.writing.ProducerFactoryGenerator_Factory;
import dagger.internal.codegen.writing.ProducerFromProviderCreationExpression_Factory;
import dagger.internal.codegen.writing.ProducerFromProviderCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.ProducerNodeInstanceRequestRepresentation_Factory;
import dagger.internal.codegen.writing.ProducerNodeInstanceRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.ProductionBindingRepresentation_Factory;
import dagger.internal.codegen.writing.ProductionBindingRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.ProviderInstanceRequestRepresentation_Factory;
import dagger.internal.codegen.writing.ProviderInstanceRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.ProviderInstanceSupplier_Factory;
import dagger.internal.codegen.writing.ProviderInstanceSupplier_Factory_Impl;
import dagger.internal.codegen.writing.ProvisionBindingRepresentation_Factory;
import dagger.internal.codegen.writing.ProvisionBindingRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.SetFactoryCreationExpression_Factory;
import dagger.internal.codegen.writing.SetFactoryCreationExpression_Factory_Impl;
import dagger.internal.codegen.writing.SetRequestRepresentation_Factory;
import dagger.internal.codegen.writing.SetRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.SimpleMethodRequestRepresentation_Factory;
import dagger.internal.codegen.writing.SimpleMethodRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.StaticFactoryInstanceSupplier_Factory;
import dagger.internal.codegen.writing.StaticFactoryInstanceSupplier_Factory_Impl;
import dagger.internal.codegen.writing.SubcomponentCreatorRequestRepresentation_Factory;
import dagger.internal.codegen.writing.SubcomponentCreatorRequestRepresentation_Factory_Impl;
import dagger.internal.codegen.writing.SwitchingProviderInstanceSupplier_Factory;
import dagger.internal.codegen.writing.SwitchingProviderInstanceSupplier_Factory_Impl;
import dagger.internal.codegen.writing.UnscopedDirectInstanceRequestRepresentationFactory_Factory;
import dagger.internal.codegen.writing.UnscopedFrameworkInstanceCreationExpressionFactory_Factory;
import dagger.internal.codegen.writing.UnwrappedMapKeyGenerator;
import dagger.internal.codegen.writing.UnwrappedMapKeyGenerator_Factory;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XFiler;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMessager;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingStep;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;
import dagger.spi.model.BindingGraphPlugin;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds two kinds of state. The constructor arguments are kept as final fields for the per-call
 * helper methods. The Provider fields are assigned once in initialize() and read afterwards, both
 * by those helpers and by the nested component classes. The unchecked and rawtypes suppression
 * covers the many raw Provider fields and the casts of Object-typed helper results further down.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
})
final class DaggerDelegateComponentProcessor_Injector implements DelegateComponentProcessor.Injector {
    // Always refers to this same object. It is handed to TopLevelImplementationComponentFactory
    // and from there to the nested component classes, so they can read this injector's provider
    // fields, such as processingEnvProvider, bindCompilerOptionsProvider and keyFactoryProvider.
    private final DaggerDelegateComponentProcessor_Injector injector;

    // Yields the option map that ProcessingEnvironmentModule takes from the environment. It feeds
    // the compiler-options, validation-plugin and external-plugin providers. It is unscoped, so
    // each get asks the module method again.
    private Provider<Map<String, String>> processingOptionsProvider;

    // DoubleCheck-scoped, so one AnyBindingMethodValidator exists per injector. The module
    // validator, the binding-method and multibinding-annotation steps and the clearable-cache set
    // all receive that same instance.
    private Provider<AnyBindingMethodValidator> anyBindingMethodValidatorProvider;

    // Supplies the XFiler only to externalBindingGraphPluginsProvider. The xFiler() helper obtains
    // a filer through the same module method, but outside this provider.
    private Provider<XFiler> filerProvider;

    // DoubleCheck-scoped. The component validator, both component processing steps and the
    // clearable-cache set share this one ComponentCreatorValidator.
    private Provider<ComponentCreatorValidator> componentCreatorValidatorProvider;

    // The injector's single CompilerOptions object: a SingleCheck memoization of
    // ProcessingEnvironmentCompilerOptions, so repeated gets return one instance. Many providers
    // and helpers here read it, and so do the nested components.
    private Provider<CompilerOptions> bindCompilerOptionsProvider;

    // Raw provider of the dependency-cycle validator, built from the dependency-request formatter.
    // It is one of the inputs to providePluginsProvider.
    private Provider dependencyCycleValidatorProvider;

    // Unscoped DiagnosticMessageGenerator.Factory provider. It feeds the composite plugin, the
    // scope and missing-binding validators and the diagnostic reporter factory, and each of them
    // gets its own factory object.
    private Provider<DiagnosticMessageGenerator.Factory> factoryProvider7;

    // Built from the method-signature formatter. It is read by the graph converter and by the
    // duplicate-binding and map-multibinding validators.
    private Provider<BindingDeclarationFormatter> bindingDeclarationFormatterProvider;

    // Depends only on the processing environment. It feeds the diagnostic message factory, the
    // cycle validator and the missing-binding validator.
    private Provider<DependencyRequestFormatter> dependencyRequestFormatterProvider;

    // Raw provider of the production-executor dependency validator, built from compiler options
    // and the key factory. It is consumed only by providePluginsProvider.
    private Provider dependsOnProductionExecutorValidatorProvider;

    // Raw provider of the duplicate-bindings validator, built from the declaration formatter and
    // compiler options.
    private Provider duplicateBindingsValidatorProvider;

    // Assisted-factory form of CompositeBindingGraphPlugin, made by wrapping
    // compositeBindingGraphPluginProvider. It is the first argument of providePluginsProvider, and
    // validationImmutableSetOfValidationBindingGraphPlugin() reads it directly.
    private Provider factoryProvider8;

    // Raw provider of the scope validator. It needs the signature formatter, the options and its
    // own diagnostic message factory.
    private Provider incompatiblyScopedBindingsValidatorProvider;

    // Combines messagerProvider with factoryProvider7. Both plugin-holder providers report through
    // the reporter factory it builds.
    private Provider diagnosticReporterFactoryProvider;

    // Messager taken from the processing environment through ProcessingEnvironmentModule. The
    // nested ComponentImplementation factory reads it too.
    private Provider<XMessager> messagerProvider;

    // Built from injection annotations. The dependency-request validator and the component
    // validator both depend on it.
    private Provider membersInjectionValidatorProvider;

    // Raw provider of the missing-binding validator. It combines the cached inject-binding
    // registry with a formatter and a message factory.
    private Provider missingBindingValidatorProvider;

    // Raw provider of the nullable-binding validator, which depends only on compiler options.
    private Provider nullableBindingValidatorProvider;

    // Unscoped, so each get builds a new ExternalBindingGraphPlugins from both plugin sets. Its
    // only reader is the cached BindingGraphValidator.
    private Provider<ExternalBindingGraphPlugins> externalBindingGraphPluginsProvider;

    // The externalPlugins argument wrapped in InstanceFactory so that it can be given to
    // provider-based factories.
    private Provider<ImmutableSet<BindingGraphPlugin>> externalPluginsProvider;

    // Unscoped holder of the built-in validation plugins. Like
    // externalBindingGraphPluginsProvider, it is read only by the cached BindingGraphValidator.
    private Provider<ValidationBindingGraphPlugins> validationBindingGraphPluginsProvider;

    // The plugin set of the dagger.spi interface type, which is distinct from the dagger.spi.model
    // type of externalPluginsProvider, wrapped in InstanceFactory.
    private Provider<ImmutableSet<dagger.spi.BindingGraphPlugin>> legacyExternalPluginsProvider;

    // Unscoped BindingFactory provider. The registry, the module descriptor factory and the graph
    // factory each obtain their own BindingFactory through it.
    private Provider<BindingFactory> bindingFactoryProvider;

    // DoubleCheck-scoped and raw. The same superficial validator is injected into every processing
    // step and, cast to ClearableCache, goes into the clearable-cache set.
    private Provider superficialValidatorProvider;

    // DoubleCheck-scoped ComponentValidator. It is shared by both component processing steps and
    // the clearable-cache set.
    private Provider<ComponentValidator> componentValidatorProvider;

    // DoubleCheck-scoped BindingGraphValidator, built from the validation plugins, the external
    // plugins and the options. The module validator and the component processing step share it.
    private Provider<BindingGraphValidator> bindingGraphValidatorProvider;

    // Raw provider of the Binds-method validator. It needs a BindsTypeChecker, superficial
    // validation, the environment, the request validator and the annotations.
    private Provider bindsMethodValidatorProvider;

    // Raw provider of the Multibinds-method validator. It takes the same three inputs as the
    // Provides and Produces validators.
    private Provider multibindsMethodValidatorProvider;

    // Unscoped type checker. Besides the Binds validator, the nested delegate and
    // derived-from-framework request representations read it through the injector.
    private Provider<BindsTypeChecker> bindsTypeCheckerProvider;

    // Raw provider of the BindsOptionalOf-method validator, one of the five inputs to
    // indexValidatorsProvider.
    private Provider bindsOptionalOfMethodValidatorProvider;

    // Unscoped, so each get builds a new util, but every util is built over the one cached
    // KotlinMetadataFactory.
    private Provider<KotlinMetadataUtil> kotlinMetadataUtilProvider;

    // DoubleCheck-scoped, so there is one KotlinMetadataFactory per injector. This instance is the
    // one the clearable-cache set holds.
    private Provider<KotlinMetadataFactory> kotlinMetadataFactoryProvider;

    // Raw provider of the graph converter. Its only consumer is the binding graph factory.
    private Provider bindingGraphConverterProvider;

    // DoubleCheck-scoped BindingGraphFactory. The module validator, the component processing step
    // and the clearable-cache set share it.
    private Provider<BindingGraphFactory> bindingGraphFactoryProvider;

    // Memoized with SingleCheck. Many validators, factories and helper methods read this one
    // instance.
    private Provider<DaggerSuperficialValidation> daggerSuperficialValidationProvider;

    // Unscoped, so every consumer that calls get receives a new InjectionAnnotations.
    private Provider<InjectionAnnotations> injectionAnnotationsProvider;

    // DoubleCheck-scoped InjectValidator. It is shared by the registry, the inject-binding
    // validators, the assisted-inject step and the clearable-cache set.
    private Provider<InjectValidator> injectValidatorProvider;

    // Unscoped, and read only through the SingleCheck wrapper in bindCompilerOptionsProvider. That
    // wrapper is what keeps the options to one instance.
    private Provider<ProcessingEnvironmentCompilerOptions> processingEnvironmentCompilerOptionsProvider;

    // Raw provider of the dependency-request validator. It feeds the inject validator, the five
    // binding-method validators and the component validator.
    private Provider dependencyRequestValidatorProvider;

    // Raw provider of the inject-binding plugin, built from the cached InjectValidator.
    private Provider injectBindingValidatorProvider;

    // Kept with its concrete _Factory type because that exact type is what the _Impl wrapper
    // assigned to factoryProvider8 takes.
    private CompositeBindingGraphPlugin_Factory compositeBindingGraphPluginProvider;

    // Unscoped set of validation plugins. It is the first input of
    // validationBindingGraphPluginsProvider.
    private Provider<ImmutableSet<ValidationBindingGraphPlugin>> providePluginsProvider;

    // Raw provider of the Produces-method validator, one of the five inputs to
    // indexValidatorsProvider.
    private Provider producesMethodValidatorProvider;

    // Raw provider of the Provides-method validator, one of the five inputs to
    // indexValidatorsProvider.
    private Provider providesMethodValidatorProvider;

    // Unscoped DelegateDeclaration.Factory, built from the key and dependency-request factories.
    // It is read only by the module descriptor factory.
    private Provider<DelegateDeclaration.Factory> factoryProvider2;

    // Unscoped. Each get builds a new DependencyRequestFactory over a newly obtained key factory
    // and annotations.
    private Provider<DependencyRequestFactory> dependencyRequestFactoryProvider;

    // Unscoped formatter. The inject, module, creator and component validators use it, as do the
    // declaration formatter and the scope validator.
    private Provider<MethodSignatureFormatter> methodSignatureFormatterProvider;

    // DoubleCheck-scoped and raw, so readers cast its result to InjectBindingRegistry. The
    // processor, the inject step, the missing-binding validator and the graph factory all get this
    // one registry.
    private Provider injectBindingRegistryImplProvider;

    // Raw provider of the injection-site factory. Its only consumer is bindingFactoryProvider.
    private Provider injectionSiteFactoryProvider;

    // Unscoped KeyFactory provider. The nested ComponentNames factory reads it through the
    // injector as well.
    private Provider<KeyFactory> keyFactoryProvider;

    // DoubleCheck-scoped ModuleDescriptor.Factory. It is shared by the component descriptor
    // factories, the graph factory and the clearable-cache set.
    private Provider<ModuleDescriptor.Factory> factoryProvider5;

    // Unscoped ComponentDescriptor.Factory provider. Its only consumer is the module validator.
    private Provider<ComponentDescriptor.Factory> factoryProvider6;

    // Unscoped SubcomponentDeclaration.Factory. It needs superficial validation besides the key
    // factory.
    private Provider<SubcomponentDeclaration.Factory> factoryProvider3;

    // Unscoped MultibindingDeclaration.Factory, built from the key factory alone.
    private Provider<MultibindingDeclaration.Factory> factoryProvider;

    // Raw provider of the map-multibinding validator, built from the declaration formatter and the
    // key factory.
    private Provider mapMultibindingValidatorProvider;

    // Raw provider of the optional binding declaration factory. Like the other three declaration
    // factories, it is read only by the module descriptor factory.
    private Provider factoryProvider4;

    // DoubleCheck-scoped ModuleValidator. The module step and the component validator share it.
    private Provider<ModuleValidator> moduleValidatorProvider;

    // Gathers the five binding-method validator providers into the single input of
    // AnyBindingMethodValidator.
    private Provider indexValidatorsProvider;

    // The processing environment wrapped in InstanceFactory. This is the root input of most
    // providers here and of the nested components.
    private Provider<XProcessingEnv> processingEnvProvider;

    // Kept for externalBindingGraphPlugins(), which builds the processor's holder from the stored
    // sets rather than from their providers.
    private final ImmutableSet<dagger.spi.BindingGraphPlugin> legacyExternalPlugins;

    // The same environment that processingEnvProvider wraps. The helper methods pass it directly
    // to newInstance calls.
    private final XProcessingEnv processingEnv;

    // Read only by externalBindingGraphPlugins(). The provider path uses externalPluginsProvider
    // instead.
    private final ImmutableSet<BindingGraphPlugin> externalPlugins;

    // Private, so instances come only from Factory.create, which null-checks all three arguments
    // first.
    private DaggerDelegateComponentProcessor_Injector(XProcessingEnv processingEnv,
                                                      ImmutableSet<BindingGraphPlugin> externalPlugins,
                                                      ImmutableSet<dagger.spi.BindingGraphPlugin> legacyExternalPlugins) {
        this.injector = this;
        this.processingEnv = processingEnv;
        this.legacyExternalPlugins = legacyExternalPlugins;
        this.externalPlugins = externalPlugins;
        // Runs inside the constructor, so every provider field is assigned before inject() or any
        // nested component can read it.
        initialize(processingEnv, externalPlugins, legacyExternalPlugins);
    }

    // Returns a new Factory on each call. Factory has no fields, so the returned objects hold no
    // state.
    public static DelegateComponentProcessor.Injector.Factory factory() {
        return new Factory();
    }

    // Assigns the provider fields in dependency order. Each create call captures the current value
    // of the fields it is given, so a provider must be assigned before any statement that passes
    // it on; moving a statement above one of its inputs would hand a still-null field to the
    // factory. Providers wrapped in DoubleCheck or SingleCheck build their object once per
    // injector, and the rest build a new object on every get.
    @SuppressWarnings("unchecked")
    private void initialize(final XProcessingEnv processingEnvParam,
                            final ImmutableSet<BindingGraphPlugin> externalPluginsParam,
                            final ImmutableSet<dagger.spi.BindingGraphPlugin> legacyExternalPluginsParam) {
        // InstanceFactory turns the given environment into a provider. That lets provider-based
        // factories, including those in the nested components, depend on it.
        this.processingEnvProvider = InstanceFactory.create(processingEnvParam);
        this.messagerProvider = ProcessingEnvironmentModule_MessagerFactory.create(processingEnvProvider);
        // DoubleCheck makes this the one KotlinMetadataFactory of the injector. The util provider
        // on the next statement and the clearable-cache set both rely on that single instance.
        this.kotlinMetadataFactoryProvider = DoubleCheck.provider(KotlinMetadataFactory_Factory.create());
        this.kotlinMetadataUtilProvider = KotlinMetadataUtil_Factory.create(kotlinMetadataFactoryProvider);
        this.processingOptionsProvider = ProcessingEnvironmentModule_ProcessingOptionsFactory.create(processingEnvProvider);
        this.processingEnvironmentCompilerOptionsProvider = ProcessingEnvironmentCompilerOptions_Factory
                .create(processingEnvProvider, messagerProvider, processingOptionsProvider);
        // The raw cast lets the ProcessingEnvironmentCompilerOptions provider serve as a
        // CompilerOptions provider, and SingleCheck memoizes it. It must come after
        // processingOptionsProvider and messagerProvider, which the options factory captures.
        this.bindCompilerOptionsProvider = SingleCheck.provider((Provider) processingEnvironmentCompilerOptionsProvider);
        // Depends on the options just memoized, which is why it follows them.
        this.daggerSuperficialValidationProvider = SingleCheck.provider(
                DaggerSuperficialValidation_Factory.create(processingEnvProvider, bindCompilerOptionsProvider));
        // Left unscoped, so each consumer that calls get later receives its own
        // InjectionAnnotations built from the shared environment, util, validation and options.
        this.injectionAnnotationsProvider =
                InjectionAnnotations_Factory.create(processingEnvProvider,
                        kotlinMetadataUtilProvider, daggerSuperficialValidationProvider, bindCompilerOptionsProvider);
        this.membersInjectionValidatorProvider =
                MembersInjectionValidator_Factory.create(injectionAnnotationsProvider);
        this.dependencyRequestValidatorProvider = DependencyRequestValidator_Factory
                .create(processingEnvProvider,
                        membersInjectionValidatorProvider, injectionAnnotationsProvider, kotlinMetadataUtilProvider);
        this.methodSignatureFormatterProvider = MethodSignatureFormatter_Factory.create(injectionAnnotationsProvider);
        // DoubleCheck keeps one InjectValidator. It needs the request validator and the signature
        // formatter, both assigned just above.
        this.injectValidatorProvider = DoubleCheck.provider(InjectValidator_Factory
                .create(processingEnvProvider,
                        dependencyRequestValidatorProvider, bindCompilerOptionsProvider,
                        injectionAnnotationsProvider, daggerSuperficialValidationProvider,
                        methodSignatureFormatterProvider));
        // The key factory is unscoped and needs the annotations provider. Every declaration,
        // request and binding factory below builds on it.
        this.keyFactoryProvider = KeyFactory_Factory
                .create(processingEnvProvider, injectionAnnotationsProvider);
        this.dependencyRequestFactoryProvider =
                DependencyRequestFactory_Factory.create(keyFactoryProvider, injectionAnnotationsProvider);
        this.injectionSiteFactoryProvider =
                InjectionSiteFactory_Factory.create(dependencyRequestFactoryProvider);
        this.bindingFactoryProvider = BindingFactory_Factory
                .create(keyFactoryProvider, dependencyRequestFactoryProvider,
                        injectionSiteFactoryProvider, injectionAnnotationsProvider);
        // One InjectBindingRegistryImpl per injector. It needs the cached InjectValidator and the
        // binding factory, so it is assigned after both.
        this.injectBindingRegistryImplProvider = DoubleCheck.provider(InjectBindingRegistryImpl_Factory
                .create(processingEnvProvider, messagerProvider,
                        injectValidatorProvider, keyFactoryProvider, bindingFactoryProvider,
                        bindCompilerOptionsProvider));
        // The step-level superficial validator wraps the SingleCheck DaggerSuperficialValidation
        // and is itself cached.
        this.superficialValidatorProvider = DoubleCheck.provider(
                SuperficialValidator_Factory.create(daggerSuperficialValidationProvider));
        this.providesMethodValidatorProvider =
                ProvidesMethodValidator_Factory.create(processingEnvProvider,
                        dependencyRequestValidatorProvider, injectionAnnotationsProvider);
        this.producesMethodValidatorProvider =
                ProducesMethodValidator_Factory.create(processingEnvProvider,
                        dependencyRequestValidatorProvider, injectionAnnotationsProvider);
        this.bindsTypeCheckerProvider = BindsTypeChecker_Factory.create(processingEnvProvider);
        this.bindsMethodValidatorProvider =
                BindsMethodValidator_Factory.create(bindsTypeCheckerProvider, daggerSuperficialValidationProvider,
                        processingEnvProvider, dependencyRequestValidatorProvider,
                        injectionAnnotationsProvider);
        this.multibindsMethodValidatorProvider =
                MultibindsMethodValidator_Factory.create(processingEnvProvider,
                        dependencyRequestValidatorProvider, injectionAnnotationsProvider);
        this.bindsOptionalOfMethodValidatorProvider =
                BindsOptionalOfMethodValidator_Factory.create(processingEnvProvider,
                        dependencyRequestValidatorProvider, injectionAnnotationsProvider);
        // All five binding-method validators must exist before this statement.
        this.indexValidatorsProvider = BindingMethodValidatorsModule_IndexValidatorsFactory.create(
                providesMethodValidatorProvider, producesMethodValidatorProvider,
                bindsMethodValidatorProvider, multibindsMethodValidatorProvider,
                bindsOptionalOfMethodValidatorProvider);
        // AnyBindingMethodValidator is cached, so its indexed validators are built only once, on
        // the first get.
        this.anyBindingMethodValidatorProvider = DoubleCheck.provider(AnyBindingMethodValidator_Factory
                .create(indexValidatorsProvider));
        // The four declaration factories all start from the key factory, and each is read only by
        // the module descriptor factory assigned after them.
        this.factoryProvider = MultibindingDeclaration_Factory_Factory.create(keyFactoryProvider);
        this.factoryProvider2 = DelegateDeclaration_Factory_Factory
                .create(keyFactoryProvider, dependencyRequestFactoryProvider);
        this.factoryProvider3 = SubcomponentDeclaration_Factory_Factory.create(keyFactoryProvider, daggerSuperficialValidationProvider);
        this.factoryProvider4 = OptionalBindingDeclaration_Factory_Factory.create(keyFactoryProvider);
        // ModuleDescriptor.Factory is cached per injector. Every later reader of factoryProvider5,
        // including componentDescriptorFactory(), gets the same object.
        this.factoryProvider5 = DoubleCheck.provider(ModuleDescriptor_Factory_Factory.create(
                processingEnvProvider, bindingFactoryProvider,
                factoryProvider, factoryProvider2, factoryProvider3, factoryProvider4,
                daggerSuperficialValidationProvider));
        // Not cached: each get of factoryProvider6 builds a new ComponentDescriptor.Factory, but
        // all of them share the cached module descriptor factory.
        this.factoryProvider6 = ComponentDescriptor_Factory_Factory
                .create(processingEnvProvider,
                        dependencyRequestFactoryProvider, factoryProvider5, injectionAnnotationsProvider,
                        daggerSuperficialValidationProvider);
        this.bindingDeclarationFormatterProvider =
                BindingDeclarationFormatter_Factory.create(methodSignatureFormatterProvider);
        this.bindingGraphConverterProvider = BindingGraphConverter_Factory.create(
                bindingDeclarationFormatterProvider);
        // The cached graph factory needs the registry, the module descriptor factory and the
        // converter, so it follows all three.
        this.bindingGraphFactoryProvider = DoubleCheck.provider(BindingGraphFactory_Factory
                .create(processingEnvProvider,
                        injectBindingRegistryImplProvider, keyFactoryProvider, bindingFactoryProvider,
                        factoryProvider5, bindingGraphConverterProvider, bindCompilerOptionsProvider));
        this.dependencyRequestFormatterProvider = DependencyRequestFormatter_Factory.create(processingEnvProvider);
        // The message-generator factory combines the request formatter with a new element
        // formatter. It must exist before the composite plugin and the validators that take it.
        this.factoryProvider7 = DiagnosticMessageGenerator_Factory_Factory
                .create(dependencyRequestFormatterProvider, ElementFormatter_Factory.create());
        // The concrete factory is kept in a field because the wrapper on the next statement is
        // created from it.
        this.compositeBindingGraphPluginProvider = CompositeBindingGraphPlugin_Factory.create(factoryProvider7);
        this.factoryProvider8 = CompositeBindingGraphPlugin_Factory_Impl
                .create(compositeBindingGraphPluginProvider);
        // The graph validators from here down are all unscoped. Each builds its validator when
        // providePluginsProvider is read.
        this.dependencyCycleValidatorProvider =
                DependencyCycleValidator_Factory.create(dependencyRequestFormatterProvider);
        this.dependsOnProductionExecutorValidatorProvider =
                DependsOnProductionExecutorValidator_Factory.create(bindCompilerOptionsProvider, keyFactoryProvider);
        this.duplicateBindingsValidatorProvider =
                DuplicateBindingsValidator_Factory.create(bindingDeclarationFormatterProvider,
                        bindCompilerOptionsProvider);
        this.incompatiblyScopedBindingsValidatorProvider =
                IncompatiblyScopedBindingsValidator_Factory.create(methodSignatureFormatterProvider,
                        bindCompilerOptionsProvider, factoryProvider7);
        this.injectBindingValidatorProvider = InjectBindingValidator_Factory.create(injectValidatorProvider);
        this.mapMultibindingValidatorProvider =
                MapMultibindingValidator_Factory.create(bindingDeclarationFormatterProvider, keyFactoryProvider);
        this.missingBindingValidatorProvider =
                MissingBindingValidator_Factory.create(injectBindingRegistryImplProvider, dependencyRequestFormatterProvider,
                        factoryProvider7);
        this.nullableBindingValidatorProvider = NullableBindingValidator_Factory.create(bindCompilerOptionsProvider);
        // Feeds the composite-plugin factory, the options and eleven validators to the plugin
        // module in a fixed order. The last three validators take no dependencies, so they come
        // from no-argument factories.
        this.providePluginsProvider = BindingGraphValidationModule_ProvidePluginsFactory
                .create(factoryProvider8, bindCompilerOptionsProvider,
                        dependencyCycleValidatorProvider, dependsOnProductionExecutorValidatorProvider,
                        duplicateBindingsValidatorProvider, incompatiblyScopedBindingsValidatorProvider,
                        injectBindingValidatorProvider, mapMultibindingValidatorProvider,
                        missingBindingValidatorProvider, nullableBindingValidatorProvider,
                        ProvisionDependencyOnProducerBindingValidator_Factory.create(),
                        SetMultibindingValidator_Factory.create(),
                        SubcomponentFactoryMethodValidator_Factory.create());
        // The reporter factory needs the messager and factoryProvider7, so it follows them.
        this.diagnosticReporterFactoryProvider = DiagnosticReporterFactory_Factory
                .create(messagerProvider, factoryProvider7);
        // The filer provider depends on compiler options as well as the environment, so it is
        // assigned only after bindCompilerOptionsProvider.
        this.filerProvider =
                ProcessingEnvironmentModule_FilerFactory.create(bindCompilerOptionsProvider, processingEnvProvider);
        // Combines the built-in plugin set with the reporter factory, the environment, the options
        // and the raw option map.
        this.validationBindingGraphPluginsProvider = ValidationBindingGraphPlugins_Factory
                .create(providePluginsProvider, diagnosticReporterFactoryProvider,
                        processingEnvProvider, bindCompilerOptionsProvider, processingOptionsProvider);
        // Both plugin sets are wrapped here, just before the only provider that consumes them.
        this.legacyExternalPluginsProvider = dagger.internal.InstanceFactory.create(legacyExternalPluginsParam);
        this.externalPluginsProvider = dagger.internal.InstanceFactory.create(externalPluginsParam);
        // External plugins get the same reporter factory, the filer and the option map that the
        // built-in plugins receive.
        this.externalBindingGraphPluginsProvider = ExternalBindingGraphPlugins_Factory
                .create(legacyExternalPluginsProvider, externalPluginsProvider,
                        diagnosticReporterFactoryProvider, filerProvider,
                        processingEnvProvider, processingOptionsProvider);
        // The cached BindingGraphValidator is where the validation and external plugin holders are
        // actually built, since nothing else reads those two providers.
        this.bindingGraphValidatorProvider = DoubleCheck.provider(BindingGraphValidator_Factory
                .create(validationBindingGraphPluginsProvider, externalBindingGraphPluginsProvider,
                        bindCompilerOptionsProvider));
        // The module validator depends on the graph factory and the graph validator, so it is
        // among the last statements.
        this.moduleValidatorProvider = DoubleCheck.provider(ModuleValidator_Factory
                .create(anyBindingMethodValidatorProvider, methodSignatureFormatterProvider,
                        factoryProvider6, bindingGraphFactoryProvider, bindingGraphValidatorProvider,
                        injectionAnnotationsProvider, daggerSuperficialValidationProvider,
                        processingEnvProvider));
        // Cached creator validator, needed by the component validator on the next statement.
        this.componentCreatorValidatorProvider =
                DoubleCheck.provider(ComponentCreatorValidator_Factory
                        .create(methodSignatureFormatterProvider, kotlinMetadataUtilProvider));
        // The component validator is assigned last because it needs the cached module validator
        // and creator validator.
        this.componentValidatorProvider = DoubleCheck.provider(ComponentValidator_Factory
                .create(moduleValidatorProvider, componentCreatorValidatorProvider,
                        dependencyRequestValidatorProvider, membersInjectionValidatorProvider,
                        methodSignatureFormatterProvider, dependencyRequestFactoryProvider,
                        daggerSuperficialValidationProvider, kotlinMetadataUtilProvider));
    }

    // Delegates to injectDelegateComponentProcessor. Injecting a second processor reuses the
    // cached validators, registry and factories, but gives that processor newly built steps,
    // generators and plugin holders.
    @Override
    public void inject(DelegateComponentProcessor delegateComponentProcessor) {
        injectDelegateComponentProcessor(delegateComponentProcessor);
    }

    // Calls the filer module method with the memoized options and the stored environment. Every
    // generator helper that needs a filer calls this again.
    private XFiler xFiler() {
        return ProcessingEnvironmentModule_FilerFactory.filer(bindCompilerOptionsProvider.get(), processingEnv);
    }

    // Calls the messager module method with the stored environment. Each step constructor and each
    // field-injection helper calls it separately.
    private XMessager xMessager() {
        return ProcessingEnvironmentModule_MessagerFactory.messager(processingEnv);
    }

    // Constructs a ModuleProcessingStep from the cached module validator and newly built factories
    // and generators, then sets its inherited fields through injectModuleProcessingStep.
    private Object moduleProcessingStep() {
        return injectModuleProcessingStep(
                ModuleProcessingStep_Factory.newInstance(xMessager(),
                        moduleValidatorProvider.get(),
                        bindingFactory(),
                        sourceFileGeneratorOfProvisionBinding(),
                        sourceFileGeneratorOfProductionBinding(),
                        moduleGeneratorSourceFileGeneratorOfXTypeElement(),
                        inaccessibleMapKeyProxyGenerator(),
                        delegateDeclarationFactory()));
    }

    // Passes a new constructor-proxy generator and the options to the source-file-generators
    // module method, which returns the generator the module step uses.
    private SourceFileGenerator<XTypeElement> moduleGeneratorSourceFileGeneratorOfXTypeElement() {
        return DelegateComponentProcessor_SourceFileGeneratorsModule_ModuleConstructorProxyGeneratorFactory.moduleConstructorProxyGenerator(
                moduleConstructorProxyGenerator(), bindCompilerOptionsProvider.get());
    }

    // Builds a new map-key proxy generator over the stored environment and a newly obtained filer.
    private InaccessibleMapKeyProxyGenerator inaccessibleMapKeyProxyGenerator() {
        return InaccessibleMapKeyProxyGenerator_Factory.newInstance(processingEnv, xFiler());
    }

    // Builds a new key factory and a new dependency-request factory, which builds yet another key
    // factory. This declaration factory therefore shares no key factory with the other helpers.
    private DelegateDeclaration.Factory delegateDeclarationFactory() {
        return DelegateDeclaration_Factory_Factory.newInstance(keyFactory(), dependencyRequestFactory());
    }

    // The cached validators and graph factory come from providers, while the descriptor validator,
    // descriptor factory and generator are new. The raw cast turns the Object from
    // componentGenerator() into the SourceFileGenerator that the constructor takes.
    private Object componentProcessingStep() {
        return injectComponentProcessingStep(ComponentProcessingStep_Factory.newInstance(
                xMessager(),
                componentValidatorProvider.get(),
                componentCreatorValidatorProvider.get(),
                componentDescriptorValidator(),
                componentDescriptorFactory(),
                bindingGraphFactoryProvider.get(),
                (SourceFileGenerator) componentGenerator(),
                bindingGraphValidatorProvider.get()));
    }

    // Each call builds its own signature formatter, hierarchy validator and annotations, but
    // shares the memoized options and superficial validation.
    private ComponentDescriptorValidator componentDescriptorValidator() {
        return ComponentDescriptorValidator_Factory.newInstance(
                bindCompilerOptionsProvider.get(),
                methodSignatureFormatter(),
                componentHierarchyValidator(),
                injectionAnnotations(),
                daggerSuperficialValidationProvider.get());
    }

    // Returns Object, and componentDescriptorValidator() passes the result straight into its
    // newInstance call.
    private Object componentHierarchyValidator() {
        return ComponentHierarchyValidator_Factory.newInstance(
                bindCompilerOptionsProvider.get(),
                injectionAnnotations());
    }

    // Uses newInstance with direct objects rather than factoryProvider6, yet still shares the
    // cached module descriptor factory and superficial validation with the provider-built
    // factories.
    private ComponentDescriptor.Factory componentDescriptorFactory() {
        return ComponentDescriptor_Factory_Factory.newInstance(
                processingEnv,
                dependencyRequestFactory(),
                factoryProvider5.get(),
                injectionAnnotations(),
                daggerSuperficialValidationProvider.get());
    }

    // Each call makes a new TopLevelImplementationComponentFactory bound to this injector. Its
    // create() builds one TopLevelImplementationComponentImpl per BindingGraph it is given.
    private Object componentGenerator() {
        return ComponentGenerator_Factory.newInstance(
                xFiler(),
                processingEnv,
                new TopLevelImplementationComponentFactory(injector));
    }

    // The header step takes the same cached validators as the component step, but no graph factory
    // or graph validator.
    private Object componentHjarProcessingStep() {
        return injectComponentHjarProcessingStep(ComponentHjarProcessingStep_Factory.newInstance(
                xMessager(),
                componentValidatorProvider.get(),
                componentCreatorValidatorProvider.get(),
                componentDescriptorFactory(),
                (SourceFileGenerator) componentHjarGenerator()));
    }

    // The header generator needs only a filer, the environment and the options.
    private Object componentHjarGenerator() {
        return ComponentHjarGenerator_Factory.newInstance(
                xFiler(),
                processingEnv,
                bindCompilerOptionsProvider.get());
    }

    // The step receives the cached AnyBindingMethodValidator, the same one the
    // multibinding-annotations step gets.
    private Object bindingMethodProcessingStep() {
        return injectBindingMethodProcessingStep(
                BindingMethodProcessingStep_Factory.newInstance(
                        xMessager(), anyBindingMethodValidatorProvider.get()));
    }

    // Builds all twelve processing steps on each call and passes them, together with the compiler
    // options, to the steps module method in this argument order.
    private ImmutableList<XProcessingStep> immutableListOfXProcessingStep() {
        return ProcessingStepsModule_ProcessingStepsFactory.processingSteps(
                mapKeyProcessingStep(),
                injectProcessingStep(),
                assistedInjectProcessingStep(),
                assistedFactoryProcessingStep(),
                assistedProcessingStep(),
                monitoringModuleProcessingStep(),
                multibindingAnnotationsProcessingStep(),
                bindsInstanceProcessingStep(),
                moduleProcessingStep(),
                componentProcessingStep(),
                componentHjarProcessingStep(),
                bindingMethodProcessingStep(),
                bindCompilerOptionsProvider.get());
    }

    // Builds a new formatter as a direct object for the helper-built validators below, in the same
    // way that dependencyRequestFormatterProvider does on each get.
    private DependencyRequestFormatter dependencyRequestFormatter() {
        return DependencyRequestFormatter_Factory.newInstance(processingEnv);
    }

    // The next helpers build each graph validator directly, with the same inputs as the matching
    // providers in initialize().
    private Object dependencyCycleValidator() {
        return DependencyCycleValidator_Factory.newInstance(dependencyRequestFormatter());
    }

    private Object dependsOnProductionExecutorValidator() {
        return DependsOnProductionExecutorValidator_Factory.newInstance(bindCompilerOptionsProvider.get(), keyFactory());
    }

    // Builds a new formatter over a newly built signature formatter.
    private BindingDeclarationFormatter bindingDeclarationFormatter() {
        return BindingDeclarationFormatter_Factory.newInstance(methodSignatureFormatter());
    }

    private Object duplicateBindingsValidator() {
        return DuplicateBindingsValidator_Factory.newInstance(bindingDeclarationFormatter(),
                bindCompilerOptionsProvider.get());
    }

    // Each call pairs a new request formatter with a new element formatter. The scope validator,
    // the missing-binding validator and the reporter factory each call it separately.
    private DiagnosticMessageGenerator.Factory diagnosticMessageGeneratorFactory() {
        return DiagnosticMessageGenerator_Factory_Factory.newInstance(dependencyRequestFormatter(),
                ElementFormatter_Factory.newInstance());
    }

    private Object incompatiblyScopedBindingsValidator() {
        return IncompatiblyScopedBindingsValidator_Factory.newInstance(methodSignatureFormatter(),
                bindCompilerOptionsProvider.get(), diagnosticMessageGeneratorFactory());
    }

    // Built over the cached InjectValidator, the same one the registry uses.
    private Object injectBindingValidator() {
        return InjectBindingValidator_Factory.newInstance(injectValidatorProvider.get());
    }

    private Object mapMultibindingValidator() {
        return MapMultibindingValidator_Factory.newInstance(
                bindingDeclarationFormatter(), keyFactory());
    }

    // The cast is needed because the registry provider is raw. The validator sees the same
    // registry that the processor receives.
    private Object missingBindingValidator() {
        return MissingBindingValidator_Factory.newInstance(
                (InjectBindingRegistry) injectBindingRegistryImplProvider.get(),
                dependencyRequestFormatter(),
                diagnosticMessageGeneratorFactory());
    }

    private Object nullableBindingValidator() {
        return NullableBindingValidator_Factory.newInstance(bindCompilerOptionsProvider.get());
    }

    // Direct-call counterpart of providePluginsProvider: the same thirteen arguments in the same
    // order, but with newly built validators. Only the composite factory and the options come from
    // providers.
    private ImmutableSet<ValidationBindingGraphPlugin> validationImmutableSetOfValidationBindingGraphPlugin() {
        return BindingGraphValidationModule_ProvidePluginsFactory.providePlugins(
                factoryProvider8.get(),
                bindCompilerOptionsProvider.get(),
                dependencyCycleValidator(),
                dependsOnProductionExecutorValidator(),
                duplicateBindingsValidator(),
                incompatiblyScopedBindingsValidator(),
                injectBindingValidator(),
                mapMultibindingValidator(),
                missingBindingValidator(),
                nullableBindingValidator(),
                ProvisionDependencyOnProducerBindingValidator_Factory.newInstance(),
                SetMultibindingValidator_Factory.newInstance(),
                SubcomponentFactoryMethodValidator_Factory.newInstance());
    }

    // Returns Object, and the two plugin-holder helpers pass the value straight into their
    // newInstance calls.
    private Object diagnosticReporterFactory() {
        return DiagnosticReporterFactory_Factory.newInstance(xMessager(), diagnosticMessageGeneratorFactory());
    }

    // Reads the option map from the stored environment through ProcessingEnvironmentModule.
    private Map<String, String> processingOptionsMapOfStringAndString() {
        return ProcessingEnvironmentModule_ProcessingOptionsFactory.processingOptions(processingEnv);
    }

    // Passes a new FactoryGenerator and the options to the source-file-generators module method.
    // inject() calls it for the processor's field, and the module step calls it for its
    // constructor argument.
    private SourceFileGenerator<ProvisionBinding> sourceFileGeneratorOfProvisionBinding() {
        return DelegateComponentProcessor_SourceFileGeneratorsModule_FactoryGeneratorFactory.factoryGenerator(
                factoryGenerator(), bindCompilerOptionsProvider.get());
    }

    // SourceFiles has no dependencies, so a new one is made inline.
    private FactoryGenerator factoryGenerator() {
        return FactoryGenerator_Factory.newInstance(
                xFiler(),
                bindCompilerOptionsProvider.get(),
                SourceFiles_Factory.newInstance(),
                processingEnv);
    }

    // The cast is needed because the registry provider is raw. The step receives the same cached
    // registry as the processor.
    private Object injectProcessingStep() {
        return injectInjectProcessingStep(InjectProcessingStep_Factory.newInstance(
                (InjectBindingRegistry) injectBindingRegistryImplProvider.get()));
    }

    // Each call builds a new util over the single cached KotlinMetadataFactory.
    private KotlinMetadataUtil kotlinMetadataUtil() {
        return KotlinMetadataUtil_Factory.newInstance(kotlinMetadataFactoryProvider.get());
    }

    // Many helpers call this, and each call produces a separate InjectionAnnotations. All of them
    // share the environment, the cached Kotlin metadata factory, superficial validation and
    // options.
    private InjectionAnnotations injectionAnnotations() {
        return InjectionAnnotations_Factory.newInstance(processingEnv, kotlinMetadataUtil(),
                daggerSuperficialValidationProvider.get(), bindCompilerOptionsProvider.get());
    }

    // Each call builds a new key factory with its own InjectionAnnotations.
    private KeyFactory keyFactory() {
        return KeyFactory_Factory.newInstance(
                processingEnv, injectionAnnotations());
    }

    // Calls keyFactory() and injectionAnnotations(), so one call creates a key factory and two
    // InjectionAnnotations objects.
    private DependencyRequestFactory dependencyRequestFactory() {
        return DependencyRequestFactory_Factory.newInstance(keyFactory(), injectionAnnotations());
    }

    private Object injectionSiteFactory() {
        return InjectionSiteFactory_Factory.newInstance(dependencyRequestFactory());
    }

    // Worked count for one call: keyFactory() gives one key factory and one annotations object;
    // dependencyRequestFactory() adds one key factory and two annotations; injectionSiteFactory()
    // repeats that through its own dependencyRequestFactory(); the last argument adds one more
    // annotations object. That makes three key factories and six InjectionAnnotations per
    // BindingFactory.
    private BindingFactory bindingFactory() {
        return BindingFactory_Factory.newInstance(keyFactory(), dependencyRequestFactory(), injectionSiteFactory(),
                injectionAnnotations());
    }

    // Built over a new InjectionAnnotations on each call.
    private MethodSignatureFormatter methodSignatureFormatter() {
        return MethodSignatureFormatter_Factory.newInstance(injectionAnnotations());
    }

    // The monitoring step receives a messager and a newly built monitoring module generator, then
    // gets its inherited fields set.
    private Object monitoringModuleProcessingStep() {
        return injectMonitoringModuleProcessingStep(MonitoringModuleProcessingStep_Factory.newInstance(
                xMessager(), monitoringModuleGenerator()));
    }

    private Object monitoringModuleGenerator() {
        return MonitoringModuleGenerator_Factory.newInstance(
                xFiler(),
                processingEnv);
    }

    // Shares the cached AnyBindingMethodValidator with the binding-method step.
    private Object multibindingAnnotationsProcessingStep() {
        return injectMultibindingAnnotationsProcessingStep(MultibindingAnnotationsProcessingStep_Factory
                .newInstance(anyBindingMethodValidatorProvider.get(), xMessager()));
    }

    // Sets the three fields handled by TypeCheckingProcessingStep_MembersInjector (messager,
    // compiler options and the cached superficial validator) and returns the same object. The
    // messager comes from a separate xMessager() call rather than the one passed to the
    // constructor. Each step kind has a helper of this exact shape, and a step built without one
    // would leave these fields unset.
    private Object injectModuleProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(
                instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(
                instance, superficialValidatorProvider.get());
        return instance;
    }

    // Same three injections, for the component header step built in componentHjarProcessingStep().
    private Object injectComponentHjarProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(
                instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(
                instance, superficialValidatorProvider.get());
        return instance;
    }

    // Same three injections, for the step built in bindingMethodProcessingStep().
    private Object injectBindingMethodProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(
                instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(
                instance, superficialValidatorProvider.get());
        return instance;
    }

    // Same three injections, for the map-key step built in mapKeyProcessingStep().
    private Object injectMapKeyProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(
                instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
        return instance;
    }

    // The map-key step gets a new validator and two new generators, each holding its own filer.
    private Object mapKeyProcessingStep() {
        return injectMapKeyProcessingStep(MapKeyProcessingStep_Factory.newInstance(
                xMessager(),
                mapKeyValidator(),
                annotationCreatorGenerator(),
                unwrappedMapKeyGenerator()));
    }

    // The map-key validator depends only on the stored environment.
    private MapKeyValidator mapKeyValidator() {
        return MapKeyValidator_Factory.newInstance(processingEnv);
    }

    private AnnotationCreatorGenerator annotationCreatorGenerator() {
        return AnnotationCreatorGenerator_Factory.newInstance(
                xFiler(),
                processingEnv);
    }

    private UnwrappedMapKeyGenerator unwrappedMapKeyGenerator() {
        return UnwrappedMapKeyGenerator_Factory.newInstance(
                xFiler(),
                processingEnv);
    }

    // Same three injections, for the step built in injectProcessingStep().
    private Object injectInjectProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(
                instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(
                instance, superficialValidatorProvider.get());
        return instance;
    }

    // The step's constructor takes the cached InjectValidator along with a messager.
    private Object assistedInjectProcessingStep() {
        return injectAssistedInjectProcessingStep(
                AssistedInjectProcessingStep_Factory.newInstance(
                        xMessager(), injectValidatorProvider.get()));
    }

    // Same three injections, for the assisted-inject step.
    private Object injectAssistedInjectProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(
                instance, superficialValidatorProvider.get());
        return instance;
    }

    // Same three injections, for the step built in componentProcessingStep().
    private Object injectComponentProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
        return instance;
    }

    // Receives the cached superficial validator both as a constructor argument and again through
    // injectAssistedFactoryProcessingStep.
    private Object assistedFactoryProcessingStep() {
        return injectAssistedFactoryProcessingStep(
                AssistedFactoryProcessingStep_Factory.newInstance(
                        processingEnv,
                        xMessager(),
                        xFiler(),
                        bindingFactory(),
                        methodSignatureFormatter(),
                        superficialValidatorProvider.get()));
    }

    // Same three injections, for the assisted-factory step.
    private Object injectAssistedFactoryProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
        return instance;
    }

    // Same three injections, for the step built in assistedProcessingStep().
    private Object injectAssistedProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
        return instance;
    }

    // Needs only a new InjectionAnnotations and a messager before its fields are injected.
    private Object assistedProcessingStep() {
        return injectAssistedProcessingStep(
                AssistedProcessingStep_Factory.newInstance(
                        injectionAnnotations(), xMessager()));
    }

    // Same three injections, for the monitoring-module step.
    private Object injectMonitoringModuleProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
        return instance;
    }

    // Same three injections, for the multibinding-annotations step.
    private Object injectMultibindingAnnotationsProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
        return instance;
    }

    // Same three injections, for the BindsInstance step.
    private Object injectBindsInstanceProcessingStep(Object instance) {
        TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, xMessager());
        TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, bindCompilerOptionsProvider.get());
        TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
        return instance;
    }

    // Builds two new validators, one for BindsInstance methods and one for BindsInstance
    // parameters.
    private Object bindsInstanceProcessingStep() {
        return injectBindsInstanceProcessingStep(
                BindsInstanceProcessingStep_Factory.newInstance(
                        bindsInstanceMethodValidator(),
                        bindsInstanceParameterValidator(),
                        xMessager()));
    }

    // The method validator also takes the SingleCheck superficial validation; the parameter
    // validator below does not.
    private BindsInstanceMethodValidator bindsInstanceMethodValidator() {
        return BindsInstanceMethodValidator_Factory.newInstance(
                injectionAnnotations(), daggerSuperficialValidationProvider.get());
    }

    private BindsInstanceParameterValidator bindsInstanceParameterValidator() {
        return BindsInstanceParameterValidator_Factory.newInstance(injectionAnnotations());
    }

    // The producer factory generator takes a key factory and a new SourceFiles, as well as the
    // filer, environment and options.
    private ProducerFactoryGenerator producerFactoryGenerator() {
        return ProducerFactoryGenerator_Factory.newInstance(
                xFiler(),
                processingEnv,
                bindCompilerOptionsProvider.get(),
                keyFactory(),
                SourceFiles_Factory.newInstance());
    }

    // Passes the producer generator and the options to the source-file-generators module method.
    // Only the module step uses the result.
    private SourceFileGenerator<ProductionBinding> sourceFileGeneratorOfProductionBinding() {
        return DelegateComponentProcessor_SourceFileGeneratorsModule_ProducerFactoryGeneratorFactory.producerFactoryGenerator(
                producerFactoryGenerator(), bindCompilerOptionsProvider.get());
    }

    // Passes the members-injector generator and the options to the source-file-generators module
    // method. Only inject() uses the result, for the processor's field.
    private SourceFileGenerator<MembersInjectionBinding> sourceFileGeneratorOfMembersInjectionBinding() {
        return DelegateComponentProcessor_SourceFileGeneratorsModule_MembersInjectorGeneratorFactory.membersInjectorGenerator(
                membersInjectorGenerator(), bindCompilerOptionsProvider.get());
    }

    private MembersInjectorGenerator membersInjectorGenerator() {
        return MembersInjectorGenerator_Factory.newInstance(
                xFiler(),
                SourceFiles_Factory.newInstance(),
                processingEnv);
    }

    // The constructor-proxy generator needs only a filer and the environment.
    private ModuleProxies.ModuleConstructorProxyGenerator moduleConstructorProxyGenerator() {
        return ModuleProxies_ModuleConstructorProxyGenerator_Factory.newInstance(
                xFiler(),
                processingEnv);
    }

    // Builds a new holder from the stored plugin sets. This object goes to the processor, while
    // the cached BindingGraphValidator holds a different one made through
    // externalBindingGraphPluginsProvider.
    private ExternalBindingGraphPlugins externalBindingGraphPlugins() {
        return ExternalBindingGraphPlugins_Factory.newInstance(
                legacyExternalPlugins,
                externalPlugins,
                diagnosticReporterFactory(),
                xFiler(),
                processingEnv,
                processingOptionsMapOfStringAndString());
    }

    // Like externalBindingGraphPlugins(), this builds a holder separate from the one inside the
    // cached BindingGraphValidator, with its own newly built validators.
    private ValidationBindingGraphPlugins validationBindingGraphPlugins() {
        return ValidationBindingGraphPlugins_Factory.newInstance(
                validationImmutableSetOfValidationBindingGraphPlugin(),
                diagnosticReporterFactory(),
                processingEnv,
                bindCompilerOptionsProvider.get(),
                processingOptionsMapOfStringAndString());
    }

    // Collects the eight objects kept behind DoubleCheck providers, so the processor receives the
    // very instances that the validators, factories and steps hold. The superficial validator
    // needs a cast because its provider is raw.
    private Set<ClearableCache> setOfClearableCache() {
        return ImmutableSet.<ClearableCache>of(
                anyBindingMethodValidatorProvider.get(),
                injectValidatorProvider.get(),
                factoryProvider5.get(),
                bindingGraphFactoryProvider.get(),
                componentValidatorProvider.get(),
                componentCreatorValidatorProvider.get(),
                kotlinMetadataFactoryProvider.get(),
                (ClearableCache) superficialValidatorProvider.get());
    }

    // Fills the processor's seven fields in turn. Apart from the cached registry and cache set,
    // every value is built by this call.
    private DelegateComponentProcessor injectDelegateComponentProcessor(
            DelegateComponentProcessor instance) {
        DelegateComponentProcessor_MembersInjector.injectInjectBindingRegistry(
                instance, (InjectBindingRegistry) injectBindingRegistryImplProvider.get());
        DelegateComponentProcessor_MembersInjector.injectFactoryGenerator(
                instance, sourceFileGeneratorOfProvisionBinding());
        DelegateComponentProcessor_MembersInjector.injectMembersInjectorGenerator(
                instance, sourceFileGeneratorOfMembersInjectionBinding());
        // Building the twelve steps here can trigger the first build of the cached validators and
        // factories they take.
        DelegateComponentProcessor_MembersInjector.injectProcessingSteps(instance, immutableListOfXProcessingStep());
        DelegateComponentProcessor_MembersInjector.injectValidationBindingGraphPlugins(
                instance, validationBindingGraphPlugins());
        DelegateComponentProcessor_MembersInjector.injectExternalBindingGraphPlugins(
                instance, externalBindingGraphPlugins());
        // The cache set is injected last, after the steps that hold the same cached objects have
        // been built.
        DelegateComponentProcessor_MembersInjector.injectClearableCaches(instance, setOfClearableCache());
        return instance;
    }

    // One instance per BindingGraph passed to TopLevelImplementationComponentFactory.create. It
    // owns a per-file cache and a component wrapper, both DoubleCheck-scoped, and every
    // CurrentImplementationSubcomponentImpl built from it shares them.
    private static final class TopLevelImplementationComponentImpl
            implements TopLevelImplementationComponent {
        /**
         * Self reference that the anonymous builder provider and the builder method pass to each
         * new builder.
         */
        private final TopLevelImplementationComponentImpl topLevelImplementationComponentImpl = this;

        /**
         * The owning injector, whose provider fields the subcomponents read.
         */
        private final DaggerDelegateComponentProcessor_Injector injector;

        /**
         * Provider of new builders. It is handed to each subcomponent's child-implementation
         * factory.
         */
        private Provider<CurrentImplementationSubcomponent.Builder> currentImplementationSubcomponentBuilderProvider;

        /**
         * Raw and DoubleCheck-scoped, so every subcomponent's OptionalFactories under this
         * top-level component shares one cache object.
         */
        private Provider perGeneratedFileCacheProvider;

        /**
         * DoubleCheck-scoped wrapper over the top-level graph. Each subcomponent's
         * top-level-implementation provider reads it.
         */
        private Provider<ComponentWrapperImplementation> componentWrapperImplementationProvider;

        /**
         * The graph given to create(). Subcomponents read it for ComponentNames instead of their
         * own graph.
         */
        private Provider<BindingGraph> bindingGraphProvider;

        /**
         * Private; TopLevelImplementationComponentFactory creates instances after null-checking
         * the graph.
         */
        private TopLevelImplementationComponentImpl(
                DaggerDelegateComponentProcessor_Injector injector, BindingGraph bindingGraphParam) {
            this.injector = injector;
            initialize(bindingGraphParam);
        }

        /**
         * Assigns the four provider fields. The builder provider captures this object, so it stays
         * usable after construction ends.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BindingGraph bindingGraphParam) {
            // An anonymous Provider is used instead of storing one builder: every get returns a
            // new builder, so each child built through
            // provideChildComponentImplementationFactoryProvider starts from empty builder state.
            this.currentImplementationSubcomponentBuilderProvider =
                    new Provider<CurrentImplementationSubcomponent.Builder>() {
                        @Override
                        public CurrentImplementationSubcomponent.Builder get() {
                            return new CurrentImplementationSubcomponentBuilder(
                                    injector, topLevelImplementationComponentImpl);
                        }
                    };
            // The raw cast adapts the untyped cache factory to DoubleCheck.provider, giving one
            // cache per top-level component.
            this.perGeneratedFileCacheProvider =
                    DoubleCheck.provider((Provider) OptionalFactories_PerGeneratedFileCache_Factory.create());
            this.bindingGraphProvider = dagger.internal.InstanceFactory.create(bindingGraphParam);
            // Must follow bindingGraphProvider, which the wrapper factory captures.
            this.componentWrapperImplementationProvider =
                    DoubleCheck.provider(ComponentWrapperImplementation_Factory.create(bindingGraphProvider));
        }

        /**
         * Like the provider above, this returns a new builder bound to this injector and top-level
         * component, so two callers never share builder fields.
         */
        @Override
        public CurrentImplementationSubcomponent.Builder currentImplementationSubcomponentBuilder() {
            return new CurrentImplementationSubcomponentBuilder(injector, topLevelImplementationComponentImpl);
        }

        /**
         * Wires one component implementation for a graph and its optional parent state. Many
         * objects depend on componentImplementationProvider and
         * componentRequestRepresentationsProvider, which end up DoubleCheck-scoped, so each
         * instance has exactly one of each.
         */
        private static final class CurrentImplementationSubcomponentImpl
                implements CurrentImplementationSubcomponent {
            private final CurrentImplementationSubcomponentImpl currentImplementationSubcomponentImpl =
                    this;

            /**
             * The owning injector, read for the environment, options, type checker, key factory
             * and messager providers.
             */
            private final DaggerDelegateComponentProcessor_Injector injector;

            /**
             * The top-level component, read for its builder provider, per-file cache, wrapper and
             * graph.
             */
            private final TopLevelImplementationComponentImpl topLevelImplementationComponentImpl;

            /**
             * This subcomponent's own graph, which may differ from the top-level graph used for
             * ComponentNames.
             */
            private Provider<BindingGraph> bindingGraphProvider;

            /**
             * Unscoped provider combining this component implementation with the top-level
             * wrapper. It feeds OptionalFactories and ComponentImplementation.
             */
            private Provider<GeneratedImplementation> provideTopLevelImplementationProvider;

            /**
             * Wraps the parent implementation Optional. It is empty when the builder was given
             * Optional.empty().
             */
            private Provider<Optional<ComponentImplementation>> parentImplementationProvider;

            /**
             * Wraps the parent request representations Optional from the builder.
             */
            private Provider<Optional<ComponentRequestRepresentations>>
                    parentRequestRepresentationsProvider;

            /**
             * Wraps the parent requirement expressions Optional from the builder.
             */
            private Provider<Optional<ComponentRequirementExpressions>>
                    parentRequirementExpressionsProvider;

            /**
             * DoubleCheck-scoped requirement expressions for this component. They need the
             * parent's expressions, the graph and the component implementation placeholder.
             */
            private Provider<ComponentRequirementExpressions> componentRequirementExpressionsProvider;

            /**
             * Raw provider combining the component implementation with ten request-representation
             * factories. The direct-instance representation and the switching-provider supplier
             * both use it.
             */
            private Provider unscopedDirectInstanceRequestRepresentationFactoryProvider;

            /**
             * Concrete factory wrapped into factoryProvider19.
             */
            private SwitchingProviderInstanceSupplier_Factory switchingProviderInstanceSupplierProvider;

            /**
             * DelegateFactory placeholder until the end of initialize(), then backed by a
             * DoubleCheck ComponentImplementation.
             */
            private Provider<ComponentImplementation> componentImplementationProvider;

            /**
             * Raw provider combining ten creation-expression factories. ProviderInstanceSupplier
             * and ProductionBindingRepresentation read it.
             */
            private Provider unscopedFrameworkInstanceCreationExpressionFactoryProvider;

            /**
             * Concrete factory wrapped into factoryProvider22.
             */
            private AnonymousProviderCreationExpression_Factory anonymousProviderCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider23.
             */
            private DelegatingFrameworkInstanceCreationExpression_Factory
                    delegatingFrameworkInstanceCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider24.
             */
            private DependencyMethodProducerCreationExpression_Factory
                    dependencyMethodProducerCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider25.
             */
            private DependencyMethodProviderCreationExpression_Factory
                    dependencyMethodProviderCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider26.
             */
            private InjectionOrProvisionProviderCreationExpression_Factory
                    injectionOrProvisionProviderCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider27.
             */
            private MapFactoryCreationExpression_Factory mapFactoryCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider28.
             */
            private MembersInjectorProviderCreationExpression_Factory
                    membersInjectorProviderCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider29.
             */
            private OptionalFactoryInstanceCreationExpression_Factory
                    optionalFactoryInstanceCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider30.
             */
            private ProducerCreationExpression_Factory producerCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider31.
             */
            private SetFactoryCreationExpression_Factory setFactoryCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider32.
             */
            private ProviderInstanceSupplier_Factory providerInstanceSupplierProvider;

            /**
             * Second DelegateFactory placeholder, later backed by a DoubleCheck
             * ComponentRequestRepresentations.
             */
            private Provider<ComponentRequestRepresentations> componentRequestRepresentationsProvider;

            /**
             * Concrete factory wrapped into factoryProvider7.
             */
            private AssistedFactoryRequestRepresentation_Factory
                    assistedFactoryRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider8.
             */
            private ComponentInstanceRequestRepresentation_Factory
                    componentInstanceRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider3.
             */
            private ComponentMethodRequestRepresentation_Factory
                    componentMethodRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider9.
             */
            private ComponentProvisionRequestRepresentation_Factory
                    componentProvisionRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider10.
             */
            private ComponentRequirementRequestRepresentation_Factory
                    componentRequirementRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider11.
             */
            private DelegateRequestRepresentation_Factory delegateRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider12.
             */
            private MapRequestRepresentation_Factory mapRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider13.
             */
            private OptionalRequestRepresentation_Factory optionalRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider14.
             */
            private SetRequestRepresentation_Factory setRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider15.
             */
            private SubcomponentCreatorRequestRepresentation_Factory
                    subcomponentCreatorRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider5.
             */
            private PrivateMethodRequestRepresentation_Factory privateMethodRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider18.
             */
            private ProducerNodeInstanceRequestRepresentation_Factory
                    producerNodeInstanceRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider17.
             */
            private DerivedFromFrameworkInstanceRequestRepresentation_Factory
                    derivedFromFrameworkInstanceRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider4.
             */
            private ImmediateFutureRequestRepresentation_Factory immediateFutureRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider6.
             */
            private SimpleMethodRequestRepresentation_Factory simpleMethodRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider.
             */
            private MembersInjectionRequestRepresentation_Factory membersInjectionRequestRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider2.
             */
            private MembersInjectionBindingRepresentation_Factory membersInjectionBindingRepresentationProvider;

            /**
             * Raw, DoubleCheck-scoped provider of the members-injection methods. Both the
             * members-injection and simple-method request representations use it.
             */
            private Provider membersInjectionMethodsProvider;

            /**
             * Concrete factory wrapped into factoryProvider21. It depends on the factoryProvider20
             * placeholder.
             */
            private StaticFactoryInstanceSupplier_Factory staticFactoryInstanceSupplierProvider;

            /**
             * Concrete factory wrapped into factoryProvider33.
             */
            private ProviderInstanceRequestRepresentation_Factory
                    providerInstanceRequestRepresentationProvider;

            /**
             * Concrete factory with no inputs, wrapped into factoryProvider34.
             */
            private ProducerFromProviderCreationExpression_Factory producerFromProviderCreationExpressionProvider;

            /**
             * Concrete factory wrapped into factoryProvider35.
             */
            private ProvisionBindingRepresentation_Factory provisionBindingRepresentationProvider;

            /**
             * Concrete factory wrapped into factoryProvider36.
             */
            private ProductionBindingRepresentation_Factory productionBindingRepresentationProvider;

            /**
             * Raw, unscoped provider of OptionalFactories over the shared per-file cache.
             */
            private Provider optionalFactoriesProvider;

            /**
             * Provider of the child-implementation factory, which receives the top-level builder
             * provider and this component's three core providers.
             */
            private Provider<ComponentImplementation.ChildComponentImplementationFactory>
                    provideChildComponentImplementationFactoryProvider;

            /**
             * Raw provider of the creator implementation factory, an input of
             * ComponentImplementation.
             */
            private Provider componentCreatorImplementationFactoryProvider;

            /**
             * Assisted-factory form of MembersInjectionRequestRepresentation, read by the
             * members-injection binding representation.
             */
            private Provider factoryProvider;

            /**
             * Assisted-factory form of MembersInjectionBindingRepresentation, given to
             * ComponentRequestRepresentations.
             */
            private Provider factoryProvider2;

            /**
             * Assisted-factory form of ComponentMethodRequestRepresentation, read by the
             * direct-instance binding representation.
             */
            private Provider factoryProvider3;

            /**
             * Assisted-factory form of ImmediateFutureRequestRepresentation, read by both the
             * direct-instance and framework-instance binding representations.
             */
            private Provider factoryProvider4;

            /**
             * Assisted-factory form of PrivateMethodRequestRepresentation, read by the
             * direct-instance binding representation.
             */
            private Provider factoryProvider5;

            /**
             * Assisted-factory form of SimpleMethodRequestRepresentation, read by the
             * assisted-factory representation and the unscoped direct-instance factory.
             */
            private Provider factoryProvider6;

            /**
             * Assisted-factory form of AssistedFactoryRequestRepresentation, one input of the
             * unscoped direct-instance factory.
             */
            private Provider factoryProvider7;

            /**
             * Assisted-factory form of ComponentInstanceRequestRepresentation, one input of the
             * unscoped direct-instance factory.
             */
            private Provider factoryProvider8;

            /**
             * Assisted-factory form of ComponentProvisionRequestRepresentation, one input of the
             * unscoped direct-instance factory.
             */
            private Provider factoryProvider9;

            /**
             * Assisted-factory form of ComponentRequirementRequestRepresentation, one input of the
             * unscoped direct-instance factory.
             */
            private Provider factoryProvider10;

            /**
             * Assisted-factory form of DelegateRequestRepresentation, read by the unscoped
             * direct-instance factory and the framework-instance binding representation.
             */
            private Provider factoryProvider11;

            /**
             * Assisted-factory form of MapRequestRepresentation, one input of the unscoped
             * direct-instance factory.
             */
            private Provider factoryProvider12;

            /**
             * Assisted-factory form of OptionalRequestRepresentation, one input of the unscoped
             * direct-instance factory.
             */
            private Provider factoryProvider13;

            /**
             * Assisted-factory form of SetRequestRepresentation, one input of the unscoped
             * direct-instance factory.
             */
            private Provider factoryProvider14;

            /**
             * Assisted-factory form of SubcomponentCreatorRequestRepresentation, the last input of
             * the unscoped direct-instance factory.
             */
            private Provider factoryProvider15;

            /**
             * Assisted-factory form of DirectInstanceBindingRepresentation, read by the provision
             * binding representation.
             */
            private Provider factoryProvider16;

            /**
             * Concrete factory wrapped into factoryProvider16.
             */
            private DirectInstanceBindingRepresentation_Factory
                    directInstanceBindingRepresentationProvider;

            /**
             * Assisted-factory form of DerivedFromFrameworkInstanceRequestRepresentation, shared
             * by the framework-instance and production binding representations.
             */
            private Provider factoryProvider17;

            /**
             * Assisted-factory form of ProducerNodeInstanceRequestRepresentation, shared by the
             * framework-instance and production binding representations.
             */
            private Provider factoryProvider18;

            /**
             * Assisted-factory form of SwitchingProviderInstanceSupplier, one of three suppliers
             * given to the provider-instance request representation.
             */
            private Provider factoryProvider19;

            /**
             * DelegateFactory placeholder for the FrameworkInstanceBindingRepresentation assisted
             * factory. It is set once, right after that representation's factory is built.
             */
            private Provider factoryProvider20;

            /**
             * Assisted-factory form of StaticFactoryInstanceSupplier, given to the
             * provider-instance request representation.
             */
            private Provider factoryProvider21;

            /**
             * Assisted-factory form of AnonymousProviderCreationExpression, the first of ten
             * creation factories in the unscoped framework-instance factory.
             */
            private Provider factoryProvider22;

            /**
             * Assisted-factory form of DelegatingFrameworkInstanceCreationExpression, used by the
             * unscoped framework-instance factory.
             */
            private Provider factoryProvider23;

            /**
             * Assisted-factory form of DependencyMethodProducerCreationExpression, used by the
             * unscoped framework-instance factory.
             */
            private Provider factoryProvider24;

            /**
             * Assisted-factory form of DependencyMethodProviderCreationExpression, used by the
             * unscoped framework-instance factory.
             */
            private Provider factoryProvider25;

            /**
             * Assisted-factory form of InjectionOrProvisionProviderCreationExpression, used by the
             * unscoped framework-instance factory.
             */
            private Provider factoryProvider26;

            /**
             * Assisted-factory form of MapFactoryCreationExpression, used by the unscoped
             * framework-instance factory.
             */
            private Provider factoryProvider27;

            /**
             * Assisted-factory form of MembersInjectorProviderCreationExpression, used by the
             * unscoped framework-instance factory.
             */
            private Provider factoryProvider28;

            /**
             * Assisted-factory form of OptionalFactoryInstanceCreationExpression, used by the
             * unscoped framework-instance factory.
             */
            private Provider factoryProvider29;

            /**
             * Assisted-factory form of ProducerCreationExpression, used by the unscoped
             * framework-instance factory.
             */
            private Provider factoryProvider30;

            /**
             * Assisted-factory form of SetFactoryCreationExpression, the last input of the
             * unscoped framework-instance factory.
             */
            private Provider factoryProvider31;

            /**
             * Assisted-factory form of ProviderInstanceSupplier, given to the provider-instance
             * request representation.
             */
            private Provider factoryProvider32;

            /**
             * Assisted-factory form of ProviderInstanceRequestRepresentation, read by the
             * framework-instance binding representation.
             */
            private Provider factoryProvider33;

            /**
             * Assisted-factory form of ProducerFromProviderCreationExpression, read by the
             * framework-instance binding representation.
             */
            private Provider factoryProvider34;

            /**
             * Assisted-factory form of ProvisionBindingRepresentation, given to
             * ComponentRequestRepresentations.
             */
            private Provider factoryProvider35;

            /**
             * Assisted-factory form of ProductionBindingRepresentation, given to
             * ComponentRequestRepresentations.
             */
            private Provider factoryProvider36;

            /**
             * Concrete factory whose wrapped form becomes the delegate of factoryProvider20.
             */
            private FrameworkInstanceBindingRepresentation_Factory
                    frameworkInstanceBindingRepresentationProvider;

            /**
             * Unscoped ComponentNames provider built from the top-level graph, the options and the
             * injector's key factory.
             */
            private Provider<ComponentNames> componentNamesProvider;

            /**
             * Private; only CurrentImplementationSubcomponentBuilder.build() calls it, after
             * checking that all four builder values were set.
             */
            private CurrentImplementationSubcomponentImpl(DaggerDelegateComponentProcessor_Injector injector,
                    TopLevelImplementationComponentImpl topLevelImplementationComponentImpl,
                    BindingGraph bindingGraphParam, Optional<ComponentImplementation> parentImplementationParam,
                    Optional<ComponentRequestRepresentations> parentRequestRepresentationsParam,
                    Optional<ComponentRequirementExpressions> parentRequirementExpressionsParam) {
                this.injector = injector;
                this.topLevelImplementationComponentImpl = topLevelImplementationComponentImpl;
                initialize(bindingGraphParam, parentImplementationParam, parentRequestRepresentationsParam,
                        parentRequirementExpressionsParam);
            }

            /**
             * Builds the provider network in dependency order. Three DelegateFactory placeholders
             * (component implementation, request representations and factoryProvider20) are
             * created before their consumers and given real delegates later, each exactly once.
             * Nothing here calls get, because a get on a placeholder before its delegate is set
             * throws IllegalStateException.
             */
            @SuppressWarnings("unchecked")
            private void initialize(final BindingGraph bindingGraphParam,
                                    final Optional<ComponentImplementation> parentImplementationParam,
                                    final Optional<ComponentRequestRepresentations> parentRequestRepresentationsParam,
                                    final Optional<ComponentRequirementExpressions> parentRequirementExpressionsParam) {
                this.parentImplementationProvider =
                        InstanceFactory.create(parentImplementationParam);
                // Created before anything that needs the component implementation. Its delegate is
                // set only at the end, after every provider that ComponentImplementation_Factory
                // takes exists.
                this.componentImplementationProvider = new DelegateFactory<>();
                this.parentRequestRepresentationsProvider =
                        InstanceFactory.create(parentRequestRepresentationsParam);
                this.bindingGraphProvider = dagger.internal.InstanceFactory.create(bindingGraphParam);
                this.parentRequirementExpressionsProvider =
                        InstanceFactory.create(parentRequirementExpressionsParam);
                // DoubleCheck makes one requirement-expressions object per subcomponent. It
                // captures the implementation placeholder, which is safe because it is read only
                // on get.
                this.componentRequirementExpressionsProvider =
                        DoubleCheck.provider(
                                ComponentRequirementExpressions_Factory.create(
                                        parentRequirementExpressionsProvider,
                                        bindingGraphProvider,
                                        componentImplementationProvider));
                // Placeholder for the request representations. Several representation factories
                // below capture it before ComponentRequestRepresentations itself can be built.
                this.componentRequestRepresentationsProvider = new DelegateFactory<>();
                // The cached members-injection methods already reference both placeholders and
                // read the environment through the injector.
                this.membersInjectionMethodsProvider =
                        DoubleCheck.provider(
                                MembersInjectionMethods_Factory.create(
                                        componentImplementationProvider,
                                        componentRequestRepresentationsProvider,
                                        bindingGraphProvider,
                                        injector.processingEnvProvider));
                // Each request-representation factory below is wrapped by its _Impl into an
                // assisted-factory provider. The raw factoryProviderN fields hold those wrapped
                // forms.
                this.membersInjectionRequestRepresentationProvider =
                        MembersInjectionRequestRepresentation_Factory.create(membersInjectionMethodsProvider);
                this.factoryProvider =
                        MembersInjectionRequestRepresentation_Factory_Impl.create(
                                membersInjectionRequestRepresentationProvider);
                this.membersInjectionBindingRepresentationProvider =
                        MembersInjectionBindingRepresentation_Factory.create(factoryProvider);
                this.factoryProvider2 =
                        MembersInjectionBindingRepresentation_Factory_Impl.create(
                                membersInjectionBindingRepresentationProvider);
                this.componentMethodRequestRepresentationProvider =
                        ComponentMethodRequestRepresentation_Factory.create(
                                componentImplementationProvider, injector.processingEnvProvider);
                this.factoryProvider3 =
                        ComponentMethodRequestRepresentation_Factory_Impl.create(
                                componentMethodRequestRepresentationProvider);
                this.immediateFutureRequestRepresentationProvider =
                        ImmediateFutureRequestRepresentation_Factory.create(injector.processingEnvProvider);
                this.factoryProvider4 =
                        ImmediateFutureRequestRepresentation_Factory_Impl.create(
                                immediateFutureRequestRepresentationProvider);
                this.privateMethodRequestRepresentationProvider =
                        PrivateMethodRequestRepresentation_Factory.create(
                                componentImplementationProvider,
                                injector.processingEnvProvider,
                                injector.bindCompilerOptionsProvider);
                this.factoryProvider5 =
                        PrivateMethodRequestRepresentation_Factory_Impl.create(
                                privateMethodRequestRepresentationProvider);
                this.simpleMethodRequestRepresentationProvider =
                        SimpleMethodRequestRepresentation_Factory.create(
                                membersInjectionMethodsProvider,
                                injector.bindCompilerOptionsProvider,
                                injector.processingEnvProvider,
                                componentRequestRepresentationsProvider,
                                componentRequirementExpressionsProvider,
                                componentImplementationProvider);
                this.factoryProvider6 =
                        SimpleMethodRequestRepresentation_Factory_Impl.create(
                                simpleMethodRequestRepresentationProvider);
                // The assisted-factory representation needs the simple-method factory, so it
                // follows factoryProvider6.
                this.assistedFactoryRequestRepresentationProvider =
                        AssistedFactoryRequestRepresentation_Factory.create(
                                bindingGraphProvider,
                                componentImplementationProvider,
                                factoryProvider6);
                this.factoryProvider7 =
                        AssistedFactoryRequestRepresentation_Factory_Impl.create(
                                assistedFactoryRequestRepresentationProvider);
                this.componentInstanceRequestRepresentationProvider =
                        ComponentInstanceRequestRepresentation_Factory.create(componentImplementationProvider);
                this.factoryProvider8 =
                        ComponentInstanceRequestRepresentation_Factory_Impl.create(
                                componentInstanceRequestRepresentationProvider);
                // The provision request representation reads the shared requirement expressions
                // and the injector's options.
                this.componentProvisionRequestRepresentationProvider =
                        ComponentProvisionRequestRepresentation_Factory.create(
                                bindingGraphProvider,
                                componentImplementationProvider,
                                componentRequirementExpressionsProvider,
                                injector.bindCompilerOptionsProvider);
                this.factoryProvider9 =
                        ComponentProvisionRequestRepresentation_Factory_Impl.create(
                                componentProvisionRequestRepresentationProvider);
                this.componentRequirementRequestRepresentationProvider =
                        ComponentRequirementRequestRepresentation_Factory.create(
                                componentRequirementExpressionsProvider);
                this.factoryProvider10 =
                        ComponentRequirementRequestRepresentation_Factory_Impl.create(
                                componentRequirementRequestRepresentationProvider);
                // The delegate request representation takes the type checker from the injector.
                this.delegateRequestRepresentationProvider =
                        DelegateRequestRepresentation_Factory.create(
                                componentRequestRepresentationsProvider,
                                injector.bindsTypeCheckerProvider,
                                injector.processingEnvProvider);
                this.factoryProvider11 =
                        DelegateRequestRepresentation_Factory_Impl.create(
                                delegateRequestRepresentationProvider);
                this.mapRequestRepresentationProvider =
                        MapRequestRepresentation_Factory.create(
                                injector.processingEnvProvider,
                                bindingGraphProvider,
                                componentImplementationProvider,
                                componentRequestRepresentationsProvider);
                this.factoryProvider12 =
                        MapRequestRepresentation_Factory_Impl.create(mapRequestRepresentationProvider);
                this.optionalRequestRepresentationProvider =
                        OptionalRequestRepresentation_Factory.create(
                                componentImplementationProvider,
                                componentRequestRepresentationsProvider,
                                injector.processingEnvProvider);
                this.factoryProvider13 =
                        OptionalRequestRepresentation_Factory_Impl.create(
                                optionalRequestRepresentationProvider);
                this.setRequestRepresentationProvider =
                        SetRequestRepresentation_Factory.create(
                                bindingGraphProvider,
                                componentImplementationProvider,
                                componentRequestRepresentationsProvider,
                                injector.processingEnvProvider);
                this.factoryProvider14 =
                        SetRequestRepresentation_Factory_Impl.create(setRequestRepresentationProvider);
                this.subcomponentCreatorRequestRepresentationProvider =
                        SubcomponentCreatorRequestRepresentation_Factory.create(componentImplementationProvider);
                this.factoryProvider15 =
                        SubcomponentCreatorRequestRepresentation_Factory_Impl.create(
                                subcomponentCreatorRequestRepresentationProvider);
                // Needs factoryProvider6 through factoryProvider15, all assigned above. Its
                // argument order sets which factory fills which parameter.
                this.unscopedDirectInstanceRequestRepresentationFactoryProvider =
                        UnscopedDirectInstanceRequestRepresentationFactory_Factory.create(
                                componentImplementationProvider,
                                factoryProvider7,
                                factoryProvider8,
                                factoryProvider9,
                                factoryProvider10,
                                factoryProvider11,
                                factoryProvider12,
                                factoryProvider13,
                                factoryProvider14,
                                factoryProvider6,
                                factoryProvider15);
                // Combines the graph and implementation with the method, immediate-future and
                // private-method factories and the unscoped direct-instance factory.
                this.directInstanceBindingRepresentationProvider =
                        DirectInstanceBindingRepresentation_Factory.create(
                                bindingGraphProvider,
                                componentImplementationProvider,
                                factoryProvider3,
                                factoryProvider4,
                                factoryProvider5,
                                unscopedDirectInstanceRequestRepresentationFactoryProvider);
                this.factoryProvider16 =
                        DirectInstanceBindingRepresentation_Factory_Impl.create(
                                directInstanceBindingRepresentationProvider);
                // Shares the injector's type checker with the delegate request representation.
                this.derivedFromFrameworkInstanceRequestRepresentationProvider =
                        DerivedFromFrameworkInstanceRequestRepresentation_Factory.create(
                                injector.processingEnvProvider, injector.bindsTypeCheckerProvider);
                this.factoryProvider17 =
                        DerivedFromFrameworkInstanceRequestRepresentation_Factory_Impl.create(
                                derivedFromFrameworkInstanceRequestRepresentationProvider);
                this.producerNodeInstanceRequestRepresentationProvider =
                        ProducerNodeInstanceRequestRepresentation_Factory.create(
                                injector.processingEnvProvider, componentImplementationProvider);
                this.factoryProvider18 =
                        ProducerNodeInstanceRequestRepresentation_Factory_Impl.create(
                                producerNodeInstanceRequestRepresentationProvider);
                // The switching-provider supplier reuses the unscoped direct-instance factory that
                // the direct-instance representation also gets.
                this.switchingProviderInstanceSupplierProvider =
                        SwitchingProviderInstanceSupplier_Factory.create(
                                bindingGraphProvider,
                                componentImplementationProvider,
                                unscopedDirectInstanceRequestRepresentationFactoryProvider);
                this.factoryProvider19 =
                        SwitchingProviderInstanceSupplier_Factory_Impl.create(
                                switchingProviderInstanceSupplierProvider);
                // Third placeholder. StaticFactoryInstanceSupplier needs the
                // FrameworkInstanceBindingRepresentation factory, but that factory depends on
                // factoryProvider33, which depends on this supplier through factoryProvider21. The
                // chain factoryProvider20, factoryProvider21, factoryProvider33, framework
                // representation closes only because this placeholder exists first.
                this.factoryProvider20 = new DelegateFactory<>();
                this.staticFactoryInstanceSupplierProvider =
                        StaticFactoryInstanceSupplier_Factory.create(factoryProvider20);
                this.factoryProvider21 =
                        StaticFactoryInstanceSupplier_Factory_Impl.create(staticFactoryInstanceSupplierProvider);
                // The creation-expression factories from here to factoryProvider31 all capture the
                // two placeholders, and some also capture the requirement expressions or the
                // graph.
                this.anonymousProviderCreationExpressionProvider =
                        AnonymousProviderCreationExpression_Factory.create(
                                componentRequestRepresentationsProvider,
                                componentImplementationProvider);
                this.factoryProvider22 =
                        AnonymousProviderCreationExpression_Factory_Impl.create(
                                anonymousProviderCreationExpressionProvider);
                this.delegatingFrameworkInstanceCreationExpressionProvider =
                        DelegatingFrameworkInstanceCreationExpression_Factory.create(
                                componentImplementationProvider,
                                componentRequestRepresentationsProvider,
                                injector.bindCompilerOptionsProvider);
                this.factoryProvider23 =
                        DelegatingFrameworkInstanceCreationExpression_Factory_Impl.create(
                                delegatingFrameworkInstanceCreationExpressionProvider);
                this.dependencyMethodProducerCreationExpressionProvider =
                        DependencyMethodProducerCreationExpression_Factory.create(
                                componentImplementationProvider,
                                componentRequirementExpressionsProvider,
                                bindingGraphProvider);
                this.factoryProvider24 =
                        DependencyMethodProducerCreationExpression_Factory_Impl.create(
                                dependencyMethodProducerCreationExpressionProvider);
                this.dependencyMethodProviderCreationExpressionProvider =
                        DependencyMethodProviderCreationExpression_Factory.create(
                                componentImplementationProvider,
                                componentRequirementExpressionsProvider,
                                injector.bindCompilerOptionsProvider,
                                bindingGraphProvider);
                this.factoryProvider25 =
                        DependencyMethodProviderCreationExpression_Factory_Impl.create(
                                dependencyMethodProviderCreationExpressionProvider);
                this.injectionOrProvisionProviderCreationExpressionProvider =
                        InjectionOrProvisionProviderCreationExpression_Factory.create(
                                componentImplementationProvider, componentRequestRepresentationsProvider);
                this.factoryProvider26 =
                        InjectionOrProvisionProviderCreationExpression_Factory_Impl.create(
                                injectionOrProvisionProviderCreationExpressionProvider);
                this.mapFactoryCreationExpressionProvider =
                        MapFactoryCreationExpression_Factory.create(
                                injector.processingEnvProvider,
                                componentImplementationProvider,
                                componentRequestRepresentationsProvider,
                                bindingGraphProvider);
                this.factoryProvider27 =
                        MapFactoryCreationExpression_Factory_Impl.create(mapFactoryCreationExpressionProvider);
                this.membersInjectorProviderCreationExpressionProvider =
                        MembersInjectorProviderCreationExpression_Factory.create(
                                componentImplementationProvider, componentRequestRepresentationsProvider);
                this.factoryProvider28 =
                        MembersInjectorProviderCreationExpression_Factory_Impl.create(
                                membersInjectorProviderCreationExpressionProvider);
                // Links this component implementation to the top-level wrapper, so it must follow
                // the placeholder and can read the top-level component's field.
                this.provideTopLevelImplementationProvider =
                        CurrentImplementationSubcomponent_ChildComponentImplementationFactoryModule_ProvideTopLevelImplementationFactory
                                .create(componentImplementationProvider,
                                        topLevelImplementationComponentImpl.componentWrapperImplementationProvider,
                                        injector.bindCompilerOptionsProvider);
                // OptionalFactories gets the per-file cache shared across the whole top-level
                // component, plus the top-level implementation provider from the statement above.
                this.optionalFactoriesProvider =
                        OptionalFactories_Factory.create(
                                topLevelImplementationComponentImpl.perGeneratedFileCacheProvider,
                                provideTopLevelImplementationProvider);
                this.optionalFactoryInstanceCreationExpressionProvider =
                        OptionalFactoryInstanceCreationExpression_Factory.create(
                                optionalFactoriesProvider,
                                componentImplementationProvider,
                                componentRequestRepresentationsProvider);
                this.factoryProvider29 =
                        OptionalFactoryInstanceCreationExpression_Factory_Impl.create(
                                optionalFactoryInstanceCreationExpressionProvider);
                this.producerCreationExpressionProvider =
                        ProducerCreationExpression_Factory.create(
                                componentImplementationProvider, componentRequestRepresentationsProvider);
                this.factoryProvider30 =
                        ProducerCreationExpression_Factory_Impl.create(producerCreationExpressionProvider);
                this.setFactoryCreationExpressionProvider =
                        SetFactoryCreationExpression_Factory.create(
                                componentImplementationProvider,
                                componentRequestRepresentationsProvider,
                                bindingGraphProvider);
                this.factoryProvider31 =
                        SetFactoryCreationExpression_Factory_Impl.create(setFactoryCreationExpressionProvider);
                // Takes the requirement expressions and factoryProvider22 through
                // factoryProvider31, in the order of its parameters.
                this.unscopedFrameworkInstanceCreationExpressionFactoryProvider =
                        UnscopedFrameworkInstanceCreationExpressionFactory_Factory.create(
                                componentImplementationProvider,
                                componentRequirementExpressionsProvider,
                                factoryProvider22,
                                factoryProvider23,
                                factoryProvider24,
                                factoryProvider25,
                                factoryProvider26,
                                factoryProvider27,
                                factoryProvider28,
                                factoryProvider29,
                                factoryProvider30,
                                factoryProvider31);
                // A new BindingRepresentations factory is created inline here, separate from the
                // one given to the production representation.
                this.providerInstanceSupplierProvider =
                        ProviderInstanceSupplier_Factory.create(
                                componentImplementationProvider,
                                unscopedFrameworkInstanceCreationExpressionFactoryProvider,
                                BindingRepresentations_Factory.create());
                this.factoryProvider32 =
                        ProviderInstanceSupplier_Factory_Impl.create(providerInstanceSupplierProvider);
                // Needs the switching, static and plain provider suppliers. The static one reaches
                // the still-unset factoryProvider20, which is why nothing may call get yet.
                this.providerInstanceRequestRepresentationProvider =
                        ProviderInstanceRequestRepresentation_Factory.create(
                                factoryProvider19,
                                factoryProvider21,
                                factoryProvider32,
                                componentImplementationProvider,
                                injector.processingEnvProvider);
                this.factoryProvider33 =
                        ProviderInstanceRequestRepresentation_Factory_Impl.create(
                                providerInstanceRequestRepresentationProvider);
                this.producerFromProviderCreationExpressionProvider =
                        ProducerFromProviderCreationExpression_Factory.create();
                this.factoryProvider34 =
                        ProducerFromProviderCreationExpression_Factory_Impl.create(
                                producerFromProviderCreationExpressionProvider);
                // Built from the delegate, derived, immediate-future, producer-node,
                // provider-instance and producer-from-provider factories.
                this.frameworkInstanceBindingRepresentationProvider =
                        FrameworkInstanceBindingRepresentation_Factory.create(
                                bindingGraphProvider,
                                componentImplementationProvider,
                                factoryProvider11,
                                factoryProvider17,
                                factoryProvider4,
                                factoryProvider18,
                                factoryProvider33,
                                factoryProvider34);
                // Completes the cycle through the static factory instance supplier.
                DelegateFactory.setDelegate(factoryProvider20,
                        FrameworkInstanceBindingRepresentation_Factory_Impl.create(
                                frameworkInstanceBindingRepresentationProvider));
                // Receives factoryProvider20 itself, so it shares the framework representation
                // factory that the placeholder forwards to.
                this.provisionBindingRepresentationProvider =
                        ProvisionBindingRepresentation_Factory.create(
                                factoryProvider16,
                                factoryProvider20,
                                bindingGraphProvider,
                                componentImplementationProvider);
                this.factoryProvider35 =
                        ProvisionBindingRepresentation_Factory_Impl.create(provisionBindingRepresentationProvider);
                // The production representation uses the derived and producer-node factories and
                // the unscoped framework-instance factory directly, without factoryProvider20.
                this.productionBindingRepresentationProvider =
                        ProductionBindingRepresentation_Factory.create(
                                componentImplementationProvider,
                                factoryProvider17,
                                factoryProvider18,
                                unscopedFrameworkInstanceCreationExpressionFactoryProvider,
                                BindingRepresentations_Factory.create());
                this.factoryProvider36 =
                        ProductionBindingRepresentation_Factory_Impl.create(productionBindingRepresentationProvider);
                // Sets the second placeholder once the members-injection, provision and production
                // binding factories exist. DoubleCheck ensures every consumer of the placeholder
                // sees one ComponentRequestRepresentations.
                DelegateFactory.setDelegate(componentRequestRepresentationsProvider,
                        DoubleCheck.provider(
                                ComponentRequestRepresentations_Factory.create(
                                        parentRequestRepresentationsProvider,
                                        bindingGraphProvider,
                                        componentImplementationProvider,
                                        componentRequirementExpressionsProvider,
                                        factoryProvider2,
                                        factoryProvider35,
                                        factoryProvider36)));
                // The child factory gets the top-level builder provider, so every child
                // subcomponent comes from a new builder under the same top-level component. It
                // also receives this component's three core providers.
                this.provideChildComponentImplementationFactoryProvider =
                        CurrentImplementationSubcomponent_ChildComponentImplementationFactoryModule_ProvideChildComponentImplementationFactoryFactory
                                .create(
                                        topLevelImplementationComponentImpl
                                                .currentImplementationSubcomponentBuilderProvider,
                                        componentImplementationProvider,
                                        componentRequestRepresentationsProvider,
                                        componentRequirementExpressionsProvider);
                this.componentCreatorImplementationFactoryProvider =
                        ComponentCreatorImplementationFactory_Factory.create(
                                injector.bindCompilerOptionsProvider,
                                componentImplementationProvider);
                // Reads the top-level component's graph rather than this subcomponent's
                // bindingGraphProvider.
                this.componentNamesProvider =
                        ComponentNames_Factory.create(
                                injector.bindCompilerOptionsProvider,
                                topLevelImplementationComponentImpl.bindingGraphProvider,
                                injector.keyFactoryProvider);
                // Closes the main cycle last: ComponentImplementation needs the request
                // representations, which need the implementation. DoubleCheck keeps exactly one
                // implementation per subcomponent.
                DelegateFactory.setDelegate(componentImplementationProvider,
                        DoubleCheck.provider(
                                ComponentImplementation_Factory.create(
                                        parentImplementationProvider,
                                        provideChildComponentImplementationFactoryProvider,
                                        provideTopLevelImplementationProvider,
                                        componentRequestRepresentationsProvider,
                                        componentCreatorImplementationFactoryProvider,
                                        bindingGraphProvider,
                                        componentNamesProvider,
                                        injector.bindCompilerOptionsProvider,
                                        injector.messagerProvider,
                                        injector.processingEnvProvider)));
            }

            /**
             * The first call builds the cached ComponentImplementation and, through it, the
             * request representations. Later calls return the same object.
             */
            @Override
            public ComponentImplementation componentImplementation() {
                return componentImplementationProvider.get();
            }
        }

        /**
         * Collects the four values a subcomponent needs. Each builder is new, from either the
         * top-level provider or its builder method.
         */
        private static final class CurrentImplementationSubcomponentBuilder
                implements CurrentImplementationSubcomponent.Builder {
            private final DaggerDelegateComponentProcessor_Injector injector;

            private final TopLevelImplementationComponentImpl topLevelImplementationComponentImpl;

            /**
             * Must be set before build(); null is rejected by the setter.
             */
            private BindingGraph bindingGraph;

            /**
             * Must be set; Optional.empty() is accepted, while a null Optional is rejected.
             */
            private Optional<ComponentImplementation> parentImplementation;

            /**
             * Must be set, in the same way as parentImplementation.
             */
            private Optional<ComponentRequestRepresentations> parentRequestRepresentations;

            /**
             * Must be set, in the same way as parentImplementation.
             */
            private Optional<ComponentRequirementExpressions> parentRequirementExpressions;

            private CurrentImplementationSubcomponentBuilder(
                    DaggerDelegateComponentProcessor_Injector injector,
                    TopLevelImplementationComponentImpl topLevelImplementationComponentImpl) {
                this.injector = injector;
                this.topLevelImplementationComponentImpl = topLevelImplementationComponentImpl;
            }

            /**
             * Throws NullPointerException on null. It returns this builder so that calls can be
             * chained.
             */
            @Override
            public CurrentImplementationSubcomponentBuilder bindingGraph(BindingGraph bindingGraph) {
                this.bindingGraph = Preconditions.checkNotNull(bindingGraph);
                return this;
            }

            /**
             * Rejects a null Optional at once, so a missing parent has to be passed as an empty
             * Optional.
             */
            @Override
            public CurrentImplementationSubcomponentBuilder parentImplementation(
                    Optional<ComponentImplementation> parentImplementation) {
                this.parentImplementation = Preconditions.checkNotNull(parentImplementation);
                return this;
            }

            /**
             * The explicit type argument keeps the checked value typed as the Optional field type.
             */
            @Override
            public CurrentImplementationSubcomponentBuilder parentRequestRepresentations(
                    Optional<ComponentRequestRepresentations> parentRequestRepresentations) {
                this.parentRequestRepresentations =
                        Preconditions.<Optional<ComponentRequestRepresentations>>checkNotNull(
                                parentRequestRepresentations);
                return this;
            }

            /**
             * Null-checked like the other setters; the stored reference is replaced if called
             * again.
             */
            @Override
            public CurrentImplementationSubcomponentBuilder parentRequirementExpressions(
                    Optional<ComponentRequirementExpressions> parentRequirementExpressions) {
                this.parentRequirementExpressions =
                        Preconditions.<Optional<ComponentRequirementExpressions>>checkNotNull(
                                parentRequirementExpressions);
                return this;
            }

            /**
             * Throws IllegalStateException through checkBuilderRequirement when any of the four
             * values was never set, then builds a new subcomponent on each call.
             */
            @Override
            public CurrentImplementationSubcomponent build() {
                Preconditions.checkBuilderRequirement(bindingGraph, BindingGraph.class);
                Preconditions.checkBuilderRequirement(parentImplementation, Optional.class);
                Preconditions.checkBuilderRequirement(parentRequestRepresentations, Optional.class);
                Preconditions.checkBuilderRequirement(parentRequirementExpressions, Optional.class);
                return new CurrentImplementationSubcomponentImpl(injector,
                        topLevelImplementationComponentImpl,
                        bindingGraph,
                        parentImplementation,
                        parentRequestRepresentations,
                        parentRequirementExpressions);
            }
        }
    }

    // Bridges componentGenerator() to the nested components. It only stores the injector and
    // creates a top-level component for each graph.
    private static final class TopLevelImplementationComponentFactory
            implements TopLevelImplementationComponent.Factory {
        private final DaggerDelegateComponentProcessor_Injector injector;

        private TopLevelImplementationComponentFactory(DaggerDelegateComponentProcessor_Injector injector) {
            this.injector = injector;
        }

        /**
         * Each call returns a new top-level component with its own per-file cache and wrapper,
         * even for the same graph.
         */
        @Override
        public TopLevelImplementationComponent create(BindingGraph bindingGraph) {
            // Rejects a null graph before constructing anything.
            Preconditions.checkNotNull(bindingGraph);
            return new TopLevelImplementationComponentImpl(injector, bindingGraph);
        }
    }

    // Creates injectors. Every create call returns a new injector with its own cached providers.
    private static final class Factory implements DelegateComponentProcessor.Injector.Factory {
        @Override
        public DelegateComponentProcessor.Injector create(
                XProcessingEnv processingEnvParam,
                ImmutableSet<BindingGraphPlugin> externalPluginsParam,
                ImmutableSet<dagger.spi.BindingGraphPlugin> legacyExternalPluginsParam) {
            // Each argument is checked before construction, so a null plugin set fails here rather
            // than later inside a plugin holder.
            Preconditions.checkNotNull(processingEnvParam);
            Preconditions.checkNotNull(externalPluginsParam);
            Preconditions.checkNotNull(legacyExternalPluginsParam);
            return new DaggerDelegateComponentProcessor_Injector(
                    processingEnvParam,
                    externalPluginsParam,
                    legacyExternalPluginsParam);
        }
    }
}
