/*
 * Holds the numeric id of the view binding variable, which setVariable matches.
 */
package com.galtalio.module_user;

public class BR {
  public static final int view = 4;
}
