/*
 * Integer ids for the bindable variables that the search module's item bindings accept in
 * setVariable: itemData 1, itemPosition 2, presenter 3.
 */
package com.galtalio.module_search;

public class BR {
  public static final int itemData = 1;

  public static final int itemPosition = 2;

  public static final int presenter = 3;
}
