package erpserver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Taps as a finger does: a down and an up at the middle of a view on the screen, sent to the
 * window that shows it, so the tap reaches whatever clickable view holds that point. A view
 * outside its container, empty, hidden or off the window can't be tapped, and the test fails.
 */
public final class Finger {

    /** Taps the view that shows text, in the topmost window that shows it (a dialog, a popup menu, a screen). */
    public static void tap(String text) {
        idle();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View shown = find(windows.get(i), text);
            if (shown != null) {
                tap(shown);
                return;
            }
        }
        fail("no window shows \"" + text + "\"");
    }

    /** Taps the view under root that shows text. */
    public static void tap(View root, String text) {
        idle();
        View shown = find(root, text);
        if (shown == null) fail("nothing shows \"" + text + "\"");
        tap(shown);
    }

    /** Taps the middle of the view, once it has been scrolled onto the screen as a finger would. */
    public static void tap(View view) {
        touch(view, 0);
    }

    /** Holds a finger on the middle of the view past the long-press time, as a long press does. */
    public static void longPress(View view) {
        touch(view, 2L * ViewConfiguration.getLongPressTimeout());
    }

    /** A down and, holdMillis later, an up at the middle of the view. */
    private static void touch(View view, long holdMillis) {
        idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        assertTrue(name(view) + " is not shown", view.isShown());
        assertTrue(name(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        assertTrue(name(view) + " is off the window", x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50 + holdMillis, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        if (holdMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis));
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /** The row of list that shows text, as the screen shows it. */
    public static View row(RecyclerView list, String text) {
        return rowOf(list, text, parent -> parent == list);
    }

    /** The row that shows text of the innermost list under root that holds it, as a line of a list in a list. */
    public static View line(View root, String text) {
        return rowOf(root, text, parent -> parent instanceof RecyclerView);
    }

    /** The view under root that shows text, or its first ancestor whose parent is the list. */
    private static View rowOf(View root, String text, java.util.function.Predicate<android.view.ViewParent> isList) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View shown = find(root, text);
        assertNotNull("no row shows \"" + text + "\"", shown);
        while (!isList.test(shown.getParent())) shown = (View) shown.getParent();
        return shown;
    }

    /** The shown view under root whose text is text (spaces around it aside), or null. */
    public static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The windows on the screen, bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) if (v.isShown()) shown.add(v);
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }

    /**
     * Runs half a second of what a tap started: the screen's work, and the scrolls that views
     * move on each drawn frame (a drawer sliding open), which Robolectric draws none of.
     */
    private static void idle() {
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            for (View window : windows()) computeScroll(window);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) computeScroll(group.getChildAt(i));
        }
    }
}
