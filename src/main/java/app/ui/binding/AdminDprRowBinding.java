/*
 * Wraps one row of the row_admin_dpr_list layout. inflate builds the view tree, finds three
 * required children by id and passes them, with the root card, to the constructor. The constructor
 * exposes those views as final fields, plus two alias fields that point at the same date text and
 * attachment image. If a required child is missing, inflation stops with an exception that names
 * its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class AdminDprRowBinding {

  @NonNull
  public final CardView root;

  /**
   * The constructor and getRoot both branch on this value. inflate always passes 0, and every
   * branch stores or returns the same views.
   */
  public final int layoutVariant;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivAdminDprAttachment;

  @NonNull
  public final TextView tvDate;

  // The names the production document list reads: its title and its attachment icon.
  public final TextView aDate;
  public final ImageView aLocation;

  /**
   * Every final field must be assigned exactly once on each path through this constructor. The
   * early return is why both branches repeat the full set of assignments.
   */
  public AdminDprRowBinding(@NonNull CardView root, @NonNull ConstraintLayout clRootView,
      @NonNull ImageView ivAdminDprAttachment, @NonNull TextView tvDate, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    if (layoutVariant != 1) {
      this.root = root;
      this.clRootView = clRootView;
      this.ivAdminDprAttachment = ivAdminDprAttachment;
      this.tvDate = tvDate;
      this.aDate = tvDate;
      this.aLocation = ivAdminDprAttachment;
      return;
    }
    this.root = root;
    this.clRootView = clRootView;
    this.ivAdminDprAttachment = ivAdminDprAttachment;
    this.tvDate = tvDate;
    this.aDate = tvDate;
    this.aLocation = ivAdminDprAttachment;
  }

  public CardView getRootView() {
    return root;
  }

  /**
   * Both switch cases return root, so the result matches getRootView whatever layoutVariant holds.
   */
  @NonNull
  public CardView getRoot() {
    switch (layoutVariant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  @NonNull
  public static AdminDprRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the row take layout params from parent while the attach
    // decision is left to the next step. That step adds the row before any child lookup runs.
    View root = inflater.inflate(R.layout.row_admin_dpr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view,
    // and the throw below reports it.
    missingId: {
      id = R.id.clRootView;
      ConstraintLayout clRootView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.ivAdminDPRAttachment;
      ImageView ivAdminDprAttachment = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivAdminDprAttachment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDate == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new AdminDprRowBinding((CardView) root, clRootView, ivAdminDprAttachment, tvDate, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
