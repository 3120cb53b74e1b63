package com.ixlanex.ui.components

import android.content.Context
import android.util.AttributeSet

/**
 * The sign-in screens' text field frame: a Material text input layout around one edit text.
 */
class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.google.android.material.textfield.TextInputLayout(context, attrs)
