/*
 * Applies a colour resource to a TextView's text through CommonUtils.setTextColorRes, using the
 * given context.
 */
package app.solnomex;

import android.content.Context;
import android.widget.TextView;

import app.ui3.CommonUtils;

public final class TermsTextStyler {
    public static void applyTextStyle(TextView view, String viewName, int colorRes, CommonUtils commonUtils, Context context, TextView target) {
        commonUtils.setTextColorRes(context, target, colorRes);
    }
}
