/*
 * Stand-in for the component runtime's class Clock: no view; from its initialisation on, while it
 * is enabled and its form is not destroyed, it dispatches the event Timer every interval on the
 * main looper.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class Clock implements Component
{
  private static final long TIMER_INTERVAL = 1000;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private final Form form;
  private boolean timerEnabled = true;
  private boolean initialized;
  private long nextTick;

  public Clock(Component container)
  {
    this.form = (Form)container;
  }

  public void TimerEnabled(boolean enabled)
  {
    this.timerEnabled = enabled;
    schedule();
  }

  /**
   * Starts the ticks, which Form.callInitialize calls once the screen is built.
   */
  public void Initialize()
  {
    this.initialized = true;
    schedule();
  }

  private void schedule()
  {
    this.handler.removeCallbacks(this.tick);
    if (this.initialized && this.timerEnabled)
    {
      this.nextTick = SystemClock.uptimeMillis() + TIMER_INTERVAL;
      this.handler.postAtTime(this.tick, this.nextTick);
    }
  }

  private void tick()
  {
    // A clock belongs to its form and stops when that form is destroyed.
    if (this.form.isDestroyed()) {
      return;
    }
    EventDispatcher.dispatchEvent(this, "Timer");
    if (this.timerEnabled && !this.handler.hasCallbacks(this.tick))
    {
      // Each tick is due an interval after the one before, however long the handler took.
      this.nextTick += TIMER_INTERVAL;
      this.handler.postAtTime(this.tick, this.nextTick);
    }
  }
}
