/*
 * Maps each data-binding variable name to its own int constant, counting up by one from _all at 0
 * to train at 13.
 */
package com.talledex.trainruninginfo;

/**
 * Ids of the variables used in the data binding layouts.
 */
public class BR {
  /**
   * Id 0 stands for all variables at once rather than one named variable.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int data = 2;

  public static final int mytrain = 3;

  public static final int trainType = 4;

  public static final int trainNum = 5;

  public static final int spAdapter = 6;

  public static final int curLoc = 7;

  public static final int passenger = 8;

  public static final int trainName = 9;

  public static final int runDays = 10;

  public static final int viewModel = 11;

  public static final int coach = 12;

  public static final int train = 13;
}
