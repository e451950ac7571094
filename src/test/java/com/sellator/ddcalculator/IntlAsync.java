package com.sellator.ddcalculator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/** For the intl tests: waits for the app's requests to the replacement server. */
public class IntlAsync {
    /** Waits until no request is in flight, every answer is handled and done holds. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        Dispatcher dispatcher = OkHttpUtils.getOkHttpClient().dispatcher();
        while (true) {
            Thread.sleep(20);
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (done.getAsBoolean()) {
                    return;
                }
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}
