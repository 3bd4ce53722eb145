// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served by any registry): a row whose main view (second child) slides left to show the secondary view (first child) at its right edge.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    interface OpenChangeListener {
        void onOpenChanged(boolean opened);
    }

    private boolean lockDrag;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;
    private OpenChangeListener openChangeListener;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    /**
     * This stub does not read the layout's own attributes (drag edge, mode, fling velocity) from
     * attrs; the library reads them and can slide toward other edges.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** While locked the row cannot be dragged open or closed by the user. */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    void setOpenChangeListener(OpenChangeListener listener) {
        openChangeListener = listener;
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private float openTranslation() {
        View secondary = secondaryView();
        return secondary == null ? 0f : -secondary.getWidth();
    }

    private void setOpened(boolean open, boolean animation) {
        View main = mainView();
        if (main != null) {
            float target = open ? openTranslation() : 0f;
            if (animation) {
                main.animate().translationX(target).setDuration(200).start();
            } else {
                main.animate().cancel();
                main.setTranslationX(target);
            }
        }
        boolean changed = opened != open;
        opened = open;
        if (changed && openChangeListener != null) {
            openChangeListener.onOpenChanged(open);
        }
    }

    /** Rows set plain ViewGroup layout params (a LinearLayout's) on the children, which the real layout takes; FrameLayout measures with its own. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                child.setLayoutParams(new LayoutParams(child.getLayoutParams()));
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = secondaryView();
        if (secondary != null) {
            int width = right - left;
            secondary.layout(width - getPaddingRight() - secondary.getMeasuredWidth(), getPaddingTop(),
                    width - getPaddingRight(), getPaddingTop() + secondary.getMeasuredHeight());
            mainView().setTranslationX(opened ? openTranslation() : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = mainView().getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                dragging = dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(ev.getY() - downY);
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (lockDrag || main == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = startTranslation + ev.getX() - downX;
                // This stub moves the main view only to the left, between minus the secondary
                // view's width and zero, by changing its translation. The library lets the view
                // move toward whichever edge is set as the drag edge.
                main.setTranslationX(Math.max(openTranslation(), Math.min(0f, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // This stub decides by position only: the row opens once the main view has moved
                // past half the secondary view's width. Unlike the library, it pays no attention
                // to how fast the swipe was.
                setOpened(main.getTranslationX() < openTranslation() / 2f, true);
                return true;
            default:
                return true;
        }
    }
}
