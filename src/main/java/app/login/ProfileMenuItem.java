/*
 * Holds one profile menu entry: a type string, icon and background resource ids, an icon color id
 * and a selected flag. Equality and hashing cover all five fields. The main constructor follows a
 * default-argument pattern in which defaultMask picks the arguments to ignore, and the no-argument
 * constructor uses that pattern to build an all-default item.
 */
package app.login;

import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuItem {

    public String type;
    public int icon;
    public int background;
    public int iconColor;
    public boolean isSelected;

    // Each set bit of defaultMask replaces the matching parameter with its default value
    public ProfileMenuItem(String type, int icon, int background, int iconColor, boolean isSelected, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            type = "";
        }
        // The null check runs after defaulting, so a null type is accepted only when bit 1 is set;
        // otherwise it fails here.
        Intrinsics.checkNotNullParameter(type, "type");
        // Bits 2, 4, 8 and 0x10 cover icon, background, iconColor and isSelected. For example, a
        // mask of 6 keeps the given type, iconColor and isSelected but uses img_user_profile and
        // color_blue_500.
        int iconValue = (defaultMask & 2) != 0 ? R.drawable.img_user_profile : icon;
        int backgroundValue = (defaultMask & 4) != 0 ? R.color.color_blue_500 : background;
        int iconColorValue = (defaultMask & 8) != 0 ? R.color.color_white : iconColor;
        boolean selectedValue = (defaultMask & 0x10) != 0 ? false : isSelected;
        this.type = type;
        this.icon = iconValue;
        this.background = backgroundValue;
        this.iconColor = iconColorValue;
        this.isSelected = selectedValue;
    }

    public ProfileMenuItem() {
        // 31 sets all five bits (1+2+4+8+16), giving type "", img_user_profile, color_blue_500,
        // color_white and not selected.
        this(null, 0, 0, 0, false, 31);
    }

    public final String toString() {
        return "ProfileMenu(type=" + this.type + ", icon=" + this.icon + ", background=" + this.background + ", iconColor=" + this.iconColor + ", isSelected=" + this.isSelected + ')';
    }

    public final int hashCode() {
        // This hashes the same fields that equals compares, so equal items hash alike.
        int result = ((((((this.type.hashCode() * 31) + this.icon) * 31) + this.background) * 31) + this.iconColor) * 31;
        return result + (this.isSelected ? 1 : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileMenuItem)) {
            return false;
        }
        ProfileMenuItem profileMenuItem = (ProfileMenuItem) obj;
        if (!Intrinsics.areEqual(this.type, profileMenuItem.type)) {
            return false;
        }
        if (this.icon != profileMenuItem.icon) {
            return false;
        }
        if (this.background != profileMenuItem.background) {
            return false;
        }
        if (this.iconColor != profileMenuItem.iconColor) {
            return false;
        }
        if (this.isSelected != profileMenuItem.isSelected) {
            return false;
        }
        return true;
    }
}
