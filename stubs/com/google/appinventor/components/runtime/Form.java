/*
 * Stand-in for the component runtime's class Form: a screen. It lays out its components in a white,
 * vertical column, becomes the active form and calls $define, which a screen overrides to build
 * itself.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class Form extends Activity implements Component, HandlesEventDispatching
{
  private static Form activeForm;
  LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.layout = new LinearLayout(this);
    this.layout.setOrientation(LinearLayout.VERTICAL);
    this.layout.setBackgroundColor(Color.WHITE);
    setContentView(this.layout);
    activeForm = this;
    $define();
  }

  public static Form getActiveForm()
  {
    return activeForm;
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  /**
   * A toast may be shown while this form is still open.
   */
  public boolean toastAllowed()
  {
    return !isFinishing() && !isDestroyed();
  }

  /**
   * Runs a component's start-up once the screen has set its properties; only a Clock has one.
   */
  public void callInitialize(Object component)
  {
    if (component instanceof Clock) {
      ((Clock)component).Initialize();
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    return false;
  }

  public void $define()
  {
  }

  /**
   * The layout that a component made in this container (a form or an arrangement) goes into.
   */
  static LinearLayout layoutOf(Component container)
  {
    return container instanceof Form ? ((Form)container).layout : ((HorizontalArrangement)container).layout;
  }

  /**
   * Sizes a view in its container: -2 fills the parent (shared with the other filling views along
   * the container's direction), -1 is automatic, else pixels.
   */
  static void setSize(View view, int size, boolean width)
  {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
    boolean alongParent = (((LinearLayout)view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) == width;
    int pixels = size == -2 ? (alongParent ? 0 : LinearLayout.LayoutParams.MATCH_PARENT) : size == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : size;
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    if (alongParent) {
      params.weight = size == -2 ? 1 : 0;
    }
    view.setLayoutParams(params);
  }
}
