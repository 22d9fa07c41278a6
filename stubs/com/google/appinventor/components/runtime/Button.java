/*
 * Stand-in for the component runtime's class Button: an Android button whose click is dispatched
 * as the event Click.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

public class Button implements Component
{
  private final android.widget.Button view;

  public Button(Component container)
  {
    LinearLayout parent = Form.layoutOf(container);
    this.view = new android.widget.Button(parent.getContext());
    this.view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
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
   * 1 rounds the corners; any other shape leaves the button as it is drawn by default.
   */
  public void Shape(int shape)
  {
    this.view.setOutlineProvider(shape != 1 ? ViewOutlineProvider.BACKGROUND : new ViewOutlineProvider()
    {
      @Override
      public void getOutline(View outlined, Outline outline)
      {
        outline.setRoundRect(0, 0, outlined.getWidth(), outlined.getHeight(), outlined.getHeight() / 4f);
      }
    });
    this.view.setClipToOutline(shape == 1);
  }

  public void Width(int width)
  {
    Form.setSize(this.view, width, true);
  }

  public void Enabled(boolean enabled)
  {
    this.view.setEnabled(enabled);
  }
}
