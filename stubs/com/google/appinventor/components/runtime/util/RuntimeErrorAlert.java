/*
 * Stand-in for the component runtime's class util.RuntimeErrorAlert: shows an error in a dialog
 * whose one button ends the activity.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert
{
  public static void alert(Object context, String message, String title, String buttonText)
  {
    final Activity activity = (Activity)context;
    new AlertDialog.Builder(activity)
      .setTitle(title)
      .setMessage(message)
      .setCancelable(false)
      .setPositiveButton(buttonText, (dialog, which) -> activity.finish())
      .show();
  }
}
