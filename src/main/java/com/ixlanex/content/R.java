package com.ixlanex.content;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class R {
  private R() {}
}
