/*
 * Ids of the data binding variables of this module's layouts, as DataBinderMapperImpl's
 * InnerBrLookup names them. _all stands for "every property changed".
 */
package com.fenlebex.paymentlinks;

public class BR {
  public static final int _all = 0;

  public static final int cancel = 1;

  public static final int data = 2;

  public static final int events = 3;

  public static final int expired = 4;

  public static final int filters = 5;

  public static final int group = 6;

  public static final int link = 7;

  public static final int linkMonth = 8;

  public static final int paymentOut = 9;

  public static final int pending = 10;

  public static final int sent = 11;

  public static final int status = 12;

  public static final int subtitle = 13;

  public static final int title = 14;

  public static final int viewEvents = 15;

  public static final int viewModel = 16;

  public static final int viewModels = 17;
}
