/*
 * Stand-in for the component runtime's class HorizontalArrangement: a row that lays the components
 * made in it side by side.
 */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement implements Component
{
  final LinearLayout layout;

  public HorizontalArrangement(Component container)
  {
    LinearLayout parent = Form.layoutOf(container);
    this.layout = new LinearLayout(parent.getContext());
    this.layout.setOrientation(LinearLayout.HORIZONTAL);
    parent.addView(this.layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public void Width(int width)
  {
    Form.setSize(this.layout, width, true);
  }
}
