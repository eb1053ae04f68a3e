/*
 * Declares binding variable ids; the only one, _all, is zero.
 */
package com.torvonia;

public class BR {
  public static final int _all = 0;
}
