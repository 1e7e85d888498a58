/*
 * Shows a non-cancelable loading dialog over an Activity and blocks touches to the activity's
 * window while it is up. The dialog and a main-looper Handler are built once in the constructor.
 * present posts the show to that handler, presentWithDelay schedules present on it, and hide
 * clears anything pending, dismisses the dialog and restores touches. If the activity is already
 * finishing at construction, neither the dialog nor the handler is created.
 */
package com.cytavex.android.obiletpartnerapp.presentation.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;

public class IndicatorPresenterImpl implements IndicatorPresenter {

    private Activity activity;
    private AppCompatDialog indicatorDialog;
    private Handler indicatorHandler;
    private Runnable showIndicatorRunnable;

    public IndicatorPresenterImpl(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if(activity.isFinishing())
            return;

        final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_indicator, null, false);
        final CytavexImageView loadingImageView = dialogView.findViewById(R.id.animation_view_loading);

        final AppCompatDialog dialog = new AppCompatDialog(activity, R.style.IndicatorDialogTheme);

        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        indicatorDialog = dialog;
        indicatorHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void present() {
        if(activity.isFinishing())
            return;

        // Touches are blocked at once, before the posted runnable actually shows the dialog.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Clearing all pending work, including a delayed present, keeps repeated calls from
        // queuing several shows.
        indicatorHandler.removeCallbacksAndMessages(null);
        indicatorHandler.removeCallbacks(showIndicatorRunnable);

        showIndicatorRunnable = () -> {
            // The isShowing check keeps a second present from showing the dialog twice.
            if(!indicatorDialog.isShowing() && !activity.isFinishing())
                indicatorDialog.show();
        };

        indicatorHandler.post(showIndicatorRunnable);
    }

    @Override
    public void presentWithDelay(final long delay) {
        if(activity.isFinishing())
            return;

        // Posted on the indicator's own handler, so a hide before the delay ends removes it.
        indicatorHandler.postDelayed(this::present, delay);
    }

    @Override
    public void hide() {
        // Still dismissed while the activity finishes, so its window does not leak.
        if(indicatorDialog == null)
            return;

        indicatorHandler.removeCallbacksAndMessages(null);
        indicatorHandler.removeCallbacks(showIndicatorRunnable);
        indicatorDialog.dismiss();
        // Clearing the flag lets the activity take touches again after the dialog is gone.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void hideWithDelay(final long delay) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. This delayed hide sits outside indicatorHandler, so neither present nor
        // hide cancels it.
        new Handler().postDelayed(this::hide, delay);
    }
}
