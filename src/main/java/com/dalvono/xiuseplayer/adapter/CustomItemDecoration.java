/*
 * Gives every item of a RecyclerView the same four offsets, which are fixed in the constructor.
 * RecyclerView requests them through getItemOffsets for each item and adds them around that item's
 * view.
 */
package com.dalvono.xiuseplayer.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same offsets, in px, around every item.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private int left;
    private int top;
    private int right;
    private int bottom;

    public CustomItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets of neighbours add up: a right offset of 8 beside a left offset of 8 leaves 16 px
        // between two items.
        outRect.set(left, top, right, bottom);
    }
}
