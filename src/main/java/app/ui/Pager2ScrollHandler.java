/*
 * Turns the scroll callbacks of a ViewPager2's inner RecyclerView into onPageScrolled,
 * onPageSelected and onPageScrollStateChanged calls for one listener. User drags begin in
 * onScrollStateChanged or through beginDrag, and programmatic moves begin through scrollToPage.
 * Page positions and offsets are mostly read through updateSnapshot, which measures the first
 * visible page into the shared snapshot. scrollMode records what started the motion and
 * scrollState the last state sent, and reset returns all of it to idle once motion rests on a
 * page.
 */
package app.ui;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;
import static androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING;
import static androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE;
import static androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING;
import static androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

/**
 * 将 RecyclerView 的滚动事件转换为 {@link ViewPager2.OnPageChangeCallback} 事件
 */
public final class Pager2ScrollHandler extends RecyclerView.OnScrollListener {
    /**
     * scrollMode values: MODE_DRAG for a user drag, MODE_MANUAL_DRAG for a fake drag, MODE_SMOOTH
     * and MODE_INSTANT for scrollToPage.
     */
    private static final int MODE_IDLE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_SMOOTH = 2;
    private static final int MODE_INSTANT = 3;
    private static final int MODE_MANUAL_DRAG = 4;

    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    /**
     * Reused snapshot overwritten by every updateSnapshot call, so readers refresh it first.
     */
    public ScrollSnapshot snapshot;
    public ViewPager2.OnPageChangeCallback pageListener;
    public int scrollMode;
    /**
     * Last state sent to the listener; it starts at idle, so an early idle dispatch is dropped as
     * a duplicate.
     */
    public int scrollState;
    public boolean fakeDragging;
    public boolean settlePending;
    /**
     * Target page from scrollToPage, or the landing page chosen when a drag settles; NO_POSITION
     * when there is none.
     */
    public int pendingPage;
    /**
     * Set when a moving drag turns into settling and consumed by the next onScrolled, which then
     * picks the selected page.
     */
    public boolean dispatchPending;
    public boolean scrolled;
    /**
     * Page a drag began on; selection is reported only when the landing page differs from it.
     */
    public int dragStartPage;

    public Pager2ScrollHandler(ViewPager2 vp) {
        viewPager = vp;
        // Expects the ViewPager2's first child to be its RecyclerView with a LinearLayoutManager;
        // the casts throw otherwise.
        recyclerView = (RecyclerView) vp.getChildAt(0);
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        snapshot = new ScrollSnapshot();
        reset();
    }

    /**
     * 用特定值包装 {@link ViewPager2.OnPageChangeCallback#onPageScrolled}
     */
    public final void dispatchPageScrolled(int page, float offset, int offsetPx) {
        ViewPager2.OnPageChangeCallback cb = pageListener;
        if (cb != null) {
            cb.onPageScrolled(page, offset, offsetPx);
        }
    }

    /**
     * 用特定值包装 {@link ViewPager2.OnPageChangeCallback#onPageSelected}
     */
    public final void dispatchPageSelected(int page) {
        ViewPager2.OnPageChangeCallback cb = pageListener;
        if (cb != null) {
            cb.onPageSelected(page);
        }
    }

    /**
     * 过滤重复的滚动状态后再分发
     */
    public final void dispatchScrollState(int state) {
        // While an instant jump starts from idle, every state change is swallowed, so listeners
        // see onPageSelected but no SETTLING or IDLE.
        if (scrollMode == MODE_INSTANT && scrollState == SCROLL_STATE_IDLE) {
            // 立即跳转时不从空闲状态切换出去
            return;
        }

        if (scrollState == state) {
            return;
        }

        scrollState = state;
        ViewPager2.OnPageChangeCallback cb = pageListener;
        if (cb != null) {
            cb.onPageScrollStateChanged(state);
        }
    }

    /**
     * 获取第一个可见的页面的索引
     *
     * @return 第一个可见页面的索引，没有可见页面时返回RecyclerView.NO_POSITION（-1）
     */
    public final int getFirstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * 当前页面位置加上页内偏移比例
     */
    public double getRelativeScrollPosition() {
        // For example, page 2 scrolled a quarter of its size gives 2.25; with no visible page the
        // reset snapshot gives -1.0.
        updateSnapshot();
        return (double) snapshot.position + snapshot.offset;
    }

    public int getScrollState() {
        return scrollState;
    }

    /**
     * 是否为假拖动
     */
    public boolean isFakeDragging() {
        return fakeDragging;
    }

    public boolean isIdle() {
        return scrollState == SCROLL_STATE_IDLE;
    }

    /**
     * 是否处于拖动（手动或假拖动）模式
     */
    public final boolean isDragActive() {
        return (scrollMode == MODE_DRAG || scrollMode == MODE_MANUAL_DRAG);
    }

