package com.cytavex.android.obiletpartnerapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cytavex.android.obiletpartnerapp.data.api.ApiModule;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import operatorapi.OperatorApiStub;

/**
 * What the tests and the launcher share: the operator API stub, and a wait on the main looper.
 */
public final class TestHelper {

    /**
     * Shared by every test class in the JVM. Nothing here stops it once started.
     */
    private static OperatorApiStub stub;

    /**
     * Starts the stub once and points the app's api.url at it.
     */
    public static synchronized OperatorApiStub startStub() throws IOException {
        // synchronized keeps two concurrent callers from starting two stubs.
        if (stub == null) {
            stub = OperatorApiStub.start();
            // This must be set before ApiModule builds its Retrofit, which uses api.url as its
            // base URL.
            System.setProperty(ApiModule.API_URL_PROPERTY, stub.url());
        }
        return stub;
    }

    /**
     * Runs the main looper until the condition holds, as the work of other threads reaches it;
     * fails after ten seconds.
     */
    public static void idleUntil(final BooleanSupplier condition) {
        final long deadline = System.currentTimeMillis() + 10_000;
        // The condition is checked first, so a condition that already holds returns at once
        // without idling.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("The main looper did not reach the expected state in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives other threads time to post their results to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
