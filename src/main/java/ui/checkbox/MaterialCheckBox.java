/*
 * Check box that can tint its button with colors derived from the current Material theme. The
 * constructor wraps the context in a theme overlay and reads a tint and a flag from the styled
 * attributes. onAttachedToWindow applies theme colors only when the flag is set and no tint exists
 * yet.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.theme.ThemeOverlayHelper;

import com.welmenix.erp.R;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.internal.ThemeEnforcement;

/**
 * A checkbox whose button can be tinted with colors taken from the Material theme.
 */
public class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * Rows pair by index with the colors array in getMaterialThemeColorsTintList; a ColorStateList
   * uses the first row that matches the view's state, so the order matters.
   */
  public static final int[][] stateList = {{android.R.attr.state_enabled, android.R.attr.state_checked},
    {android.R.attr.state_enabled, -android.R.attr.state_checked},
    {-android.R.attr.state_enabled, android.R.attr.state_checked},
    {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

  public ColorStateList tintList;

  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(
      ThemeOverlayHelper.createThemedContext(
        context,
        attrs,
        R.attr.checkboxStyle,
        R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
      attrs,
      R.attr.checkboxStyle);

    // Reassigned to the themed context from getContext, so attributes resolve against the overlay
    // rather than the caller's context.
    context = getContext();
    TypedArray a =
      ThemeEnforcement.obtainStyledAttributes(
        context,
        attrs,
        com.google.android.material.R.styleable.MaterialCheckBox,
        R.attr.checkboxStyle,
        R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

    // A color list given at index 0 becomes the button tint at once, and later stops
    // onAttachedToWindow from replacing it.
    if (a.hasValue(0)) {
      setButtonTintList(MaterialResources.getColorStateList(context, a, 0));
    }

    useMaterialThemeColors = a.getBoolean(1, false);

    // The TypedArray is recycled after both reads and must not be used after this point.
    a.recycle();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Sets whether to use the Material theme colors for the button tint of this widget. If
   * {@code false}, the button tint list is cleared.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built on the first call and cached in tintList; later calls return the same object.
    if (tintList == null) {
      int[][] states = stateList;
      int[] colors = new int[states.length];
      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);

      // Enabled and checked uses colorControlActivated at full strength over colorSurface; enabled
      // and unchecked uses colorOnSurface at 0.54; both disabled rows use colorOnSurface at 0.38.
      colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
      colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
      colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

      tintList = new ColorStateList(states, colors);
    }
    return tintList;
  }
}
