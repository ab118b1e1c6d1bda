/*
 * Sets the context field of a SCUIAttachmentBaseGridAdapter from a Context provider, either
 * through injectMembers or by calling the static injectContext directly with a value already in
 * hand.
 */
package com.dalnotec.scui.adapters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SCUIAttachmentBaseGridAdapter_MembersInjector implements MembersInjector<SCUIAttachmentBaseGridAdapter> {
    private final Provider<Context> contextProvider;

    public SCUIAttachmentBaseGridAdapter_MembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<SCUIAttachmentBaseGridAdapter> create(Provider<Context> contextProvider) {
        return new SCUIAttachmentBaseGridAdapter_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(SCUIAttachmentBaseGridAdapter instance) {
        // Asks the provider for a value on every call, so whether adapters share one context
        // depends on how that provider was built.
        injectContext(instance, contextProvider.get());
    }

    @InjectedFieldSignature("com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter.context")
    public static void injectContext(SCUIAttachmentBaseGridAdapter instance, Context context) {
        instance.context = context;
    }
}
