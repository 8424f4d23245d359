/*
 * Declares an empty public class with no fields or methods.
 */
package com.talledex.trainruninginfo;

public class DataBindingInfo {

}
