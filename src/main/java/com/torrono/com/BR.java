/*
 * Holds one public static int constant, _all, equal to zero.
 */
package com.torrono.com;

public class BR {
  public static final int _all = 0;
}
