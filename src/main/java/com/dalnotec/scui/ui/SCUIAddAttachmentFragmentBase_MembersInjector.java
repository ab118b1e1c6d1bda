/*
 * Fills the injected fields of SCUIAddAttachmentFragmentBase from six providers: the logger
 * declared in SCUIBaseFragment and five fields on the fragment itself. injectMembers pulls one
 * value from each provider and hands it to a static setter. The setters are public so
 * SCUIAddNoteFragment_MembersInjector can reuse them for the subclass instead of declaring its
 * own.
 */
package com.dalnotec.scui.ui;

import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SCUIAddAttachmentFragmentBase_MembersInjector implements MembersInjector<SCUIAddAttachmentFragmentBase> {
    private final Provider<SCUIAttachmentBaseGridAdapter> adapterProvider;
    private final Provider<AttachmentCache> cacheProvider;
    private final Provider<ImageHelper> imageHelperProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<PrefHelper> prefHelperProvider;
    private final Provider<SCUINavigator> scuiNavigatorProvider;

    /**
     * Parameters arrive in the order logger, navigator, cache, image helper, adapter, pref helper,
     * which differs from the alphabetical field order; create must pass them in this same order.
     */
    public SCUIAddAttachmentFragmentBase_MembersInjector(Provider<ILogger> provider, Provider<SCUINavigator> provider2, Provider<AttachmentCache> provider3, Provider<ImageHelper> provider4, Provider<SCUIAttachmentBaseGridAdapter> provider5, Provider<PrefHelper> provider6) {
        this.loggerProvider = provider;
        this.scuiNavigatorProvider = provider2;
        this.cacheProvider = provider3;
        this.imageHelperProvider = provider4;
        this.adapterProvider = provider5;
        this.prefHelperProvider = provider6;
    }

    public static MembersInjector<SCUIAddAttachmentFragmentBase> create(Provider<ILogger> provider, Provider<SCUINavigator> provider2, Provider<AttachmentCache> provider3, Provider<ImageHelper> provider4, Provider<SCUIAttachmentBaseGridAdapter> provider5, Provider<PrefHelper> provider6) {
        return new SCUIAddAttachmentFragmentBase_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public void injectMembers(SCUIAddAttachmentFragmentBase instance) {
        // The logger field lives in the base fragment, so it is written through that class's
        // injector setter rather than a local one.
        SCUIBaseFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        // Each provider's get() is called at injection time, so the stored value is whatever that
        // binding yields then; a provider that throws leaves every later field in this sequence
        // unset.
        injectScuiNavigator(instance, this.scuiNavigatorProvider.get());
        injectCache(instance, this.cacheProvider.get());
        injectImageHelper(instance, this.imageHelperProvider.get());
        injectAdapter(instance, this.adapterProvider.get());
        injectPrefHelper(instance, this.prefHelperProvider.get());
    }

    /**
     * Writes the field directly, which requires the field to be visible from this package; the
     * setter does no null check.
     */
    @InjectedFieldSignature("com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase.scuiNavigator")
    public static void injectScuiNavigator(SCUIAddAttachmentFragmentBase instance, SCUINavigator scuiNavigator) {
        instance.scuiNavigator = scuiNavigator;
    }

    @InjectedFieldSignature("com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase.cache")
    public static void injectCache(SCUIAddAttachmentFragmentBase instance, AttachmentCache cache) {
        instance.cache = cache;
    }

    @InjectedFieldSignature("com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase.imageHelper")
    public static void injectImageHelper(SCUIAddAttachmentFragmentBase instance, ImageHelper imageHelper) {
        instance.imageHelper = imageHelper;
    }

    @InjectedFieldSignature("com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase.adapter")
    public static void injectAdapter(SCUIAddAttachmentFragmentBase instance, SCUIAttachmentBaseGridAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase.prefHelper")
    public static void injectPrefHelper(SCUIAddAttachmentFragmentBase instance, PrefHelper prefHelper) {
        instance.prefHelper = prefHelper;
    }
}
