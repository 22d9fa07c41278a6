/*
 * Stand-in for the component runtime's class Label: an Android text view.
 */
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Label implements Component
{
  private final TextView view;

  /**
   * This constructor sets no default text, font size, colour or alignment, unlike the runtime's
   * Label, whose constructor sets them. The view keeps Android's TextView defaults.
   */
  public Label(Component container)
  {
    LinearLayout parent = Form.layoutOf(container);
    this.view = new TextView(parent.getContext());
    parent.addView(this.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public String Text()
  {
    return this.view.getText().toString();
  }

  public void Text(String text)
  {
    this.view.setText(text);
  }

  public void FontSize(float size)
  {
    this.view.setTextSize(size);
  }

  /**
   * 0 left, 1 centre, 2 right.
   */
  public void TextAlignment(int alignment)
  {
    this.view.setGravity(alignment == 0 ? Gravity.LEFT : alignment == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
  }

  public void Width(int width)
  {
    Form.setSize(this.view, width, true);
  }

  public void Height(int height)
  {
    Form.setSize(this.view, height, false);
  }

  public void TextColor(int argb)
  {
    this.view.setTextColor(argb);
  }
}
