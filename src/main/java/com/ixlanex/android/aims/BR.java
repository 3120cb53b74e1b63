/*
 * Integer ids naming binding variables; DataBinderMapperImpl maps each id back to its name.
 */
package com.ixlanex.android.aims;

public class BR {
    public static final int _all = 0;
    /**
     * The binding classes' setVariable accepts only this id and returns false for any other.
     */
    public static final int viewModel = 1;
}
