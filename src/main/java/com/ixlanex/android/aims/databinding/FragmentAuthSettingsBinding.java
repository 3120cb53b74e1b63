/*
 * Gives typed access to the views of the fragment_auth_settings layout and to the LoginViewModel
 * bound to it. Those views are the etClientId, etPort and etRealm fields with their input layouts,
 * the tvProtocol row holding tvProtocolSwitch, and the saveButton and btnHelp buttons. Instances
 * come from the static inflate methods, which inflate the layout resource, or from bind, which
 * wraps a view already inflated from it; each route hands the layout id to ViewDataBinding. The
 * constructor stores every view once. setViewModel is left abstract so a subclass decides how
 * storing a model refreshes the views.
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
import com.ixlanex.ui.components.Switch;
import com.ixlanex.ui.components.TextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAuthSettingsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnHelp;
    @NonNull
    public final TextInputEditText etClientId;
    @NonNull
    public final TextInputEditText etPort;
    @NonNull
    public final TextInputEditText etRealm;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextInputLayout tilClientId;
    @NonNull
    public final TextInputLayout tilPort;
    @NonNull
    public final TextInputLayout tilRealm;
    @NonNull
    public final TextView tvAuthentication;
    @NonNull
    public final RelativeLayout tvProtocol;
    @NonNull
    public final Switch tvProtocolSwitch;
    @NonNull
    public final TextView tvProtocolTitle;
    /**
     * Returned by getViewModel. It stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected FragmentAuthSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnHelp,
            TextInputEditText etClientId, TextInputEditText etPort, TextInputEditText etRealm, MaterialButton saveButton,
            TextInputLayout tilClientId, TextInputLayout tilPort, TextInputLayout tilRealm, TextView tvAuthentication, RelativeLayout tvProtocol,
            Switch tvProtocolSwitch, TextView tvProtocolTitle) {
        // _localFieldCount passes straight to ViewDataBinding and sizes how many observable values
        // a subclass can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.etClientId = etClientId;
        this.etPort = etPort;
        this.etRealm = etRealm;
        this.saveButton = saveButton;
        this.tilClientId = tilClientId;
        this.tilPort = tilPort;
        this.tilRealm = tilRealm;
        this.tvAuthentication = tvAuthentication;
        this.tvProtocol = tvProtocol;
        this.tvProtocolSwitch = tvProtocolSwitch;
        this.tvProtocolTitle = tvProtocolTitle;
    }

    /**
     * Abstract here, so storing the model and scheduling any refresh are left to the subclass.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAuthSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. With attachToRoot false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates fragment_auth_settings and returns the binding class registered for that layout
        // id.
        return ViewDataBinding.<FragmentAuthSettingsBinding>inflateInternal(inflater, R.layout.fragment_auth_settings, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentAuthSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return ViewDataBinding.<FragmentAuthSettingsBinding>inflateInternal(inflater, R.layout.fragment_auth_settings, null, false,
                bindingComponent);
    }

    public static FragmentAuthSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding class registered for
        // fragment_auth_settings.
        return (FragmentAuthSettingsBinding) bind(bindingComponent, view, R.layout.fragment_auth_settings);
    }
}
