/*
 * Stands in for com.tomergoldst.tooltips.ToolTip of com.tomergoldst.android:tooltips (not served
 * here): a tooltip's text, anchor, root and placement, made by its Builder and shown by
 * ToolTipsManager. Position: 0 above, 1 below, 3 left of, 4 right of the anchor. Align: 0 centred
 * on the anchor, 1 its start edge, 2 its end edge.
 */
package com.tomergoldst.tooltips;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class ToolTip {
    final Context context;
    final View anchorView;
    final ViewGroup rootView;
    final String message;
    final int position;
    final int align;
    final int backgroundColor;

    ToolTip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        rootView = builder.rootView;
        message = builder.message;
        position = builder.position;
        align = builder.align;
        backgroundColor = builder.backgroundColor;
    }

    public static class Builder {
        private final Context context;
        private final View anchorView;
        private final ViewGroup rootView;
        private final String message;
        private final int position;
        private int align = 0;
        private int backgroundColor = Color.DKGRAY;

        public Builder(Context context, View anchorView, ViewGroup rootView, String message, int position) {
            this.context = context;
            this.anchorView = anchorView;
            this.rootView = rootView;
            this.message = message;
            this.position = position;
        }

        public void setAlign(int align) {
            this.align = align;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
