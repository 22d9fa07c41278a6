/*
 * Stand-in for the component runtime's class ReplApplication: reportError logs an error.
 */
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication
{
  public static void reportError(Throwable error)
  {
    Log.e("ReplApplication", "Error reported", error);
  }
}
