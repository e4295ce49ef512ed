/*
 * Holds the name string of one custom permission, nested under a permission class.
 */
package com.pelrevo.abr.cartom;

public final class Manifest 
{
  public static final class permission 
  {
    public static final String C2D_MESSAGE = "com.pelrevo.abr.cartom.permission.C2D_MESSAGE";
  }
}
