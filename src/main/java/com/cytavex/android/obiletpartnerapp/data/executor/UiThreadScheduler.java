package com.cytavex.android.obiletpartnerapp.data.executor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The scheduler that results are observed on, so that they can touch views.
 */
public class UiThreadScheduler {

    /**
     * Returns the scheduler of the main thread.
     */
    public Scheduler getScheduler() {
        // Needs the main Looper, so plain JVM tests must swap it through RxAndroidPlugins.
        return AndroidSchedulers.mainThread();
    }
}
