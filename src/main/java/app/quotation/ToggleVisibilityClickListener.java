/*
 * Click handler that opens one section of a DetailScreenBinding screen, with the section chosen by
 * the type given at construction.
 */
package app.quotation;

import android.view.View;

import app.ui.binding.DetailScreenBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reveals one panel and hides its label. Type 0 shows panelLayoutTwo and hides labelThree; any
 * other type shows panelLayoutThree and hides labelTwo.
 */
public final class ToggleVisibilityClickListener implements View.OnClickListener {
  /**
   * Only 0 is matched; every other value, negative ones included, takes the default branch.
   */
  public final int type;
  public final DetailScreenBinding binding;

  public ToggleVisibilityClickListener(DetailScreenBinding detailScreenBinding, int type) {
    this.type = type;
    this.binding = detailScreenBinding;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Visibility is only ever set one way here: no branch hides a panel or shows a label again, so
    // repeated clicks change nothing further.
    switch (this.type) {
      case 0: {
        DetailScreenBinding detailScreenBinding = this.binding;
        Intrinsics.checkNotNullParameter(detailScreenBinding, "$this_apply");
        detailScreenBinding.panelLayoutTwo.setVisibility(View.VISIBLE);
        detailScreenBinding.labelThree.setVisibility(View.GONE);
        return;
      }
      default: {
        DetailScreenBinding detailScreenBinding = this.binding;
        Intrinsics.checkNotNullParameter(detailScreenBinding, "$this_apply");
        detailScreenBinding.panelLayoutThree.setVisibility(View.VISIBLE);
        detailScreenBinding.labelTwo.setVisibility(View.GONE);
        return;
      }
    }
  }
}
