package com.ixlanex.content.account;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_android_auth = 0x7f0800fd;
    private drawable() {}
  }

  public static final class string {
    public static final int android_auth_account_type = 0x7f120044;
    public static final int android_auth_label = 0x7f120045;
    private string() {}
  }

  public static final class xml {
    public static final int authenticator = 0x7f150000;
    private xml() {}
  }
}
