/*
 * Abstract binding for the container_auth_basic layout that holds the content frame and the
 * LoginViewModel, with subclasses deciding how the model reaches the views. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, and DataBinderMapperImpl then picks the
 * default or Sw600dp subclass by the root view's tag.
 */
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

public abstract class ContainerAuthBasicBinding extends ViewDataBinding {
    /**
     * Null in the default variant, whose subclass passes null here; set only in the sw600dp
     * variant.
     */
    public final FrameLayout content;
    /**
     * Written by the subclasses' setViewModel, which also mark it dirty for the next rebind.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    public abstract void setViewModel(LoginViewModel viewModel);

    protected ContainerAuthBasicBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public LoginViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the process-wide default binding component.
     */
    public static ContainerAuthBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerAuthBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result has this type because DataBinderMapperImpl builds a subclass of it for both tags
        // of container_auth_basic.
        return ViewDataBinding.<ContainerAuthBasicBinding>inflateInternal(inflater, R.layout.container_auth_basic, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the result is not attached to any view group.
     */
    public static ContainerAuthBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerAuthBasicBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ContainerAuthBasicBinding>inflateInternal(inflater, R.layout.container_auth_basic, null, false, bindingComponent);
    }

    /**
     * The view must carry one of this layout's two tags, otherwise the mapper throws
     * IllegalArgumentException.
     */
    public static ContainerAuthBasicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerAuthBasicBinding bind(View view, Object bindingComponent) {
        // The cast holds because the mapper returns only subclasses of this type for this layout
        // id.
        return (ContainerAuthBasicBinding) bind(bindingComponent, view, R.layout.container_auth_basic);
    }
}
