/*
 * Binds the fifteen children of the fragment_subscription_extras_user_info layout to final fields
 * under a ConstraintLayout root. Four included text fields are each wrapped in a
 * TextFieldPlusSubscriptionExtrasBinding, and the header include in a ViewGeneralHeaderBinding.
 * The rest are two validation message TextViews, two guidelines, a scroll view, a background View
 * and four other text views. Both inflate overloads end in bind, which resolves every ID in a
 * fixed order, binds each include as soon as its root is found, and passes the results to the
 * private constructor. A returned instance therefore has every field set; otherwise bind throws,
 * naming the first ID it could not find.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class FragmentSubscriptionExtrasUserInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View because it is looked up without a narrower type; bind only checks that
     * it exists.
     */
    @NonNull
    public final View backgroundTextFields;

    @NonNull
    public final TextView disclaimer2;

    /**
     * Each of the four TextFieldPlusSubscriptionExtrasBinding fields wraps a separate include
     * bound by the same class, so the same inner IDs are looked up under four different roots
     * without clashing.
     */
    @NonNull
    public final TextFieldPlusSubscriptionExtrasBinding emailTextField;

    /**
     * A separate child of the root rather than part of the email include, so it is reached through
     * this field, not through emailTextField.
     */
    @NonNull
    public final TextView emailTextFieldValidationMsg;

    @NonNull
    public final TextFieldPlusSubscriptionExtrasBinding emailVerifyTextField;

    @NonNull
    public final TextView emailVerifyTextFieldValidationMsg;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextFieldPlusSubscriptionExtrasBinding firstName;

    @NonNull
    public final TextFieldPlusSubscriptionExtrasBinding lastName;

    @NonNull
    public final ViewGeneralHeaderBinding menuHeader;

    @NonNull
    public final NestedScrollView scrollViewUserInfoPlusSubscription;

    @NonNull
    public final TextView sendInfo;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView subTitleTextFields;

    @NonNull
    public final TextView titleTextFields;

    /**
     * Private, so bind is the only way to create an instance, and every argument has passed its
     * null check first.
     */
    private FragmentSubscriptionExtrasUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull View backgroundTextFields, @NonNull TextView disclaimer2,
            @NonNull TextFieldPlusSubscriptionExtrasBinding emailTextField,
            @NonNull TextView emailTextFieldValidationMsg,
            @NonNull TextFieldPlusSubscriptionExtrasBinding emailVerifyTextField,
            @NonNull TextView emailVerifyTextFieldValidationMsg, @NonNull Guideline endGuideline,
            @NonNull TextFieldPlusSubscriptionExtrasBinding firstName,
            @NonNull TextFieldPlusSubscriptionExtrasBinding lastName,
            @NonNull ViewGeneralHeaderBinding menuHeader,
            @NonNull NestedScrollView scrollViewUserInfoPlusSubscription, @NonNull TextView sendInfo,
            @NonNull Guideline startGuideline, @NonNull TextView subTitleTextFields,
            @NonNull TextView titleTextFields) {
        this.rootView = rootView;
        this.backgroundTextFields = backgroundTextFields;
        this.disclaimer2 = disclaimer2;
        this.emailTextField = emailTextField;
        this.emailTextFieldValidationMsg = emailTextFieldValidationMsg;
        this.emailVerifyTextField = emailVerifyTextField;
        this.emailVerifyTextFieldValidationMsg = emailVerifyTextFieldValidationMsg;
        this.endGuideline = endGuideline;
        this.firstName = firstName;
        this.lastName = lastName;
        this.menuHeader = menuHeader;
        this.scrollViewUserInfoPlusSubscription = scrollViewUserInfoPlusSubscription;
        this.sendInfo = sendInfo;
        this.startGuideline = startGuideline;
        this.subTitleTextFields = subTitleTextFields;
        this.titleTextFields = titleTextFields;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionExtrasUserInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; the root is attached afterwards
     * through addView, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentSubscriptionExtrasUserInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater
                .inflate(R.layout.fragment_subscription_extras_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionExtrasUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. When a null lookup breaks out of this block, the
        // throw below reports that lookup's ID and later views are never looked up.
        missingId: {
            id = R.id.background_text_fields;
            View backgroundTextFields = rootView.findViewById(id);
            if (backgroundTextFields == null) {
                break missingId;
            }

            id = R.id.disclaimer_2;
            TextView disclaimer2 = rootView.findViewById(id);
            if (disclaimer2 == null) {
                break missingId;
            }

            id = R.id.email_text_field;
            View emailTextField = rootView.findViewById(id);
            if (emailTextField == null) {
                break missingId;
            }
            // Binding the include at once means an incomplete email include throws from
            // TextFieldPlusSubscriptionExtrasBinding.bind before the remaining IDs here are
            // checked.
            TextFieldPlusSubscriptionExtrasBinding binding_emailTextField = TextFieldPlusSubscriptionExtrasBinding.bind(emailTextField);

            id = R.id.email_text_field_validation_msg;
            TextView emailTextFieldValidationMsg = rootView.findViewById(id);
            if (emailTextFieldValidationMsg == null) {
                break missingId;
            }

            id = R.id.email_verify_text_field;
            View emailVerifyTextField = rootView.findViewById(id);
            if (emailVerifyTextField == null) {
                break missingId;
            }
            // Bound by the same class as email_text_field but against its own include root, so its
            // inner lookups stay within that subtree.
            TextFieldPlusSubscriptionExtrasBinding binding_emailVerifyTextField = TextFieldPlusSubscriptionExtrasBinding.bind(emailVerifyTextField);

            id = R.id.email_verify_text_field_validation_msg;
            TextView emailVerifyTextFieldValidationMsg = rootView.findViewById(id);
            if (emailVerifyTextFieldValidationMsg == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.first_name;
            View firstName = rootView.findViewById(id);
            if (firstName == null) {
                break missingId;
            }
            TextFieldPlusSubscriptionExtrasBinding binding_firstName = TextFieldPlusSubscriptionExtrasBinding.bind(firstName);

            id = R.id.last_name;
            View lastName = rootView.findViewById(id);
            if (lastName == null) {
                break missingId;
            }
            TextFieldPlusSubscriptionExtrasBinding binding_lastName = TextFieldPlusSubscriptionExtrasBinding.bind(lastName);

            id = R.id.menu_header;
            View menuHeader = rootView.findViewById(id);
            if (menuHeader == null) {
                break missingId;
            }
            ViewGeneralHeaderBinding binding_menuHeader = ViewGeneralHeaderBinding.bind(menuHeader);

            id = R.id.scroll_view_user_info_plus_subscription;
            NestedScrollView scrollViewUserInfoPlusSubscription = rootView.findViewById(id);
            if (scrollViewUserInfoPlusSubscription == null) {
                break missingId;
            }

            id = R.id.send_info;
            TextView sendInfo = rootView.findViewById(id);
            if (sendInfo == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.sub_title_text_fields;
            TextView subTitleTextFields = rootView.findViewById(id);
            if (subTitleTextFields == null) {
                break missingId;
            }

            id = R.id.title_text_fields;
            TextView titleTextFields = rootView.findViewById(id);
            if (titleTextFields == null) {
                break missingId;
            }

            // Several arguments share a type, such as the four text field bindings and the two
            // validation TextViews, so a swapped order would still compile; this list must stay in
            // step with the constructor's parameters. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentSubscriptionExtrasUserInfoBinding((ConstraintLayout) rootView,
                    backgroundTextFields, disclaimer2, binding_emailTextField,
                    emailTextFieldValidationMsg, binding_emailVerifyTextField,
                    emailVerifyTextFieldValidationMsg, endGuideline, binding_firstName,
                    binding_lastName, binding_menuHeader, scrollViewUserInfoPlusSubscription,
                    sendInfo, startGuideline, subTitleTextFields, titleTextFields);
        }
        // For example, if last_name is absent, first_name has already been bound and id holds
        // R.id.last_name, so the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
