package com.dalnotec.application.di.module;

import dagger.Module;

/**
 * The module AssistedModule includes. Assisted factories here are Dagger's own @AssistedFactory
 * types, which Dagger binds itself, so no binding is left for this module to add.
 */
@Module
public abstract class AssistedInject_AssistedModule {
  private AssistedInject_AssistedModule() {
  }
}
