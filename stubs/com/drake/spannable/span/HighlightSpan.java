// Stand-in for Spannable's HighlightSpan (com.drake.spannable, not served by any registry here):
// only the colour constructor this app calls.
package com.drake.spannable.span;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

/** Colours its range with a colour given as "#RRGGBB". */
public class HighlightSpan extends ForegroundColorSpan {

    public HighlightSpan(String color) {
        super(Color.parseColor(color));
    }
}
