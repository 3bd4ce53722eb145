/*
 * Builds a typed holder for the login screen's views. inflate turns the layout resource into a
 * view tree, optionally adds it to a parent, and hands the root to bind. bind looks up six child
 * views by id and fails on the first one it cannot find. The result keeps the ScrollView root and
 * each child in final fields, so callers reach the views through fields instead of repeated
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_login (LoginActivity).
 */
public final class ActivityLoginBinding {
    /**
     * bind casts the view it is given to ScrollView, so a layout whose root is another type fails
     * there with ClassCastException.
     */
    public final ScrollView rootView;

    public final MaterialButton btnLogin;

    public final TextInputEditText etPassword;

    public final TextInputEditText etUsername;

    public final TextView tvChangeCompany;

    public final TextView tvCompanyName;

    public final TextView tvForgotPassword;

    public ActivityLoginBinding(ScrollView rootView, MaterialButton btnLogin, TextInputEditText etPassword, TextInputEditText etUsername, TextView tvChangeCompany, TextView tvCompanyName, TextView tvForgotPassword) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.tvChangeCompany = tvChangeCompany;
        this.tvCompanyName = tvCompanyName;
        this.tvForgotPassword = tvForgotPassword;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so the root's layout parameters are resolved, but always with
     * attach false. The tree is added by addView only when attachToParent is true, and that case
     * needs a non-null parent. The one-argument overload passes null and false, which gives a
     * detached tree.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityLoginBinding bind(View rootView) {
        // Holds the id of the lookup in progress. When a lookup returns null, break leaves the
        // labeled block and skips the return, so this id names the missing view in the exception.
        // For example, if etUsername is absent, id equals R.id.etUsername when control reaches the
        // throw.
        int id;
        missingId: {
            id = R.id.btnLogin;
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }
            id = R.id.etPassword;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.etUsername;
            TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }
            id = R.id.tvChangeCompany;
            TextView tvChangeCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCompany == null) {
                break missingId;
            }
            id = R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }
            id = R.id.tvForgotPassword;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }
            return new ActivityLoginBinding((ScrollView) rootView, btnLogin, etPassword, etUsername, tvChangeCompany, tvCompanyName, tvForgotPassword);
        }
        // getResourceName yields the qualified package:id/entry form, so the message names the
        // view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
