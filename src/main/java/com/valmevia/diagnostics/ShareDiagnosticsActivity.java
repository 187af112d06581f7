package com.valmevia.diagnostics;

import S5.l_2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Starts sharing the diagnostics as soon as it is created and finishes right away. A failure is
 * shown to the user as a toast.
 */
public final class ShareDiagnosticsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DiagnosticsLog.record("ShareDiagnosticsActivity.onCreate");
        // Only a non-null Throwable shows a toast. A Throwable with no message gets the fixed
        // text.
        Throwable failure = l_2.a(DiagnosticsLog.share(this));
        if (failure != null) {
            String message = failure.getMessage();
            Toast.makeText(this, message == null ? "Couldn't share diagnostics" : message, Toast.LENGTH_LONG).show();
        }
        // This runs on both paths, so the activity never stays open.
        finish();
    }
}
