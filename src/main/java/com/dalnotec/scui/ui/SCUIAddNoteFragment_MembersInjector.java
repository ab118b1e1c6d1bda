/*
 * Injects SCUIAddNoteFragment with the same six dependencies as its base class, in the same order,
 * by calling the base injectors' static setters. It has no setters of its own, so every field it
 * fills is declared in SCUIAddAttachmentFragmentBase or SCUIBaseFragment.
 */
package com.dalnotec.scui.ui;

import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCUIAddNoteFragment_MembersInjector implements MembersInjector<SCUIAddNoteFragment> {
    private final Provider<SCUIAttachmentBaseGridAdapter> adapterProvider;
    private final Provider<AttachmentCache> cacheProvider;
    private final Provider<ImageHelper> imageHelperProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<PrefHelper> prefHelperProvider;
    private final Provider<SCUINavigator> scuiNavigatorProvider;

    /**
     * Same parameter order as the base injector: logger, navigator, cache, image helper, adapter,
     * pref helper; passing two in swapped positions fails to compile because each Provider has a
     * distinct type argument.
     */
    public SCUIAddNoteFragment_MembersInjector(Provider<ILogger> provider, Provider<SCUINavigator> provider2, Provider<AttachmentCache> provider3, Provider<ImageHelper> provider4, Provider<SCUIAttachmentBaseGridAdapter> provider5, Provider<PrefHelper> provider6) {
        this.loggerProvider = provider;
        this.scuiNavigatorProvider = provider2;
        this.cacheProvider = provider3;
        this.imageHelperProvider = provider4;
        this.adapterProvider = provider5;
        this.prefHelperProvider = provider6;
    }

    public static MembersInjector<SCUIAddNoteFragment> create(Provider<ILogger> provider, Provider<SCUINavigator> provider2, Provider<AttachmentCache> provider3, Provider<ImageHelper> provider4, Provider<SCUIAttachmentBaseGridAdapter> provider5, Provider<PrefHelper> provider6) {
        return new SCUIAddNoteFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public void injectMembers(SCUIAddNoteFragment instance) {
        // The logger goes first through SCUIBaseFragment's setter, then the five attachment-base
        // fields; those setters accept this fragment because it is a subclass of both base types.
        SCUIBaseFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectScuiNavigator(instance, this.scuiNavigatorProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectCache(instance, this.cacheProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectImageHelper(instance, this.imageHelperProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectAdapter(instance, this.adapterProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectPrefHelper(instance, this.prefHelperProvider.get());
    }
}
