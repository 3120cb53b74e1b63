/*
 * Binds a login view model's auth config editor to a settings form: four text fields, a protocol
 * switch, a label whose enabled state follows the switch, and help and save buttons. Data moves
 * both ways: executeBindings copies LiveData values into the views, and inverse listeners copy
 * user edits back into the same MutableLiveData. A dirty-bit mask, read and written only under
 * synchronized(this), records what changed: setters and LiveData observers set bits and request a
 * rebind, and executeBindings takes and clears them. Clicks and touches reach view-model methods
 * through callback objects tagged with numeric source ids.
 */
package com.ixlanex.android.aims.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlanex.android.aims.BR;
import com.ixlanex.android.aims.R;
import com.ixlanex.android.aims.generated.callback.OnClickListener;
import com.ixlanex.android.aims.generated.callback.OnTouchEvent;

public class FragmentAuthSettingsBindingImpl extends FragmentAuthSettingsBinding  implements com.ixlanex.android.aims.generated.callback.OnClickListener.Listener, com.ixlanex.android.aims.generated.callback.OnTouchEvent.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slot in the
     * bindings array. These fill slots 10 to 15, and the bound views fill slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProtocolTitle, 10);
        sViewsWithIds.put(R.id.tvProtocol, 11);
        sViewsWithIds.put(R.id.tilPort, 12);
        sViewsWithIds.put(R.id.tvAuthentication, 13);
        sViewsWithIds.put(R.id.tilRealm, 14);
        sViewsWithIds.put(R.id.tilClientId, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Enabled only while the https value is true. It is set in the same step that checks the
     * protocol switch.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Edit text bound both ways to contentServicePath through mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Held only so its tag can be cleared in the constructor. No binding step touches it
     * afterwards.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final OnClickListener mCallback6;
    /**
     * Each callback carries a source id that the _internalCallback methods switch on: 6 help, 4
     * switch click, 7 save, 5 switch touch. They are built once in the constructor and attached in
     * the 0x80 pass of executeBindings.
     */
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback7;
    private final OnTouchEvent mCallback5;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array, indices 0 to 15. The
     * size must stay one more than the highest index used by the private constructor or
     * sViewsWithIds.
     */
    public FragmentAuthSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAuthSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, used by
        // updateLiveDataRegistration and onFieldChange. Binding another LiveData means growing
        // this count, the onFieldChange cases and the flag masks together.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.ixlanex.ui.components.TextInputLayout) bindings[15]
            , (com.ixlanex.ui.components.TextInputLayout) bindings[12]
            , (com.ixlanex.ui.components.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ixlanex.ui.components.Switch) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // The layout tags that let mapBindings find the bound views have done their job, so each
        // bound view's tag is cleared.
        this.btnHelp.setTag(null);
        this.etClientId.setTag(null);
        this.etPort.setTag(null);
        this.etRealm.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.saveButton.setTag(null);
        this.tvProtocolSwitch.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnTouchEvent(this, 5);
        // Replaces the all-ones starting mask with 0x80 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because bit 0x80 is inside every mask
        // executeBindings tests. For example, 0x80 & 0xc4 = 0x80 is nonzero, so every value is
        // re-read and every listener is attached again.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The rebind is requested outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work means only that some dirty bit is still
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here. Any other id returns false and stores
        // nothing. A viewModel value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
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
        // Bit 0x40 is in every per-field mask but is not 0x80. A new view model therefore re-reads
        // all six LiveData and moves their observers, but leaves the listeners as they are. A null
        // view model is accepted and clears the form: strings become null and booleans false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings
        // to pick up the new 0x40 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration, and
        // each case sets dirty bit 1 << id. Returning true tells the base class to rebind. An
        // unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthConfigEditorPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthConfigEditorContentServicePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthConfigEditorChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAuthConfigEditorHttps((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthConfigEditorClientId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAuthConfigEditorRealm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthConfigEditorPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthConfigEditorPort, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that value marks the port as
        // dirty. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthConfigEditorContentServicePath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthConfigEditorContentServicePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * changed is a read-only LiveData. It only flows into the save button's enabled state and has
     * no inverse listener.
     */
    private boolean onChangeViewModelAuthConfigEditorChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAuthConfigEditorChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * One https change (bit 0x8) refreshes both mboundView1's enabled state and the switch's
     * checked state.
     */
    private boolean onChangeViewModelAuthConfigEditorHttps(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuthConfigEditorHttps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthConfigEditorClientId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthConfigEditorClientId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthConfigEditorRealm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthConfigEditorRealm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthConfigEditorPort = null;
        java.lang.String viewModelAuthConfigEditorPortGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthConfigEditorContentServicePath = null;
        java.lang.String viewModelAuthConfigEditorContentServicePathGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAuthConfigEditorChanged = null;
        java.lang.Boolean viewModelAuthConfigEditorChangedGetValue = null;
        boolean viewModelAuthConfigEditorChangedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAuthConfigEditorHttps = null;
        java.lang.Boolean viewModelAuthConfigEditorHttpsGetValue = null;
        boolean viewModelAuthConfigEditorHttpsGet = false;
        // mViewModel is read once into a local, so the whole pass sees one view model even if
        // setViewModel runs meanwhile.
        com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthConfigEditorClientId = null;
        java.lang.String viewModelAuthConfigEditorClientIdGet = null;
        com.ixlanex.auth.activity.LoginViewModel.AuthConfigEditor viewModelAuthConfigEditor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthConfigEditorRealm = null;
        java.lang.String viewModelAuthConfigEditorRealmGet = null;

        // 0xff covers all eight flags, so any pending bit enters this block.
        if ((dirtyFlags & 0xffL) != 0) {



                // With a null view model, or a null editor, every LiveData below stays null.
                // Strings then bind as null and booleans as false.
                if (viewModel != null) {
                    // read viewModel.authConfigEditor
                    viewModelAuthConfigEditor = viewModel.getAuthConfigEditor();
                }


                // Worked case: the port LiveData changes, so onFieldChange case 0 sets 0x1. 0x1 &
                // 0xc1 is nonzero, while the masks 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 all give zero,
                // so only the port is re-read and only etPort is updated below.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModelAuthConfigEditor != null) {
                            // read viewModel.authConfigEditor.port
                            viewModelAuthConfigEditorPort = viewModelAuthConfigEditor.getPort();
                        }
                        // Moves observer slot 0 onto the current port LiveData. Passing null drops
                        // the old registration, so a replaced editor's stale LiveData no longer
                        // marks this binding dirty.
                        updateLiveDataRegistration(0, viewModelAuthConfigEditorPort);


                        if (viewModelAuthConfigEditorPort != null) {
                            // read viewModel.authConfigEditor.port.getValue()
                            viewModelAuthConfigEditorPortGet = viewModelAuthConfigEditorPort.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModelAuthConfigEditor != null) {
                            // read viewModel.authConfigEditor.contentServicePath
                            viewModelAuthConfigEditorContentServicePath = viewModelAuthConfigEditor.getContentServicePath();
                        }
                        // Slot 1 follows contentServicePath, the value shown in mboundView4.
                        updateLiveDataRegistration(1, viewModelAuthConfigEditorContentServicePath);


                        if (viewModelAuthConfigEditorContentServicePath != null) {
                            // read viewModel.authConfigEditor.contentServicePath.getValue()
                            viewModelAuthConfigEditorContentServicePathGet = viewModelAuthConfigEditorContentServicePath.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModelAuthConfigEditor != null) {
                            // read viewModel.authConfigEditor.changed
                            viewModelAuthConfigEditorChanged = viewModelAuthConfigEditor.getChanged();
                        }
                        // Slot 2 follows the read-only changed value.
                        updateLiveDataRegistration(2, viewModelAuthConfigEditorChanged);


                    if(viewModelAuthConfigEditorChanged != null) {
                        viewModelAuthConfigEditorChangedGetValue = viewModelAuthConfigEditorChanged.getValue();
                    }
                    // safeUnbox turns a null Boolean into false. The save button therefore stays
                    // disabled until changed actually holds true.
                    viewModelAuthConfigEditorChangedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthConfigEditorChangedGetValue);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModelAuthConfigEditor != null) {
                            // read viewModel.authConfigEditor.https
                            viewModelAuthConfigEditorHttps = viewModelAuthConfigEditor.getHttps();
                        }
                        // Slot 3 follows https. Its value feeds both the switch and mboundView1.
                        updateLiveDataRegistration(3, viewModelAuthConfigEditorHttps);


                    if(viewModelAuthConfigEditorHttps != null) {
                        viewModelAuthConfigEditorHttpsGetValue = viewModelAuthConfigEditorHttps.getValue();
                    }
                    // A null https value unboxes to false, leaving the switch unchecked and
                    // mboundView1 disabled.
                    viewModelAuthConfigEditorHttpsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthConfigEditorHttpsGetValue);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModelAuthConfigEditor != null) {
                            // read viewModel.authConfigEditor.clientId
                            viewModelAuthConfigEditorClientId = viewModelAuthConfigEditor.getClientId();
                        }
                        // Slot 4 follows clientId.
                        updateLiveDataRegistration(4, viewModelAuthConfigEditorClientId);


                        if (viewModelAuthConfigEditorClientId != null) {
                            // read viewModel.authConfigEditor.clientId.getValue()
                            viewModelAuthConfigEditorClientIdGet = viewModelAuthConfigEditorClientId.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModelAuthConfigEditor != null) {
                            // read viewModel.authConfigEditor.realm
                            viewModelAuthConfigEditorRealm = viewModelAuthConfigEditor.getRealm();
                        }
                        // Slot 5 follows realm. Each slot number here must match its case in
                        // onFieldChange.
                        updateLiveDataRegistration(5, viewModelAuthConfigEditorRealm);


                        if (viewModelAuthConfigEditorRealm != null) {
                            // read viewModel.authConfigEditor.realm.getValue()
                            viewModelAuthConfigEditorRealmGet = viewModelAuthConfigEditorRealm.getValue();
                        }
                }
        }
        // Runs only when bit 0x80 is set, which happens through invalidateAll, so listeners are
        // attached on the first pass and on later full invalidations. setViewModel never reaches
        // this block.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnHelp.setOnClickListener(mCallback6);
            // Only the after-change inverse listener is given, and the three other hooks are null.
            // As a result, every text edit in the field runs that listener, which writes the new
            // text back into the matching LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etClientId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etClientIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPortandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRealmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback7);
            this.tvProtocolSwitch.setOnClickListener(mCallback4);
            // The touch callback (source id 5) also ends in onHttpsToggle, the same as the click
            // callback with source id 4.
            com.ixlanex.ui.components.SwitchKt.setOnTouchListener(this.tvProtocolSwitch, mCallback5);
            // No user checked-change listener is set, only the inverse one. Each checked change
            // therefore writes isChecked into the https LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvProtocolSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, tvProtocolSwitchandroidCheckedAttrChanged);
        }
        // TextViewBindingAdapter.setText leaves a field alone when the new text equals the current
        // text. An edit that travels out to the LiveData and back therefore does not rewrite the
        // field under the user.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClientId, viewModelAuthConfigEditorClientIdGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPort, viewModelAuthConfigEditorPortGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRealm, viewModelAuthConfigEditorRealmGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // With https false, mboundView1 is disabled and the switch is unchecked. Both follow
            // the same unboxed value.
            this.mboundView1.setEnabled(viewModelAuthConfigEditorHttpsGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvProtocolSwitch, viewModelAuthConfigEditorHttpsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAuthConfigEditorContentServicePathGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The save button's enabled state mirrors changed. A null or false value keeps it
            // disabled.
            this.saveButton.setEnabled(viewModelAuthConfigEditorChangedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixlanex.auth.activity.LoginViewModel viewModel1 = null;
        // viewModel.authConfigEditor != null
        boolean viewModelAuthConfigEditorJavaLangObjectNull = false;
        // viewModel.authConfigEditor
        com.ixlanex.auth.activity.LoginViewModel.AuthConfigEditor viewModelAuthConfigEditor = null;



        // Source ids 6, 4 and 7 come from the click callbacks. Id 5 is touch-only and goes to
        // _internalCallbackOnTouchEvent. Any other id does nothing.
        switch(sourceId) {
            // Help button: calls showSettingsHelp on the current view model, or does nothing when
            // none is set.
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showSettingsHelp();
                }
                break;
            }
            // Switch click: both the view model and its editor must be non-null before
            // onHttpsToggle runs. Otherwise the click is ignored.
            case 4: {
                // viewModel
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.authConfigEditor
                    viewModelAuthConfigEditor = viewModel1.getAuthConfigEditor();
                    // viewModel.authConfigEditor != null
                    viewModelAuthConfigEditorJavaLangObjectNull = (viewModelAuthConfigEditor) != (null);
                    if (viewModelAuthConfigEditorJavaLangObjectNull) {




                        viewModelAuthConfigEditor.onHttpsToggle();
                    }
                }
                break;
            }
            // Save button: calls saveConfigChanges on the view model. Saving does not read the
            // form fields here, because their values already live in the LiveData.
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.saveConfigChanges();
                }
                break;
            }
        }
    }
    /**
     * The switch and MotionEvent arguments are not used. Each touch that reaches this callback
     * toggles https through the editor, guarded by the same two null checks as the click path.
     */
    @Override
    public final void _internalCallbackOnTouchEvent(int sourceId , android.widget.Switch callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.authConfigEditor != null
        boolean viewModelAuthConfigEditorJavaLangObjectNull = false;
        // viewModel.authConfigEditor
        com.ixlanex.auth.activity.LoginViewModel.AuthConfigEditor viewModelAuthConfigEditor = null;




        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.authConfigEditor
            viewModelAuthConfigEditor = viewModel.getAuthConfigEditor();
            // viewModel.authConfigEditor != null
            viewModelAuthConfigEditorJavaLangObjectNull = (viewModelAuthConfigEditor) != (null);
            if (viewModelAuthConfigEditorJavaLangObjectNull) {

                viewModelAuthConfigEditor.onHttpsToggle();
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etClientIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etClientId's current text and stores it in clientId. A null view model, editor or
        // LiveData drops the edit silently. setValue then notifies the observer in slot 4, which
        // sets 0x10, and the rebind finds matching text and leaves the field as it is.
        @Override
        public void onChange() {
            // Inverse of viewModel.authConfigEditor.clientId
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etClientId);
            // localize variables for thread safety
            // viewModel
            com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
            // viewModel.authConfigEditor != null
            boolean viewModelAuthConfigEditorJavaLangObjectNull = false;
            // viewModel.authConfigEditor.clientId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthConfigEditorClientId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authConfigEditor
            com.ixlanex.auth.activity.LoginViewModel.AuthConfigEditor viewModelAuthConfigEditor = null;
            // viewModel.authConfigEditor.clientId != null
            boolean viewModelAuthConfigEditorClientIdJavaLangObjectNu = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.authConfigEditor
                viewModelAuthConfigEditor = viewModel.getAuthConfigEditor();
                // viewModel.authConfigEditor != null
                viewModelAuthConfigEditorJavaLangObjectNull = (viewModelAuthConfigEditor) != (null);
                if (viewModelAuthConfigEditorJavaLangObjectNull) {


                    // viewModel.authConfigEditor.clientId
                    viewModelAuthConfigEditorClientId = viewModelAuthConfigEditor.getClientId();
                    // viewModel.authConfigEditor.clientId != null
                    viewModelAuthConfigEditorClientIdJavaLangObjectNu = (viewModelAuthConfigEditorClientId) != (null);
                    if (viewModelAuthConfigEditorClientIdJavaLangObjectNu) {




                        viewModelAuthConfigEditorClientId.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same round trip for etPort: the raw text goes into port as a String, with no parsing or
     * range check here. Its echo returns through slot 0 and flag 0x1.
     */
    private androidx.databinding.InverseBindingListener etPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authConfigEditor.port
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPort);
            // localize variables for thread safety
            // viewModel
            com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
            // viewModel.authConfigEditor != null
            boolean viewModelAuthConfigEditorJavaLangObjectNull = false;
            // viewModel.authConfigEditor.port
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthConfigEditorPort = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authConfigEditor
            com.ixlanex.auth.activity.LoginViewModel.AuthConfigEditor viewModelAuthConfigEditor = null;
            // viewModel.authConfigEditor.port != null
            boolean viewModelAuthConfigEditorPortJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.authConfigEditor
                viewModelAuthConfigEditor = viewModel.getAuthConfigEditor();
                // viewModel.authConfigEditor != null
                viewModelAuthConfigEditorJavaLangObjectNull = (viewModelAuthConfigEditor) != (null);
                if (viewModelAuthConfigEditorJavaLangObjectNull) {


                    // viewModel.authConfigEditor.port
                    viewModelAuthConfigEditorPort = viewModelAuthConfigEditor.getPort();
                    // viewModel.authConfigEditor.port != null
                    viewModelAuthConfigEditorPortJavaLangObjectNull = (viewModelAuthConfigEditorPort) != (null);
                    if (viewModelAuthConfigEditorPortJavaLangObjectNull) {




                        viewModelAuthConfigEditorPort.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same round trip for etRealm into realm. Its echo returns through slot 5 and flag 0x20.
     */
    private androidx.databinding.InverseBindingListener etRealmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authConfigEditor.realm
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRealm);
            // localize variables for thread safety
            // viewModel
            com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
            // viewModel.authConfigEditor != null
            boolean viewModelAuthConfigEditorJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authConfigEditor
            com.ixlanex.auth.activity.LoginViewModel.AuthConfigEditor viewModelAuthConfigEditor3 = null;
            // viewModel.authConfigEditor.realm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthConfigEditorRealm3 = null;
            // viewModel.authConfigEditor.realm != null
            boolean viewModelAuthConfigEditorRealmJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.authConfigEditor
                viewModelAuthConfigEditor3 = viewModel.getAuthConfigEditor();
                // viewModel.authConfigEditor != null
                viewModelAuthConfigEditorJavaLangObjectNull = (viewModelAuthConfigEditor3) != (null);
                if (viewModelAuthConfigEditorJavaLangObjectNull) {


                    // viewModel.authConfigEditor.realm
                    viewModelAuthConfigEditorRealm3 = viewModelAuthConfigEditor3.getRealm();
                    // viewModel.authConfigEditor.realm != null
                    viewModelAuthConfigEditorRealmJavaLangObjectNull = (viewModelAuthConfigEditorRealm3) != (null);
                    if (viewModelAuthConfigEditorRealmJavaLangObjectNull) {




                        viewModelAuthConfigEditorRealm3.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same round trip for mboundView4 into contentServicePath. Its echo returns through slot 1 and
     * flag 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authConfigEditor.contentServicePath
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
            // viewModel.authConfigEditor != null
            boolean viewModelAuthConfigEditorJavaLangObjectNull = false;
            // viewModel.authConfigEditor.contentServicePath
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthConfigEditorContentServicePath = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authConfigEditor
            com.ixlanex.auth.activity.LoginViewModel.AuthConfigEditor viewModelAuthConfigEditor = null;
            // viewModel.authConfigEditor.contentServicePath != null
            boolean viewModelAuthConfigEditorContentServicePathJavaLang = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.authConfigEditor
                viewModelAuthConfigEditor = viewModel.getAuthConfigEditor();
                // viewModel.authConfigEditor != null
                viewModelAuthConfigEditorJavaLangObjectNull = (viewModelAuthConfigEditor) != (null);
                if (viewModelAuthConfigEditorJavaLangObjectNull) {


                    // viewModel.authConfigEditor.contentServicePath
                    viewModelAuthConfigEditorContentServicePath = viewModelAuthConfigEditor.getContentServicePath();
                    // viewModel.authConfigEditor.contentServicePath != null
                    viewModelAuthConfigEditorContentServicePathJavaLang = (viewModelAuthConfigEditorContentServicePath) != (null);
                    if (viewModelAuthConfigEditorContentServicePathJavaLang) {




                        viewModelAuthConfigEditorContentServicePath.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Besides onHttpsToggle from the click and touch callbacks, every checked change of the switch
     * also writes isChecked straight into https here.
     */
    private androidx.databinding.InverseBindingListener tvProtocolSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authConfigEditor.https
            boolean callbackArg_0 = tvProtocolSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            com.ixlanex.auth.activity.LoginViewModel viewModel = mViewModel;
            // viewModel.authConfigEditor != null
            boolean viewModelAuthConfigEditorJavaLangObjectNull = false;
            // viewModel.authConfigEditor.https
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAuthConfigEditorHttps = null;
            // viewModel.authConfigEditor.https != null
            boolean viewModelAuthConfigEditorHttpsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authConfigEditor
            com.ixlanex.auth.activity.LoginViewModel.AuthConfigEditor viewModelAuthConfigEditor = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.authConfigEditor
                viewModelAuthConfigEditor = viewModel.getAuthConfigEditor();
                // viewModel.authConfigEditor != null
                viewModelAuthConfigEditorJavaLangObjectNull = (viewModelAuthConfigEditor) != (null);
                if (viewModelAuthConfigEditorJavaLangObjectNull) {


                    // viewModel.authConfigEditor.https
                    viewModelAuthConfigEditorHttps = viewModelAuthConfigEditor.getHttps();
                    // viewModel.authConfigEditor.https != null
                    viewModelAuthConfigEditorHttpsJavaLangObjectNull = (viewModelAuthConfigEditorHttps) != (null);
                    if (viewModelAuthConfigEditorHttpsJavaLangObjectNull) {




                        // The primitive boolean is boxed into the Boolean LiveData. Its observer
                        // in slot 3 then sets 0x8, which re-syncs the switch and mboundView1.
                        viewModelAuthConfigEditorHttps.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authConfigEditor.port
        flag 1 (0x2L): viewModel.authConfigEditor.contentServicePath
        flag 2 (0x4L): viewModel.authConfigEditor.changed
        flag 3 (0x8L): viewModel.authConfigEditor.https
        flag 4 (0x10L): viewModel.authConfigEditor.clientId
        flag 5 (0x20L): viewModel.authConfigEditor.realm
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
