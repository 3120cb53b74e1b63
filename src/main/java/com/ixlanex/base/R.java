package com.ixlanex.base;

public final class R {
    private R() {}
}
