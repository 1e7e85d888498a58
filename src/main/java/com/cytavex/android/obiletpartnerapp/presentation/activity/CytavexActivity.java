/*
 * Gives every screen activity the shared tools as public fields. These are the two presenters, the
 * session, the error message factory, the storage and Gson, and subclasses read them only after
 * super.onCreate.
 */
package com.cytavex.android.obiletpartnerapp.presentation.activity;

import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorage;
import com.cytavex.android.obiletpartnerapp.presentation.exception.ErrorMessageFactory;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.IndicatorPresenter;
import com.google.gson.Gson;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the app's screens; the fields are set by injection in super.onCreate.
 */
public abstract class CytavexActivity extends DaggerAppCompatActivity {

    /**
     * The presenters come from the unscoped PresenterModule with this activity as their Context,
     * so each activity instance gets its own. The storage and Gson are the application's
     * singletons.
     */
    @Inject
    public AlertPresenter alertPresenter;
    @Inject
    public IndicatorPresenter indicatorPresenter;
    @Inject
    public CytavexSession session;
    @Inject
    public ErrorMessageFactory errorMessageFactory;
    @Inject
    public LocalStorage localStorage;
    @Inject
    public Gson gson;
}
