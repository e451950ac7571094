package com.sellator.ddcalculator.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

/**
 * Taps views by id and reads their text. The main looper runs after each tap, so ButterKnife's
 * click debounce lets the next tap through.
 */
final class Taps {
    private Taps() {
    }

    static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
