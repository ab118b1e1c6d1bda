package com.dalnotec.network;

public final class R {
  private R() {}

  public static final class string {
    private string() {}
    public static int error_message_title = 2131953687;
  }
}
