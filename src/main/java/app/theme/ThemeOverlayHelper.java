package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.welmenix.erp.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Helper class to load theme overlays based on theme attributes into contexts.
 *
 */
public class ThemeOverlayHelper {
        public static final int[] themeAttrs = {
                android.R.attr.theme, R.attr.theme
        };
        public static final int[] overlayAttrs = {
                R.attr.materialThemeOverlay
        };

        /**
         * Wraps the context with the theme overlay declared by materialThemeOverlay, if any,
         * and applies the theme attribute read from the original context on top of it.
         */
        public static Context createThemedContext(
                Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {

            TypedArray ta = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr,
                    defStyleRes);

            int themeResId = ta.getResourceId(0 /* index */, 0 /* defValue */);

            ta.recycle();

            boolean createNewThemeContext =
                    !(context instanceof ContextThemeWrapper)
                            || ((ContextThemeWrapper) context).getThemeResId() != themeResId;
            if (themeResId != 0 && createNewThemeContext) {
                ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeResId);

                ta = context.obtainStyledAttributes(set, themeAttrs);
                themeResId = ta.getResourceId(0, 0);
                int id = ta.getResourceId(1, 0);
                ta.recycle();
                if (themeResId == 0) {
                    themeResId = id;
                }
                if (themeResId != 0) {
                    themedContext.getTheme().applyStyle(themeResId, true);
                }
                return themedContext;
            }
            return context;
        }
    }
