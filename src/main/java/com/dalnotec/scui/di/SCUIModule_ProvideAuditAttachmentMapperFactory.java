/*
 * Adapts SCUIModule.provideAuditAttachmentMapper to Dagger's Factory interface. Each get or static
 * call goes straight to the module, and nothing is cached here.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scsdk.data.mappers.AttachmentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideAuditAttachmentMapperFactory implements Factory<AttachmentMapper> {
    private final SCUIModule module;

    public SCUIModule_ProvideAuditAttachmentMapperFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public AttachmentMapper get() {
        return provideAuditAttachmentMapper(module);
    }

    public static SCUIModule_ProvideAuditAttachmentMapperFactory create(SCUIModule module) {
        return new SCUIModule_ProvideAuditAttachmentMapperFactory(module);
    }

    public static AttachmentMapper provideAuditAttachmentMapper(SCUIModule instance) {
        // Guards the non-nullable binding: a null mapper from the module throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideAuditAttachmentMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