    /**
     * 标记平滑滚动停止时需要重新检查页面位置
     */
    public void markSettling() {
        settlePending = true;
    }

    /**
     * 开始滚动到指定页面（平滑或立即）
     */
    public void scrollToPage(int target, boolean smooth) {
        scrollMode = smooth ? MODE_SMOOTH : MODE_INSTANT;
        fakeDragging = false;
        // Asking again for the same pending target skips a second onPageSelected. For example,
        // scrollToPage(3, false) from idle sets instant mode, keeps the state idle because
        // dispatchScrollState swallows the change, and sends onPageSelected(3).
        boolean firstTarget = pendingPage != target;
        pendingPage = target;
        dispatchScrollState(SCROLL_STATE_SETTLING);
        if (firstTarget) {
            dispatchPageSelected(target);
        }
    }

    /**
     * 重置内部状态
     */
    public final void reset() {
        scrollMode = MODE_IDLE;
        scrollState = SCROLL_STATE_IDLE;
        snapshot.reset();
        dragStartPage = NO_POSITION;
        // Clearing pendingPage means the next scrollToPage call counts as a new target even for
        // the same page.
        pendingPage = NO_POSITION;
        dispatchPending = false;
        scrolled = false;
        fakeDragging = false;
        settlePending = false;
    }

    public void setPageListener(ViewPager2.OnPageChangeCallback listener) {
        pageListener = listener;
    }

    /**
     * 准备拖动(手动或假)
     *
     * @param fakeDrag 是否为假拖动
     */
    public final void beginDrag(boolean fakeDrag) {
        // fakeDragging is true only for fake drags, while scrollMode tells both kinds apart.
        fakeDragging = fakeDrag;
        scrollMode = fakeDrag ? MODE_MANUAL_DRAG : MODE_DRAG;
        if (pendingPage != NO_POSITION) {
            // the last target page becomes the drag start page
            dragStartPage = pendingPage;
            pendingPage = NO_POSITION;
        } else if (dragStartPage == NO_POSITION) {
            // no known start page, use the first visible one
            dragStartPage = getFirstVisiblePosition();
        }
        dispatchScrollState(SCROLL_STATE_DRAGGING);
    }

    /**
     * 使用当前布局信息 {@link #layoutManager} 更新 {@link #snapshot}
     */
    public final void updateSnapshot() {
        ScrollSnapshot ss = snapshot;
        ss.position = getFirstVisiblePosition();
        // With nothing visible, or the first visible view not yet laid out, the snapshot falls
        // back to NO_POSITION with zero offsets.
        if (ss.position == RecyclerView.NO_POSITION) {
            ss.reset();
            return;
        }

        View firstView = layoutManager.findViewByPosition(ss.position);
        if (firstView == null) {
            ss.reset();
            return;
        }

        int startMargin = 0;
        int endMargin = 0;
        int topMargin = 0;
        int bottomMargin = 0;
        int size = 0;
        // Item decoration sizes and layout margins are added to the view size so a page's spacing
        // counts as part of its length.
        startMargin += layoutManager.getLeftDecorationWidth(firstView);
        endMargin += layoutManager.getRightDecorationWidth(firstView);
        topMargin += layoutManager.getTopDecorationHeight(firstView);
        bottomMargin += layoutManager.getBottomDecorationHeight(firstView);

        ViewGroup.LayoutParams lp = firstView.getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams mlp = (MarginLayoutParams) lp;
            startMargin += mlp.leftMargin;
            endMargin += mlp.rightMargin;
            topMargin += mlp.topMargin;
            bottomMargin += mlp.bottomMargin;
        }

        boolean horizontal = layoutManager.getOrientation() == ORIENTATION_HORIZONTAL;
        // For example, a view 1000 wide with margins of 10 on each side gives a page size of 1020.
        int decoratedPageSize = horizontal
                ? firstView.getWidth() + startMargin + endMargin
                : firstView.getHeight() + topMargin + bottomMargin;

