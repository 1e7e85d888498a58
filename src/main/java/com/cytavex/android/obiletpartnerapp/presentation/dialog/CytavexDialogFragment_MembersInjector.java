/*
 * Implements Dagger's MembersInjector for CytavexDialogFragment. It keeps a provider of the
 * dispatching child fragment injector. Each call to injectMembers fetches a value from that
 * provider and passes it to the support library dialog fragment's own static injection helper.
 * create is a static factory that does the same thing as the constructor.
 */
package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the child fragment injector into CytavexDialogFragment through the inherited dialog
 * fragment injector.
 */
public final class CytavexDialogFragment_MembersInjector implements MembersInjector<CytavexDialogFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public CytavexDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<CytavexDialogFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new CytavexDialogFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(CytavexDialogFragment instance) {
        // The provider is read on each injection rather than at construction, so every instance
        // gets whatever the provider returns at that moment.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }
}
