package com.cytavex.android.obiletpartnerapp.presentation.activity;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Each screen's module extends this one with its own activity type.
 */
@Module
public abstract class ActivityModule<T extends Activity> {

    /**
     * Returns the activity as the screen's Context, which the presenters need for their dialogs.
     */
    @Provides
    public Context context(final T activity) {
        // The activity is whichever T the screen's subcomponent was built for, so this context
        // lives only as long as that screen.
        return activity;
    }
}
