package com.dalnotec.network;

public final class R {
  private R() {}
}
