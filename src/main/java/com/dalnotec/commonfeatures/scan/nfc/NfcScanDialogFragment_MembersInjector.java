/*
 * Assigns an NfcProvider to the nfcProvider field of an NfcScanDialogFragment, taking it from a
 * stored Provider when injectMembers runs; injectNfcProvider does the same with a value the caller
 * already holds.
 */
package com.dalnotec.commonfeatures.scan.nfc;

import com.dalnotec.platformtoolskit.providers.NfcProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcScanDialogFragment_MembersInjector implements MembersInjector<NfcScanDialogFragment> {
  private final Provider<NfcProvider> nfcProvider;

  public NfcScanDialogFragment_MembersInjector(Provider<NfcProvider> nfcProvider) {
    this.nfcProvider = nfcProvider;
  }

  public static MembersInjector<NfcScanDialogFragment> create(Provider<NfcProvider> nfcProvider) {
    return new NfcScanDialogFragment_MembersInjector(nfcProvider);
  }

  @Override
  public void injectMembers(NfcScanDialogFragment instance) {
    // The lookup happens per call, not at construction, so the provider is consulted only once a
    // fragment is injected.
    injectNfcProvider(instance, nfcProvider.get());
  }

  public static void injectNfcProvider(NfcScanDialogFragment instance, NfcProvider nfcProvider) {
    instance.nfcProvider = nfcProvider;
  }
}
