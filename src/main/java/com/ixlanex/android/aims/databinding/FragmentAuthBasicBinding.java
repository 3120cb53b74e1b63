/*
 * Declares the typed binding for the fragment_auth_basic layout: a bindable view model slot with
 * its getter, an abstract setter for the concrete class to fill in, and static factories. Each
 * short inflate or bind overload passes DataBindingUtil's default component to its fuller form.
 * That form inflates or binds R.layout.fragment_auth_basic through ViewDataBinding and casts the
 * result to this type.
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
 * Typed access to fragment_auth_basic and its bound LoginViewModel. The layout has no views with ids.
 */
public abstract class FragmentAuthBasicBinding extends ViewDataBinding {
    /**
     * Written only through setViewModel in the subclass; getViewModel returns this same reference.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * FragmentAuthBasicBindingImpl stores the model, marks it dirty and requests a rebind rather
     * than touching views.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    protected FragmentAuthBasicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public LoginViewModel getViewModel() {
        return this.mViewModel;
    }

    public static FragmentAuthBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflation and the choice of binding class are left to ViewDataBinding, keyed by the
        // layout id.
        return ViewDataBinding.<FragmentAuthBasicBinding>inflateInternal(inflater, R.layout.fragment_auth_basic, root, attachToRoot, bindingComponent);
    }

    public static FragmentAuthBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthBasicBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentAuthBasicBinding>inflateInternal(inflater, R.layout.fragment_auth_basic, null, false, bindingComponent);
    }

    public static FragmentAuthBasicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthBasicBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the view was built from fragment_auth_basic.
        return (FragmentAuthBasicBinding) bind(bindingComponent, view, R.layout.fragment_auth_basic);
    }
}
