/*
 * Stands in for com.tomergoldst.tooltips.ToolTipsManager of com.tomergoldst.android:tooltips (not
 * served here). show() adds the tooltip as a TextView to its root, placed next to its anchor; a
 * tap on it, findAndDismiss(anchor) or dismissAll() removes it and tells the TipListener.
 */
package com.tomergoldst.tooltips;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ToolTipsManager {

    public interface TipListener {
        void onTipDismissed(View view, int anchorViewId, boolean byUser);
    }

    /** Shown tooltips by anchor view id. */
    private final Map<Integer, View> tips = new HashMap<>();
    private final TipListener listener;

    public ToolTipsManager() {
        this(null);
    }

    public ToolTipsManager(TipListener listener) {
        this.listener = listener;
    }

    /** Shows the tooltip unless one is already shown for its anchor. */
    public void show(ToolTip tip) {
        int anchorId = tip.anchorView.getId();
        if (tips.containsKey(anchorId)) return;
        TextView view = new TextView(tip.context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                tip.context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setText(tip.message);
        view.setTextColor(0xFFFFFFFF);
        // This stub draws the tip as a plain rectangle in the tooltip colour with no arrow, and
        // the tip appears and goes at once. The library draws a rounded background with an arrow
        // and animates the tip in and out.
        view.setBackgroundColor(tip.backgroundColor);
        view.setOnClickListener(v -> dismiss(anchorId, true));
        view.measure(View.MeasureSpec.makeMeasureSpec(tip.rootView.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tip.rootView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int[] anchor = new int[2];
        int[] root = new int[2];
        tip.anchorView.getLocationInWindow(anchor);
        tip.rootView.getLocationInWindow(root);
        int left = anchor[0] - root[0];
        int top = anchor[1] - root[1];
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        boolean beside = tip.position == 3 || tip.position == 4;
        if (beside) {
            view.setX(tip.position == 3 ? left - width : left + tip.anchorView.getWidth());
            view.setY(aligned(top, tip.anchorView.getHeight(), height, tip.align));
        } else {
            view.setX(aligned(left, tip.anchorView.getWidth(), width, tip.align));
            view.setY(tip.position == 0 ? top - height : top + tip.anchorView.getHeight());
        }
        tips.put(anchorId, view);
    }

    public void findAndDismiss(View anchorView) {
        dismiss(anchorView.getId(), false);
    }

    public void dismissAll() {
        for (Integer anchorId : new ArrayList<>(tips.keySet())) dismiss(anchorId, false);
    }

    private static int aligned(int anchorStart, int anchorSize, int tipSize, int align) {
        if (align == 1) return anchorStart;
        if (align == 2) return anchorStart + anchorSize - tipSize;
        return anchorStart + (anchorSize - tipSize) / 2;
    }

    private void dismiss(int anchorId, boolean byUser) {
        View view = tips.remove(anchorId);
        if (view == null) return;
        ((ViewGroup) view.getParent()).removeView(view);
        if (listener != null) listener.onTipDismissed(view, anchorId, byUser);
    }
}
