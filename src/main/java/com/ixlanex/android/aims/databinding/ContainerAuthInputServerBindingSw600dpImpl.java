/*
 * Binds the sw600dp container_auth_input_server layout to a LoginViewModel. The RelativeLayout
 * root holds the content FrameLayout exposed through the base class. Inside that frame, the
 * included fragment_auth_input_server binding receives the model. Setters mark mDirtyFlags and
 * request a rebind. executeBindings empties the flags, forwards the model and then runs the
 * child's bindings.
 */
package com.ixlanex.android.aims.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixlanex.android.aims.BR;
import com.ixlanex.android.aims.R;
import com.ixlanex.auth.activity.LoginViewModel;

/**
 * Variant for screens at least 600dp wide. A RelativeLayout root holds a content FrameLayout, and
 * the included fragment_auth_input_server binding sits in that frame.
 */
public class ContainerAuthInputServerBindingSw600dpImpl extends ContainerAuthInputServerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final FragmentAuthInputServerBinding mboundView1;

    static {
        // Sized 3 for the root, the content frame and the included binding, which mapBindings
        // stores at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"fragment_auth_input_server"}, new int[]{2}, new int[]{R.layout.fragment_auth_input_server});
    }

    public ContainerAuthInputServerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerAuthInputServerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the content frame, so content is not null in this variant.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.content.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FragmentAuthInputServerBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Schedules the first full bind. It relies on mboundView1 already being assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Bit 1 marks a new model. It combines with bit 2 if a full invalidate is still
            // pending.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared inside the lock, so a setViewModel that arrives after this point is kept for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.mViewModel;
        // Mask 3 covers both bits. Example: a full invalidate alone leaves 2, and 2 & 3 = 2, so
        // the child still gets the current model even when setViewModel was never called; in that
        // case the model is null.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        executeBindingsOn(this.mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
