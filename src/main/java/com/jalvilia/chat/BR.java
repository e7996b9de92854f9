package com.jalvilia.chat;

/**
 * The module's binding ids. Its layouts declare no variables, so only _all (every property) is
 * here.
 */
public class BR {
  public static final int _all = 0;
}
