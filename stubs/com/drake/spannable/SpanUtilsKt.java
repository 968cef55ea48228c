// Stand-in for Spannable's SpanUtils (com.drake.spannable, not served by any registry here): only
// the member this app calls.
package com.drake.spannable;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpanUtilsKt {

    private SpanUtilsKt() {
    }

    /** Returns a copy of text with span over [start, end). */
    public static CharSequence setSpan(CharSequence text, Object span, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