        int start = 0;
        if (horizontal) {
            size = decoratedPageSize;
            start = firstView.getLeft() - startMargin - recyclerView.getPaddingLeft();
            if (layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                start = -start;
            }
        } else {
            size = decoratedPageSize;
            start = firstView.getTop() - topMargin - recyclerView.getPaddingTop();
        }
        // For example, a first view whose left edge minus margin and padding is -255 gives
        // pixelOffset 255 and offset 255 / 1020 = 0.25.
        ss.pixelOffset = start * -1;
        // A negative offset means the first visible page starts past the padding edge; the layout
        // transition check only chooses the more specific message.
        if (ss.pixelOffset < 0) {
            if (new LayoutTransitionDetector(layoutManager).hasInterferingAnimations()) {
                throw new IllegalStateException(
                        "Page(s) contain a ViewGroup with a LayoutTransition (or"
                                + " animateLayoutChanges=\"true\"), which interferes with the scrolling"
                                + " animation. Make sure to call getLayoutTransition().setAnimateParentHierarchy(false)"
                                + " on all ViewGroups with a LayoutTransition before an animation is started.");
            }
            throw new IllegalStateException(String.format(
                    Locale.US,
                    "Page can only be offset by a positive amount, not by %d", ss.pixelOffset));
        }
        ss.offset = size == 0 ? 0 : (float) ss.pixelOffset / size;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int recyclerViewState) {
        // Any state other than DRAGGING, or DRAGGING during a user drag already reported as
        // dragging, is handled here; every other DRAGGING report starts a user drag in the else
        // branch.
        if ((scrollMode == MODE_DRAG && scrollState == SCROLL_STATE_DRAGGING)
                || recyclerViewState != SCROLL_STATE_DRAGGING) {
            // A drag that released into settling reports SETTLING only if it moved; the landing
            // page is then chosen in onScrolled.
            if (isDragActive() && recyclerViewState == SCROLL_STATE_SETTLING) {
                if (scrolled) {
                    // page selection is dispatched on the next onScrolled
                    dispatchScrollState(SCROLL_STATE_SETTLING);
                    dispatchPending = true;
                }
            } else if (isDragActive() && recyclerViewState == SCROLL_STATE_IDLE) {
                // Without movement the drag reports its page at offset 0 and goes idle; after
                // movement it goes idle only when aligned on a page, and an unaligned stop is left
                // to later onScrolled calls.
                boolean dispatchIdle = false;
                updateSnapshot();
                if (!scrolled) {
                    // drag ended without any scrolling
                    if (snapshot.position != NO_POSITION) {
                        dispatchPageScrolled(snapshot.position, 0f, 0);
                    }
                    dispatchIdle = true;
                } else if (snapshot.pixelOffset == 0) {
                    // scrolled and came to rest on a page boundary
                    if (dragStartPage != snapshot.position) {
                        dispatchPageSelected(snapshot.position);
                    }
                    dispatchIdle = true;
                }
                if (dispatchIdle) {
                    dispatchScrollState(SCROLL_STATE_IDLE);
                    reset();
                }
            }
            // A smooth scroll ends here only after markSettling and only when the page sits
            // exactly aligned; NO_POSITION is reported as page 0.
            if (scrollMode == MODE_SMOOTH && recyclerViewState == SCROLL_STATE_IDLE && settlePending) {
                updateSnapshot();
                if (snapshot.pixelOffset == 0) {
                    // smooth scroll has finished & we're at rest
                    if (pendingPage != snapshot.position) {
                        dispatchPageSelected(snapshot.position == RecyclerView.NO_POSITION ? 0
                                : snapshot.position);
                    }
                    dispatchScrollState(SCROLL_STATE_IDLE);
                    reset();
                }
            }
        } else {
            // 用户开始拖动
            beginDrag(false);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrolled = true;
        updateSnapshot();
        if (dispatchPending) {
            dispatchPending = false;
            // Forward motion means dy above 0, or, with dy 0, dx not negative left-to-right or
            // negative right-to-left. For example, left-to-right with dx 40, position 2 and
            // pixelOffset 300 selects page 3.
            boolean hasDirection = dy > 0 || (dy == 0 && dx < 0 == (layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL));
            int page = hasDirection && snapshot.pixelOffset != 0
                    ? snapshot.position + 1
                    : snapshot.position;
            // Storing the page as pendingPage makes the idle test below wait until the scroll
            // rests on it.
            pendingPage = page;
            if (dragStartPage != page) {
                dispatchPageSelected(page);
            }
        } else if (scrollMode == MODE_IDLE) {
            // scrolled while idle
            final int page = snapshot.position == NO_POSITION ? 0 : snapshot.position;
            dispatchPageSelected(page);
        }
        dispatchPageScrolled(
                (snapshot.position == NO_POSITION ? 0 : snapshot.position),
                snapshot.offset,
                snapshot.pixelOffset);

        // idle once at rest on the target page (or without a target)
        boolean idle = (snapshot.position == pendingPage || pendingPage == NO_POSITION)
                && snapshot.pixelOffset == 0;
        // While the state is DRAGGING idle is not sent here; drag release is handled in
        // onScrollStateChanged.
        if (idle && scrollState != SCROLL_STATE_DRAGGING) {
            dispatchScrollState(SCROLL_STATE_IDLE);
            reset();
        }
    }

    /**
     * Holds information about position, offset & pixel offset visible {@link View} item positioned
     * on screen
     */
    public static final class ScrollSnapshot {
        /**
         * position is the first visible page index or NO_POSITION, pixelOffset the non-negative
         * pixels scrolled past its start, and offset that amount as a fraction of the decorated
         * page size.
         */
        public int position;
        public float offset;
        public int pixelOffset;

        public void reset() {
            position = NO_POSITION;
            offset = 0;
            pixelOffset = 0;
        }
    }
}
