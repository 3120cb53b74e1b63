package com.ixlanex.content.ktx;

public final class R {

    private R() {
        // No instances.
    }
}
