/*
 * Turns a thrown error into a message for the user, resolving localized strings through the given
 * Context. SkipError yields null, so callers must treat a null result as nothing to show. Network
 * and user-not-found errors map to fixed strings, and any other error uses its own message. A null
 * or empty message then falls back to the generic string.
 */
package com.cytavex.android.obiletpartnerapp.presentation.exception;

import android.content.Context;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.exception.NetworkConnectionException;
import com.cytavex.android.obiletpartnerapp.data.exception.SkipError;
import com.cytavex.android.obiletpartnerapp.data.exception.UserNotFoundException;
import com.cytavex.android.obiletpartnerapp.util.StringUtils;

import javax.inject.Inject;

public class ErrorMessageFactory {

    @Inject
    public ErrorMessageFactory() {
    }

    public String create(Context context, Throwable exception) {
        // The stack trace is printed for every error, including the ones that are skipped.
        exception.printStackTrace();

        if(exception instanceof SkipError) {
            return null;
        }

        String message = null;
        if(exception instanceof NetworkConnectionException) {
            message = context.getString(R.string.exception_message_no_connection);
        }else if(exception instanceof UserNotFoundException) {
            message = context.getString(R.string.exception_message_user_not_found);
        } else {
            message = exception.getMessage();
        }

        // For example, a plain exception with a null message ends with the generic text.
        if(StringUtils.nullOrEmpty(message)) {
            message = context.getString(R.string.exception_message_generic);
        }

        return message;
    }
}
