/*
 * Fills in the fragment_auth_input_server binding and keeps its views in step with a
 * LoginViewModel. The application URL is shown in etConnectUrl and edits are written back to it,
 * the identity URL is shown in tvConnectUrl, the SSO-enabled flag enables or disables
 * btnSSOSignIn, and the two buttons call ssoLogin and showSsoHelp. setViewModel and changes to the
 * three observed LiveData values only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and updates just the views whose
 * bits are set. Listeners are attached only on a pass that follows invalidateAll.
 */
package com.ixlanex.android.aims.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlanex.android.aims.BR;
import com.ixlanex.android.aims.R;
import com.ixlanex.android.aims.generated.callback.OnClickListener;

public class FragmentAuthInputServerBindingImpl extends FragmentAuthInputServerBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the 13-entry bindings array for views found by id alone
        // (slots 7 to 12). Slots 0 to 6 are filled from view tags by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.rlSSOAuthInfo, 8);
        sViewsWithIds.put(R.id.tvSigninTo, 9);
        sViewsWithIds.put(R.id.rlConnectInfo, 10);
        sViewsWithIds.put(R.id.tvConnectInfo, 11);
        sViewsWithIds.put(R.id.tilProcessUrl, 12);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    private InverseBindingListener etConnectUrlandroidTextAttrChanged = new InverseBindingListener() {
          // Second half of the two-way etConnectUrl binding. On each text change it copies the
          // current text into viewModel.applicationUrl. If the view model or that LiveData is
          // null, nothing is stored, so text typed before setViewModel is not kept.
          @Override
          public void onChange() {
              // Inverse of viewModel.applicationUrl is viewModel.applicationUrl.setValue(callbackArg_0)
              String callbackArg_0 = TextViewBindingAdapter.getTextString(etConnectUrl);
              // viewModel != null
              boolean viewModelJavaLangObjectNull = false;
              // viewModel.getApplicationUrl()
              androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApplicationUrl = null;
              // viewModel.getApplicationUrl() != null
              boolean viewModelApplicationUrlJavaLangObjectNull = false;
              // viewModel
              com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;



              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {

                viewModelApplicationUrl = viewModel.getApplicationUrl();

                viewModelApplicationUrlJavaLangObjectNull = (viewModelApplicationUrl) != (null);
                if (viewModelApplicationUrlJavaLangObjectNull) {




                    viewModelApplicationUrl.setValue(((java.lang.String) callbackArg_0));
                }
              }
          }
      };

    public FragmentAuthInputServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, with one slot per tagged or listed view, indexes 0
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentAuthInputServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 6 is btnHelp, 4 is btnSSOSignIn, 3 is etConnectUrl and 2 is tvConnectUrl.
        // The value 3 is the count of LiveData slots passed to updateLiveDataRegistration: 0 for
        // applicationUrl, 1 for ssoLoginEnabled and 2 for identityUrl.
        super(bindingComponent, root, 3, (com.google.android.material.button.MaterialButton) bindings[6],
              (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[3],
              (android.view.View) bindings[7], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[8],
              (com.ixlanex.ui.components.TextInputLayout) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[2],
              (android.widget.TextView) bindings[9]);
        // Once the array is filled, the lookup tags are no longer needed and are cleared.
        // setRootTag then tags the root so this binding can be found again from that view.
        this.btnHelp.setTag(null);
        this.btnSSOSignIn.setTag(null);
        this.etConnectUrl.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvConnectUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the 0x10 bit so the first executeBindings attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 is part of every mask executeBindings tests
            // (0x19, 0x1a, 0x1c), so it alone forces a full refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixlanex.auth.activity.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlanex.auth.activity.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also part of all three update masks. A new model therefore re-reads and
            // re-registers all three LiveData values. Listeners are not re-attached, and they need
            // not be, because they read mViewModel each time they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // binding dirty so a rebind follows; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApplicationUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSsoLoginEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentityUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelApplicationUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApplicationUrl, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSsoLoginEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSsoLoginEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdentityUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentityUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A change that lands while views are
        // being updated therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApplicationUrlGetValue = null;
        com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
        boolean viewModelSsoLoginEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApplicationUrl = null;
        java.lang.String viewModelIdentityUrlGetValue = null;
        java.lang.Boolean viewModelSsoLoginEnabledGetValueBoxed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSsoLoginEnabled = null;

        // 0x1f covers every flag, so with none set no LiveData is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: when only applicationUrl changes, dirtyFlags is 0x1. 0x1 & 0x19 is
            // non-zero, so this block runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero. Only the
            // etConnectUrl text is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applicationUrl
                        viewModelApplicationUrl = viewModel.getApplicationUrl();
                    }
                    // Runs even when the value is null. With no view model, slot 0 drops its
                    // observer instead of keeping one on an old model's LiveData.
                    updateLiveDataRegistration(0, viewModelApplicationUrl);


                    if (viewModelApplicationUrl != null) {
                        // read viewModel.applicationUrl.getValue()
                        viewModelApplicationUrlGetValue = viewModelApplicationUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ssoLoginEnabled
                        viewModelSsoLoginEnabled = viewModel.getSsoLoginEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSsoLoginEnabled);


                    if (viewModelSsoLoginEnabled != null) {
                        // read viewModel.ssoLoginEnabled.getValue()
                        viewModelSsoLoginEnabledGetValueBoxed = viewModelSsoLoginEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ssoLoginEnabled.getValue())
                    viewModelSsoLoginEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSsoLoginEnabledGetValueBoxed);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identityUrl
                        viewModelIdentityUrl = viewModel.getIdentityUrl();
                    }
                    updateLiveDataRegistration(2, viewModelIdentityUrl);


                    if (viewModelIdentityUrl != null) {
                        // read viewModel.identityUrl.getValue()
                        viewModelIdentityUrlGetValue = viewModelIdentityUrl.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, since the listeners look up mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnHelp.setOnClickListener(mCallback2);
            this.btnSSOSignIn.setOnClickListener(mCallback1);
            // The inverse listener serves as the watcher's change callback, so each edit in
            // etConnectUrl runs onChange above and writes back to applicationUrl.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConnectUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConnectUrlandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnSSOSignIn.setEnabled(viewModelSsoLoginEnabledGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value, from a missing model or an unset LiveData, leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConnectUrl, viewModelApplicationUrlGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectUrl, viewModelIdentityUrlGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks with no view model set are ignored, and an unmatched source id does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.ssoLogin();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showSsoHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.applicationUrl
        flag 1 (0x2L): viewModel.ssoLoginEnabled
        flag 2 (0x4L): viewModel.identityUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
