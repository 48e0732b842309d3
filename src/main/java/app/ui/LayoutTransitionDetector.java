package app.ui;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Tells whether a page laid out by the pager's layout manager holds a ViewGroup whose
 * LayoutTransition is animating a layout change, which would shift the pages while they scroll.
 */
public final class LayoutTransitionDetector {
    public final LinearLayoutManager layoutManager;

    public LayoutTransitionDetector(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public boolean hasInterferingAnimations() {
        int count = layoutManager.getChildCount();
        for (int i = 0; i < count; i++) {
            if (hasChangingLayoutTransition(layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks at the view and, for a ViewGroup, at every view below it.
     */
    public static boolean hasChangingLayoutTransition(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            LayoutTransition transition = group.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasChangingLayoutTransition(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
