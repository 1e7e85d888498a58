/*
 * Implements Dagger's MembersInjector for CytavexFragment. It holds a provider of the dispatching
 * child fragment injector. On each injectMembers call it fetches a value from that provider and
 * passes it to the static helper of the support library's fragment injector. create is a static
 * factory that does the same thing as the constructor.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the child fragment injector into CytavexFragment the same way a plain DaggerFragment gets
 * it.
 */
public final class CytavexFragment_MembersInjector implements MembersInjector<CytavexFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public CytavexFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<CytavexFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new CytavexFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(CytavexFragment instance) {
        // The provider is read on each call, not at construction.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }
}
