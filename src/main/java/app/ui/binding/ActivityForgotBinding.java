/*
 * Inflates or binds activity_forgot, a ScrollView holding the email-or-mobile, OTP, password and
 * confirm-password inputs. bind checks the four inputs in a fixed order and throws for the first
 * missing one, so a returned binding holds all four.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_forgot.
 */
public final class ActivityForgotBinding {
    /**
     * The root here is a ScrollView, not a ConstraintLayout, so bind casts to ScrollView and
     * getRoot returns that type.
     */
    public final ScrollView rootView;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputEditText emailMobileInput;

    public final TextInputEditText otpInput;

    public final TextInputEditText passwordInput;

    public ActivityForgotBinding(ScrollView rootView, TextInputEditText confirmPasswordInput, TextInputEditText emailMobileInput, TextInputEditText otpInput, TextInputEditText passwordInput) {
        this.rootView = rootView;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailMobileInput = emailMobileInput;
        this.otpInput = otpInput;
        this.passwordInput = passwordInput;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static ActivityForgotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent without being attached, then added explicitly only when
     * asked, so parent must be non-null whenever attachToParent is true.
     */
    public static ActivityForgotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forgot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityForgotBinding bind(View rootView) {
        // The lookups run in the order confirmPasswordInput, emailMobileInput, otpInput,
        // passwordInput, and a missing view is reported in that order. For example, with both
        // otpInput and passwordInput absent, only otpInput is named.
        int id;
        missingId: {
            id = R.id.confirmPasswordInput;
            TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }
            id = R.id.emailMobileInput;
            TextInputEditText emailMobileInput = ViewBindings.findChildViewById(rootView, id);
            if (emailMobileInput == null) {
                break missingId;
            }
            id = R.id.otpInput;
            TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
            if (otpInput == null) {
                break missingId;
            }
            id = R.id.passwordInput;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            // The ScrollView cast throws ClassCastException if the layout's root is of another
            // class.
            return new ActivityForgotBinding((ScrollView) rootView, confirmPasswordInput, emailMobileInput, otpInput, passwordInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
