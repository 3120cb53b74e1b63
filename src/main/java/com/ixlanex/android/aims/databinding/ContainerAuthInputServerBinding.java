package com.ixlanex.android.aims.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlanex.android.aims.R;
import com.ixlanex.auth.activity.LoginViewModel;

/**
 * Common type for the default and sw600dp variants of container_auth_input_server. The mapper
 * chooses between them from the root tag.
 */
public abstract class ContainerAuthInputServerBinding extends ViewDataBinding {
    /**
     * Null when a variant passes no frame to the constructor. Callers should not assume it is set.
     */
    public final FrameLayout content;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Implementations store the model and schedule a rebind rather than updating views at once.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    protected ContainerAuthInputServerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public LoginViewModel getViewModel() {
        return this.mViewModel;
    }

    public static ContainerAuthInputServerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerAuthInputServerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result's type relies on the mapper building one of the two subclasses for this layout's tags.
        return ViewDataBinding.<ContainerAuthInputServerBinding>inflateInternal(inflater, R.layout.container_auth_input_server, root, attachToRoot, bindingComponent);
    }

    public static ContainerAuthInputServerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerAuthInputServerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ContainerAuthInputServerBinding>inflateInternal(inflater, R.layout.container_auth_input_server, null, false, bindingComponent);
    }

    public static ContainerAuthInputServerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerAuthInputServerBinding bind(View view, Object bindingComponent) {
        // The view's root must carry one of the two container_auth_input_server tags. Otherwise
        // the mapper throws.
        return (ContainerAuthInputServerBinding) bind(bindingComponent, view, R.layout.container_auth_input_server);
    }
}
