package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import dagger.android.support.DaggerFragment;

/**
 * Base of the app's pages; only the child fragment injector is injected, and data comes through
 * the activity.
 */
public abstract class CytavexFragment extends DaggerFragment {
}
