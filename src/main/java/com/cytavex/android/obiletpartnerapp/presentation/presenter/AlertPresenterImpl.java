/*
 * Shows custom alert dialogs and reports which control the user pressed through a PublishSubject.
 * The presentWithMessage overloads fill in defaults one step at a time: a plain client alert, no
 * title, the close label and no action button. Every overload ends in preparePresenterDialog. It
 * inflates one of two layouts by alert type, shows or hides each text view by its content, colors
 * and sets the icon by message type, and shows a non-cancelable dialog with a scale-in animation.
 * The Context given must be an Activity, because the constructor casts it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.StringUtils;

import io.reactivex.subjects.PublishSubject;

public class AlertPresenterImpl implements AlertPresenter {

    private final Context context;
    private final Activity activity;

    public AlertPresenterImpl(Context context) {
        this.context = context;
        // The cast fails for any Context that is not an Activity, such as the application context.
        this.activity = (Activity) context;
    }

    @Override
    public PublishSubject<Integer> presentWithMessage(final String message) {
        return this.presentWithMessage(message, MessageType.PLAIN, AlertType.CLIENT);
    }

    @Override
    public PublishSubject<Integer> presentWithMessage(final String message, final MessageType messageType, final AlertType alertType) {
        return this.presentWithMessage(message, messageType, alertType, null);
    }

    @Override
    public PublishSubject<Integer> presentWithMessage(final String message, final MessageType messageType, final AlertType alertType, final String title) {
        // Callers that give no button label still get a visible basic button, labelled with the
        // close string.
        return this.presentWithMessage(message, messageType, alertType, title, context.getString(R.string.close));
    }

    @Override
    public PublishSubject<Integer> presentWithMessage(final String message, final MessageType messageType, final AlertType alertType, final String title, final String basicButtonText) {
        // A null action label makes configureTextView hide the action button, so only the basic
        // button and the close icon can emit.
        return this.presentWithMessage(message, messageType, alertType, title, basicButtonText, null);
    }

    @Override
    public PublishSubject<Integer> presentWithMessage(final String message, final MessageType messageType, final AlertType alertType, final String title, final String basicButtonText, final String actionButtonText) {
        return preparePresenterDialog(message, messageType, alertType, title, basicButtonText, actionButtonText);
    }

    @NonNull
    protected PublishSubject<Integer> preparePresenterDialog(String message, final MessageType messageType, final AlertType alertType, final String title, final String basicButtonText, final String actionButtonText) {
        // An empty message hides the message view through configureTextView.
        if (message == null) {
            message = "";
        }

        // Each dialog gets its own subject, and it emits only on a click after this method
        // returns, so subscribing to the returned value is in time. Nothing here completes the
        // subject.
        final PublishSubject<Integer> onSelectSubject = PublishSubject.create();
        final View view;

        // Any alert type other than CLIENT, including SERVICE, inflates the service layout.
        if (alertType == AlertType.CLIENT) {
            view = activity.getLayoutInflater().inflate(R.layout.layout_alert_dialog, null, false);
        } else {
            view = activity.getLayoutInflater().inflate(R.layout.layout_service_alert_dialog, null, false);
        }

        // configureColors tolerates a missing image background, but setImageBackground, used only
        // for SERVICE alerts, does not check for one.
        final ConstraintLayout constraintLayout = view.findViewById(R.id.alert_dialog_root_constraintLayout);
        final CytavexImageView imageView = view.findViewById(R.id.alert_dialog_alert_type_imageView);
        final View imageBackground = view.findViewById(R.id.alert_dialog_alert_type_background);
        final CytavexImageView closeButton = view.findViewById(R.id.alert_dialog_close_imageView);
        final CytavexTextView titleTextView = view.findViewById(R.id.alert_dialog_alert_title_textView);
        final CytavexTextView messageTextView = view.findViewById(R.id.alert_dialog_alert_message_textView);
        final CytavexButton basicButton = view.findViewById(R.id.alert_dialog_alert_basic_button);
        final CytavexButton actionButton = view.findViewById(R.id.alert_dialog_alert_action_button);

        configureTextView(title, titleTextView);
        configureTextView(message, messageTextView);
        configureTextView(basicButtonText, basicButton);
        configureTextView(actionButtonText, actionButton);
        configureColors(imageBackground, titleTextView, messageType);
        setImage(imageView, messageType);

        // Service alerts also hide the image background for PLAIN and INFO, and tint it in the
        // type's color otherwise.
        if (alertType == AlertType.SERVICE) {
            setImageBackground(imageBackground, messageType);
        }

        final Dialog dialog = initializeDialog(view);

        // The content starts at zero scale, so the show listener must grow it to full size or the
        // dialog stays empty.
        constraintLayout.setScaleX(0f);
        constraintLayout.setScaleY(0f);

        // Emits 1 for the basic button, 0 for the action button and 2 for close
        basicButton.setOnClickListener(v -> {
            onSelectSubject.onNext(1);
            dialog.dismiss();
        });

        actionButton.setOnClickListener(v -> {
            onSelectSubject.onNext(0);
            dialog.dismiss();
        });

        closeButton.setOnClickListener(v -> {
            onSelectSubject.onNext(2);
            dialog.dismiss();
        });

        // When shown, the listener waits 100 ms, then scales the content to 1 over 200 ms with a
        // slight overshoot (tension 0.5).
        dialog.setOnShowListener(dialogInterface ->
                constraintLayout.postDelayed(() ->
                        ViewCompat.animate(constraintLayout)
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(200)
                                .setInterpolator(new OvershootInterpolator(0.5f))
                                .start(), 100));

        // If the activity is finishing, the dialog is not shown, but the subject is still
        // returned; it never emits, because no button can be tapped.
        if (!activity.isFinishing()) {
            dialog.show();
        }

        return onSelectSubject;
    }

    private Dialog initializeDialog(final View view) {
        final Dialog dialog = new Dialog(activity, R.style.IndicatorDialogTheme);

        // With cancel turned off, back and outside touches do nothing, so each dismissal comes
        // from a button that has already emitted a code.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // These flags let the dialog's content lay out behind the system bars.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Looks up the platform title divider by name and makes it transparent; the null check
        // covers themes where no divider view is found.
        final int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        final View divider = dialog.findViewById(dividerId);

        if (divider != null) {
            divider.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }

        return dialog;
    }

    private void configureColors(final View imageBackground, final TextView titleTextView, final MessageType messageType) {
        if (imageBackground != null) {
            imageBackground.setBackgroundColor(getColor(messageType));
        }

        titleTextView.setTextColor(getColor(messageType));
    }

    private int getColor(final MessageType messageType) {
        // Only SUCCESS gets the secondary color; every other type, ERROR included, uses the
        // primary color.
        if (messageType == MessageType.SUCCESS) {
            return ContextCompat.getColor(context, R.color.colorSecondary);
        }
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    private void configureTextView(final String text, final TextView textView) {
        // A view with no text is set to GONE, so the layout closes up around it.
        if (StringUtils.nullOrEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private void setImage(final ImageView imageView, final MessageType messageType) {
        // messageType must not be null, since a switch on a null enum throws.
        switch (messageType) {
            case PLAIN:
            case INFO:
                // Only the hiding branches touch visibility; the others rely on the freshly
                // inflated layout's default.
                imageView.setVisibility(View.GONE);
                break;
            case ERROR:
                imageView.setImageResource(R.drawable.ic_error_alert);
                break;
            case WARNING:
                imageView.setImageResource(R.drawable.ic_warning_alert);
                break;
            case SUCCESS:
                imageView.setImageResource(R.drawable.ic_approve_alert);
                break;
            default:
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    private void setImageBackground(final View imageBackground, final MessageType messageType) {
        switch (messageType) {
            case PLAIN:
            case INFO:
                imageBackground.setVisibility(View.GONE);
                break;
            case ERROR:
            case WARNING:
            case SUCCESS:
                imageBackground.setBackgroundColor(getColor(messageType));
                break;
            default:
                imageBackground.setVisibility(View.GONE);
                break;
        }
    }

    private void configureAlertDialogBeforeShow(final AlertDialog.Builder alertDialog) {
    }

    public String titleForMessageType(final MessageType messageType) {
        // The value from getValue is passed to Context.getString as a string resource id.
        return context.getString(messageType.getValue());
    }
}
