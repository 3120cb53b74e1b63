package com.ixlanex.capture

import androidx.lifecycle.ViewModel

/**
 * What the capture screens share: the items captured so far.
 */
class CaptureViewModel : ViewModel() {
    val items = mutableListOf<CaptureItem>()
}
