// Stand-in for Spannable's ClickableMovementMethod (com.drake.spannable, not served by any registry
// here): a LinkMovementMethod, so clickable spans answer taps.
package com.drake.spannable.movement;

import android.text.method.LinkMovementMethod;

public class ClickableMovementMethod extends LinkMovementMethod {

    private static ClickableMovementMethod sInstance;

    public static ClickableMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new ClickableMovementMethod();
        }
        return sInstance;
    }
}
