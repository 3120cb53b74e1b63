/*
 * Maps layout resource ids and view tags to the binding classes for seven layouts, using static
 * tables filled once in static initializers. getDataBinder first turns a layout id into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, then uses the root view's tag to choose which
 * binding class to build, since three layouts have both a default and an sw600dp variant.
 * getLayoutId runs the other way, from tag to layout id, and convertBrIdToString maps the BR ids
 * back to names. collectDependencies adds the baseAdapters mapper as the single extra mapper.
 */
package com.ixlanex.android.aims;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlanex.android.aims.databinding.ContainerAuthBasicBindingImpl;
import com.ixlanex.android.aims.databinding.ContainerAuthBasicBindingSw600dpImpl;
import com.ixlanex.android.aims.databinding.ContainerAuthInputIdentityBindingImpl;
import com.ixlanex.android.aims.databinding.ContainerAuthInputIdentityBindingSw600dpImpl;
import com.ixlanex.android.aims.databinding.ContainerAuthInputServerBindingImpl;
import com.ixlanex.android.aims.databinding.ContainerAuthInputServerBindingSw600dpImpl;
import com.ixlanex.android.aims.databinding.FragmentAuthBasicBindingImpl;
import com.ixlanex.android.aims.databinding.FragmentAuthInputIdentityBindingImpl;
import com.ixlanex.android.aims.databinding.FragmentAuthInputServerBindingImpl;
import com.ixlanex.android.aims.databinding.FragmentAuthSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not one of these layouts".
     */
    private static final int LAYOUT_CONTAINERAUTHBASIC = 1;
    private static final int LAYOUT_CONTAINERAUTHINPUTIDENTITY = 2;
    private static final int LAYOUT_CONTAINERAUTHINPUTSERVER = 3;
    private static final int LAYOUT_FRAGMENTAUTHBASIC = 4;
    private static final int LAYOUT_FRAGMENTAUTHINPUTIDENTITY = 5;
    private static final int LAYOUT_FRAGMENTAUTHINPUTSERVER = 6;
    private static final int LAYOUT_FRAGMENTAUTHSETTINGS = 7;
    /**
     * Sized for the seven layouts registered below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_auth_basic, LAYOUT_CONTAINERAUTHBASIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_auth_input_identity, LAYOUT_CONTAINERAUTHINPUTIDENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_auth_input_server, LAYOUT_CONTAINERAUTHINPUTSERVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_basic, LAYOUT_FRAGMENTAUTHBASIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_input_identity, LAYOUT_FRAGMENTAUTHINPUTIDENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_input_server, LAYOUT_FRAGMENTAUTHINPUTSERVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_settings, LAYOUT_FRAGMENTAUTHSETTINGS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id not in the table this yields 0, skips the switch and falls through to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is required because it alone decides which variant class is built.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CONTAINERAUTHBASIC:
                    // A tag of "layout/container_auth_basic_0" builds the default class and
                    // "layout-sw600dp/container_auth_basic_0" the Sw600dp class; any other
                    // non-null tag throws below.
                    if ("layout/container_auth_basic_0".equals(tag)) {
                        return new ContainerAuthBasicBindingImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp/container_auth_basic_0".equals(tag)) {
                        return new ContainerAuthBasicBindingSw600dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for container_auth_basic is invalid. Received: " + tag);
                // The sw600dp tag is checked first here, unlike the basic case; the order does not
                // change the result because the two tags are distinct strings.
                case LAYOUT_CONTAINERAUTHINPUTIDENTITY:
                    if ("layout-sw600dp/container_auth_input_identity_0".equals(tag)) {
                        return new ContainerAuthInputIdentityBindingSw600dpImpl(bindingComponent, view);
                    }
                    if ("layout/container_auth_input_identity_0".equals(tag)) {
                        return new ContainerAuthInputIdentityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for container_auth_input_identity is invalid. Received: " + tag);
                case LAYOUT_CONTAINERAUTHINPUTSERVER:
                    if ("layout-sw600dp/container_auth_input_server_0".equals(tag)) {
                        return new ContainerAuthInputServerBindingSw600dpImpl(bindingComponent, view);
                    }
                    if ("layout/container_auth_input_server_0".equals(tag)) {
                        return new ContainerAuthInputServerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for container_auth_input_server is invalid. Received: " + tag);
                // The four fragment layouts have one variant each, so exactly one tag is accepted
                // and any other throws.
                case LAYOUT_FRAGMENTAUTHBASIC:
                    if ("layout/fragment_auth_basic_0".equals(tag)) {
                        return new FragmentAuthBasicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auth_basic is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTAUTHINPUTIDENTITY:
                    if ("layout/fragment_auth_input_identity_0".equals(tag)) {
                        return new FragmentAuthInputIdentityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auth_input_identity is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTAUTHINPUTSERVER:
                    if ("layout/fragment_auth_input_server_0".equals(tag)) {
                        return new FragmentAuthInputServerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auth_input_server is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTAUTHSETTINGS:
                    if ("layout/fragment_auth_settings_0".equals(tag)) {
                        return new FragmentAuthSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auth_settings is invalid. Received: " + tag);
            }
        }
        // Null means this mapper does not handle the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload never builds a binding: for a known layout it only requires a tag on the
        // first view, and a null or empty array returns null unchecked.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the lookup; a null tag or an unknown tag both
        // yield 0, matching the "not found" value used by getDataBinder.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxes the resource id, for example R.layout.container_auth_basic for either of that
        // layout's two tags.
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an unknown id, so 1 gives "viewModel" and 5 gives null.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The mapper list holds exactly this one dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keys mirror the constants in BR; the two must stay in step.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Ten tags for seven layouts: each dual-variant layout has two tags mapping to the same
         * resource id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(10);

        static {
            sKeys.put("layout/container_auth_basic_0", R.layout.container_auth_basic);
            sKeys.put("layout-sw600dp/container_auth_basic_0", R.layout.container_auth_basic);
            sKeys.put("layout-sw600dp/container_auth_input_identity_0", R.layout.container_auth_input_identity);
            sKeys.put("layout/container_auth_input_identity_0", R.layout.container_auth_input_identity);
            sKeys.put("layout-sw600dp/container_auth_input_server_0", R.layout.container_auth_input_server);
            sKeys.put("layout/container_auth_input_server_0", R.layout.container_auth_input_server);
            sKeys.put("layout/fragment_auth_basic_0", R.layout.fragment_auth_basic);
            sKeys.put("layout/fragment_auth_input_identity_0", R.layout.fragment_auth_input_identity);
            sKeys.put("layout/fragment_auth_input_server_0", R.layout.fragment_auth_input_server);
            sKeys.put("layout/fragment_auth_settings_0", R.layout.fragment_auth_settings);
        }
    }
}
