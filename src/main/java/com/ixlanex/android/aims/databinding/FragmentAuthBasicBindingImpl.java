/*
 * Tracks pending work in a dirty-flag word guarded by the object lock. The constructor and
 * invalidateAll set it to 2, and setViewModel ORs in 1. executeBindings clears it without touching
 * any view, because no expression reads the model. hasPendingBindings reports true only while the
 * word is nonzero.
 */
package com.ixlanex.android.aims.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlanex.android.aims.BR;
import com.ixlanex.auth.activity.LoginViewModel;

/**
 * fragment_auth_basic binds no expression: it holds the view model for its container and has only its root.
 */
public class FragmentAuthBasicBindingImpl extends FragmentAuthBasicBinding {
    /**
     * With no includes and no views with ids, mapBindings fills only slot 0, the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final View mboundView0;

    public FragmentAuthBasicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentAuthBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits start set; invalidateAll replaces the value with 2 before the constructor
        // returns.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag that mapBindings read from the root before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is absorbed into the full invalidation.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false without a cast; a non-LoginViewModel object under viewModel
        // throws ClassCastException.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((LoginViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed so a pending bit 2 is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags: nothing here reads the model, so nothing is pushed to views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no change arrives here that could need a
        // rebind.
        return false;
    }
}
