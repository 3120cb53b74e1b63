/*
 * Binds the default container_auth_basic layout, whose root FrameLayout includes
 * fragment_auth_basic. It keeps no views of its own to update: its only job is to pass the
 * LoginViewModel and the lifecycle owner down to the included FragmentAuthBasicBinding. Changes
 * are recorded as bits in mDirtyFlags under a lock, and requestRebind later runs executeBindings,
 * which reads and clears the bits before pushing the model.
 */
package com.ixlanex.android.aims.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixlanex.android.aims.BR;
import com.ixlanex.android.aims.R;
import com.ixlanex.auth.activity.LoginViewModel;

public class ContainerAuthBasicBindingImpl extends ContainerAuthBasicBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    /**
     * The binding of the included fragment_auth_basic layout; every method here delegates to it.
     */
    private final FragmentAuthBasicBinding mboundView0;
    private final FrameLayout mboundView01;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // View index 0, the root frame, includes fragment_auth_basic, whose binding lands at index
        // 1 of the two-slot bindings array.
        sIncludes.setIncludes(0, new String[]{"fragment_auth_basic"}, new int[]{1}, new int[]{R.layout.fragment_auth_basic});
    }

    public ContainerAuthBasicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContainerAuthBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for content because this layout has no separate content frame.
        super(bindingComponent, root, 0, null);
        // All bits set, though invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FragmentAuthBasicBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        // Clears the tag left on the root view, which the mapper has already used to choose this
        // class.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Must come last: invalidateAll calls into mboundView0, which is assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything"; bit 1 is reserved for a view model change.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a clean state
        // waits for both.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if the value is not a LoginViewModel; null is
        // accepted.
        setViewModel((LoginViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed; for example flags 0 become 1.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags together, so a change made while binding sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.mViewModel;
        // Mask 3 covers both bits: flags 1 (model set) or 2 (full invalidate) each push the model,
        // flags 0 does nothing.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now rather than waiting for its own scheduled pass.
        executeBindingsOn(this.mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the local field count passed to the superclass is
        // 0.
        return false;
    }
}
