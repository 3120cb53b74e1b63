/*
 * Gives typed access to the views of the fragment_auth_input_server layout and to the
 * LoginViewModel they show. Callers get an instance from a static inflate method, which inflates
 * the layout resource, or from bind, which wraps a view already inflated from it. Both routes hand
 * the layout id to ViewDataBinding. The constructor fills each view field once. The view model
 * sits in a bindable field whose setter a subclass supplies, so that setting it can schedule a
 * rebind.
 */
package com.ixlanex.android.aims.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlanex.android.aims.R;
import com.ixlanex.auth.activity.LoginViewModel;
import com.ixlanex.ui.components.TextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAuthInputServerBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnHelp;
    @NonNull
    public final MaterialButton btnSSOSignIn;
    @NonNull
    public final TextInputEditText etConnectUrl;
    @NonNull
    public final View logo;
    @NonNull
    public final RelativeLayout rlConnectInfo;
    @NonNull
    public final RelativeLayout rlSSOAuthInfo;
    @NonNull
    public final TextInputLayout tilProcessUrl;
    @NonNull
    public final TextView tvConnectInfo;
    @NonNull
    public final TextView tvConnectUrl;
    @NonNull
    public final TextView tvSigninTo;
    /**
     * Read by getViewModel and by the subclass when it refreshes views; it stays null until
     * setViewModel stores a model.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Each view reference is stored once in a final field. _localFieldCount goes to
     * ViewDataBinding and sets how many observable values the subclass can track.
     */
    protected FragmentAuthInputServerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnHelp,
            MaterialButton btnSSOSignIn, TextInputEditText etConnectUrl, View logo, RelativeLayout rlConnectInfo,
            RelativeLayout rlSSOAuthInfo, TextInputLayout tilProcessUrl, TextView tvConnectInfo, TextView tvConnectUrl,
            TextView tvSigninTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.btnSSOSignIn = btnSSOSignIn;
        this.etConnectUrl = etConnectUrl;
        this.logo = logo;
        this.rlConnectInfo = rlConnectInfo;
        this.rlSSOAuthInfo = rlSSOAuthInfo;
        this.tilProcessUrl = tilProcessUrl;
        this.tvConnectInfo = tvConnectInfo;
        this.tvConnectUrl = tvConnectUrl;
        this.tvSigninTo = tvSigninTo;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component set on DataBindingUtil. When attachToRoot is false, root
     * only supplies layout parameters and the inflated view is not added to it.
     */
    @NonNull
    public static FragmentAuthInputServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthInputServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout resource and returns the binding created for its id. The generic
        // type argument only fixes the return type.
        return ViewDataBinding.<FragmentAuthInputServerBinding>inflateInternal(inflater, R.layout.fragment_auth_input_server, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAuthInputServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    @Deprecated
    public static FragmentAuthInputServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAuthInputServerBinding>inflateInternal(inflater, R.layout.fragment_auth_input_server, null, false,
                bindingComponent);
    }

    public static FragmentAuthInputServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthInputServerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding class registered for this
        // layout id.
        return (FragmentAuthInputServerBinding) bind(bindingComponent, view, R.layout.fragment_auth_input_server);
    }
}
