/*
 * Checks how the error message factory turns each exception into alert text. SkipError yields no
 * message at all, and the network and user-not-found exceptions map to their string resources. Any
 * other exception shows its own message, or the generic text when it has none.
 */
package com.cytavex.android.obiletpartnerapp.presentation.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.exception.NetworkConnectionException;
import com.cytavex.android.obiletpartnerapp.data.exception.SkipError;
import com.cytavex.android.obiletpartnerapp.data.exception.UserNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessageFactoryTest {

    @Test
    public void eachExceptionGetsItsMessage() {
        final Context context = RuntimeEnvironment.getApplication();
        final ErrorMessageFactory factory = new ErrorMessageFactory();

        // Null is the factory's way of saying this error gets no message.
        assertNull(factory.create(context, new SkipError()));
        assertEquals(context.getString(R.string.exception_message_no_connection), factory.create(context, new NetworkConnectionException()));
        assertEquals(context.getString(R.string.exception_message_user_not_found), factory.create(context, new UserNotFoundException()));
        assertEquals("No bus routes", factory.create(context, new Exception("No bus routes")));
        assertEquals(context.getString(R.string.exception_message_generic), factory.create(context, new Exception()));
        // An empty message counts as none, like a null one, and falls back to the generic text.
        assertEquals(context.getString(R.string.exception_message_generic), factory.create(context, new Exception("")));
    }
}
