/*
 * Builds ClientBuilder instances for Dagger by pulling an AuthRepo and a RefreshTokenInterceptor
 * from their providers and passing them to the constructor in that order.
 */
package com.dalnotec.auth.network;

import com.dalnotec.network.RefreshTokenInterceptor;
import com.dalnotec.scsdk.data.datastore.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientBuilder_Factory implements Factory<ClientBuilder> {
	private final Provider<AuthRepo> authRepoProvider;

	private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

	public ClientBuilder_Factory(Provider<AuthRepo> authRepoProvider,
			Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider) {
		this.authRepoProvider = authRepoProvider;
		this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
	}

	@Override
	public ClientBuilder get() {
		// Each get() builds a new ClientBuilder and asks both providers again; nothing is cached
		// here.
		return newInstance(authRepoProvider.get(), refreshTokenInterceptorProvider.get());
	}

	public static ClientBuilder_Factory create(Provider<AuthRepo> authRepoProvider,
			Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider) {
		return new ClientBuilder_Factory(authRepoProvider, refreshTokenInterceptorProvider);
	}

	/**
	 * Usable without providers when both dependencies are already at hand.
	 */
	public static ClientBuilder newInstance(AuthRepo authRepo,
			RefreshTokenInterceptor refreshTokenInterceptor) {
		return new ClientBuilder(authRepo, refreshTokenInterceptor);
	}
}
