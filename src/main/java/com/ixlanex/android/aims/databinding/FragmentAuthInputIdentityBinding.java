/*
 * Declares the typed binding for fragment_auth_input_identity: a bindable view model slot, its
 * getter, an abstract setter and static factories. The short inflate and bind overloads pass
 * DataBindingUtil's default component on to their fuller forms. Those forms inflate or bind
 * R.layout.fragment_auth_input_identity through ViewDataBinding and cast the result to this type.
 * ContainerAuthInputIdentityBindingImpl and its sw600dp variant each hold one of these as their
 * included binding and push their model into it through setViewModel.
 */
package com.ixlanex.android.aims.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlanex.android.aims.R;
import com.ixlanex.auth.activity.LoginViewModel;

/**
 * Typed access to fragment_auth_input_identity and its bound LoginViewModel. The layout has no views with ids.
 */
public abstract class FragmentAuthInputIdentityBinding extends ViewDataBinding {
    /**
     * Changed only through setViewModel; getViewModel returns this same reference.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The container bindings call this from their executeBindings when their own model bit or
     * full-invalidation bit is set.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    protected FragmentAuthInputIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public LoginViewModel getViewModel() {
        return this.mViewModel;
    }

    public static FragmentAuthInputIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthInputIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // ViewDataBinding picks the binding class from the layout id and the root's tag.
        return ViewDataBinding.<FragmentAuthInputIdentityBinding>inflateInternal(inflater, R.layout.fragment_auth_input_identity, root, attachToRoot, bindingComponent);
    }

    public static FragmentAuthInputIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthInputIdentityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Leaves the inflated view detached, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentAuthInputIdentityBinding>inflateInternal(inflater, R.layout.fragment_auth_input_identity, null, false, bindingComponent);
    }

    public static FragmentAuthInputIdentityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthInputIdentityBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the view came from fragment_auth_input_identity.
        return (FragmentAuthInputIdentityBinding) bind(bindingComponent, view, R.layout.fragment_auth_input_identity);
    }
}
