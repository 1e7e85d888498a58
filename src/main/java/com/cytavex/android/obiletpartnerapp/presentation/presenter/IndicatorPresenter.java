package com.cytavex.android.obiletpartnerapp.presentation.presenter;

/**
 * Shows and hides the loading indicator over a screen.
 */
public interface IndicatorPresenter {

    void present();

    void presentWithDelay(long delay);

    void hide();

    void hideWithDelay(long delay);
}
