package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * Base of the app's dialogs; only the child fragment injector is injected, and data comes through
 * the activity.
 */
public abstract class CytavexDialogFragment extends DaggerAppCompatDialogFragment {
}
