// Stand-in for Toaster (com.hjq.toast, not served by any registry here): only the members this app
// calls, shown as plain android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application sApplication;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** Shows a short toast, on the main thread. */
    public static void showShort(CharSequence text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }
}
