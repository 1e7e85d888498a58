package com.cytavex.android.obiletpartnerapp.presentation.presenter;

import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;

import io.reactivex.subjects.PublishSubject;

/**
 * Shows alert dialogs; each returned subject emits the button that closed the dialog: 1 for the
 * basic button, 0 for the action button, 2 for close.
 */
public interface AlertPresenter {

    /**
     * A PublishSubject does not replay, so a subscriber added after the dialog closes never hears
     * which button closed it; subscribe right after the call.
     */
    PublishSubject<Integer> presentWithMessage(String message);

    PublishSubject<Integer> presentWithMessage(String message, MessageType messageType, AlertType alertType);

    PublishSubject<Integer> presentWithMessage(String message, MessageType messageType, AlertType alertType, String title);

    PublishSubject<Integer> presentWithMessage(String message, MessageType messageType, AlertType alertType, String title, String basicButtonText);

    /**
     * basicButtonText labels the button that emits 1, actionButtonText the one that emits 0.
     */
    PublishSubject<Integer> presentWithMessage(String message, MessageType messageType, AlertType alertType, String title, String basicButtonText, String actionButtonText);
}
