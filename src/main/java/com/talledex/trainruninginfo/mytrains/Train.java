/*
 * Declares an empty Train type that has no fields or methods.
 */
package com.talledex.trainruninginfo.mytrains;

public class Train {
}
