package com.valmevia.diagnostics;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's diagnostics log: breadcrumbs recorded by its components, shared as plain text on
 * request.
 */
public final class DiagnosticsLog {
    /**
     * Guarded by its own monitor. Every read and write synchronizes on this list.
     */
    private static final List<String> breadcrumbs = new ArrayList<>();

    public static void record(String breadcrumb) {
        synchronized (breadcrumbs) {
            breadcrumbs.add(System.currentTimeMillis() + " " + breadcrumb);
        }
    }

    /** Starts a share chooser with the breadcrumbs; returns Unit, or a failure value when it fails. */
    public static Object share(Context context) {
        try {
            String text;
            synchronized (breadcrumbs) {
                text = "Valmevia diagnostics\n" + String.join("\n", breadcrumbs);
            }
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, "Valmevia diagnostics")
                    .putExtra(Intent.EXTRA_TEXT, text);
            Intent chooser = Intent.createChooser(send, "Share diagnostics");
            // An activity started from a context that is not an activity needs a new task.
            if (!(context instanceof android.app.Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
            // Unit marks success.
            return kotlin.Unit.INSTANCE;
        } catch (Exception e) {
            // Returns the exception as Kotlin's Result failure value instead of throwing, so
            // callers of share never see it thrown.
            return kotlin.ResultKt.createFailure(e);
        }
    }
}
