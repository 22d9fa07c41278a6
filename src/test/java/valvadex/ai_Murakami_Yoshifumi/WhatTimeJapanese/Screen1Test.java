/*
 * Screen1 as the app starts it, from the manifest's launcher intent, with taps as clicks on the
 * components' views and time as the main looper advancing.
 */
package valvadex.ai_Murakami_Yoshifumi.WhatTimeJapanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  /**
   * Indexed by hour, so READINGS[3] is the reading for 3. Entry 0 is null because no hour 0 is
   * read.
   */
  private static final String[] READINGS = { null, "いちじ", "にじ", "さんじ", "よじ", "ごじ", "ろくじ", "しちじ", "はちじ", "くじ", "じゅうじ", "じゅういちじ" };

  /**
   * This fails early if the manifest's launcher activity is not Screen1. setup() then takes the
   * activity through create, start and resume, so $define has already built the screen.
   */
  private static ActivityController<Screen1> start()
  {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(Screen1.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(Screen1.class, intent).setup();
  }

  private static Screen1 launch()
  {
    return start().get();
  }

  /** The screen's column of views, in the order they were made. */
  private static LinearLayout column(Screen1 screen)
  {
    // The content view's first child is the column the form set as its content, which holds the
    // components in creation order.
    return (LinearLayout)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static View child(View parent, int index)
  {
    return ((ViewGroup)parent).getChildAt(index);
  }

  private static void assertText(String text, float fontSp, View view)
  {
    TextView textView = (TextView)view;
    assertEquals(text, textView.getText().toString());
    // TextView stores its size in pixels, so the expected sp value is converted with the display's
    // metrics before comparing, within 0.01.
    assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSp, view.getResources().getDisplayMetrics()), textView.getTextSize(), 0.01f);
  }

  private static Object global(Screen1 screen, Object name)
  {
    // string$To$Symbol interns the symbol, so it equals the key the form stored the global under.
    return screen.globalVarEnvironment.get(misc.string$To$Symbol(name.toString()));
  }

  private static int hour(Screen1 screen)
  {
    return ((IntNum)global(screen, "HOUR")).intValue();
  }

  private static void seconds(int count)
  {
    // This advances the paused main looper's clock, running every Clock tick due in that time;
    // seconds(1) runs one tick.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(count));
  }

  /** The answer button that shows HOUR (right) or the other one. */
  private static View answer(Screen1 screen, boolean right)
  {
    View answers = child(column(screen), 2);
    boolean leftShowsHour = screen.ButtonLeft.Text().equals(Integer.toString(hour(screen)));
    // Column child 2 is the answer row: ButtonLeft at 0, a spacer label at 1 and ButtonRight at 2.
    // When ButtonLeft shows HOUR, right=true gives 0 and right=false gives 2, and the other way
    // round when it does not.
    return child(answers, leftShowsHour == right ? 0 : 2);
  }

  @Test
  public void launchShowsTitleComponentsAndFirstValues()
  {
    Screen1 screen = launch();
    assertEquals("じかんの べんきょう", screen.getTitle().toString());
    LinearLayout column = column(screen);
    assertEquals(7, column.getChildCount());
    assertText("スタート", 24, child(column, 0));
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, child(column, 0).getLayoutParams().width);
    assertText("", 50, child(column, 1));
    assertEquals(Gravity.CENTER_HORIZONTAL, ((TextView)child(column, 1)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    View answers = child(column, 2);
    assertText("A", 100, child(answers, 0));
    assertText("　", 14, child(answers, 1));
    assertText("B", 100, child(answers, 2));
    View row = child(column, 3);
    String[] rowTexts = { "てん：", "0", "　のこり：", "30", "秒　", "Reset" };
    for (int i = 0; i < rowTexts.length; i++) {
      assertEquals(rowTexts[i], ((TextView)child(row, i)).getText().toString());
    }
    assertText("0", 50, child(row, 1));
    assertEquals(Color.RED, ((TextView)child(row, 1)).getCurrentTextColor());
    assertText("30", 75, child(row, 3));
    assertEquals(Color.BLUE, ((TextView)child(row, 3)).getCurrentTextColor());
    assertText("サンプルログ　日本語教師の仕事術", 20, child(column, 4));
    assertEquals("sample-blog.example", ((TextView)child(column, 5)).getText().toString());
    TextView label1 = (TextView)child(column, 6);
    assertText("なんじ？", 50, label1);
    assertEquals(Color.WHITE, label1.getCurrentTextColor());
    assertEquals(100, label1.getLayoutParams().height);
    assertTrue(screen.TheTimer instanceof Clock);
    // Before any tap, HOUR already holds a value from 2 to 11, and WrongAnswer holds 123.
    assertTrue(hour(screen) >= 2 && hour(screen) <= 11);
    assertEquals(IntNum.make(123), global(screen, "WrongAnswer"));
  }

  @Test
  public void startShowsHourItsReadingAndTwoAnswers()
  {
    Screen1 screen = launch();
    // performClick runs the stub's listener, which dispatches Click through EventDispatcher to
    // Screen1's handler.
    child(column(screen), 0).performClick();
    int hour = hour(screen);
    assertEquals(Integer.toString(hour), screen.Label1.Text());
    assertEquals(READINGS[hour], screen.Label2.Text());
    int wrong = ((IntNum)global(screen, "WrongAnswer")).intValue();
    // The wrong answer is always one hour off, above or below.
    assertEquals(1, Math.abs(wrong - hour));
    assertEquals(Integer.toString(hour), ((TextView)answer(screen, true)).getText().toString());
    assertEquals(Integer.toString(wrong), ((TextView)answer(screen, false)).getText().toString());
  }

  /** The right answer on either side adds a point, the wrong one takes one away, down below 0. */
  @Test
  public void answersScoreOnEitherSide()
  {
    ActivityController<Screen1> controller = start();
    Screen1 screen = controller.get();
    boolean[] sides = new boolean[2];
    // Each pass taps Start again to draw a new hour. The loop stops once the right answer has
    // shown on both sides or after 200 passes.
    for (int tries = 0; tries < 200 && !(sides[0] && sides[1]); tries++)
    {
      child(column(screen), 0).performClick();
      boolean rightOnLeft = screen.ButtonLeft.Text().equals(Integer.toString(hour(screen)));
      sides[rightOnLeft ? 0 : 1] = true;
      // A right answer takes the score from 0 to 1 and a wrong one brings it back to 0, so each
      // pass starts from 0.
      answer(screen, true).performClick();
      assertEquals("1", screen.LabelMark.Text());
      assertEquals("つぎ", screen.ButtonStart.Text());
      answer(screen, false).performClick();
      assertEquals("0", screen.LabelMark.Text());
    }
    assertTrue(sides[0] && sides[1]);
    answer(screen, false).performClick();
    assertEquals("-1", screen.LabelMark.Text());
    // Turning the phone keeps the score.
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange();
    // The score is read through controller.get() again because a configuration change can leave
    // the controller holding a new activity.
    assertEquals("-1", controller.get().LabelMark.Text());
  }

  @Test
  public void countdownStopsStartAndClockAtZero()
  {
    // A screen closed with Back first: its clock must not count down the next one.
    ActivityController<Screen1> closed = start();
    closed.get().onBackPressed();
    assertTrue(closed.get().isFinishing());
    // This is taken through pause, stop and destroy so the old form reports isDestroyed and its
    // clock's pending tick returns without dispatching.
    closed.pause().stop().destroy();
    Screen1 screen = launch();
    seconds(1);
    assertEquals("29", screen.LabelSecond.Text());
    seconds(28);
    // This makes 29 ticks in all. Start stays enabled at 1 and is disabled only by the tick that
    // reaches 0.
    assertEquals("1", screen.LabelSecond.Text());
    assertTrue(child(column(screen), 0).isEnabled());
    seconds(1);
    assertEquals("0", screen.LabelSecond.Text());
    assertFalse(child(column(screen), 0).isEnabled());
    seconds(5);
    // Five more seconds leave 0 unchanged, so the countdown does not go below zero.
    assertEquals("0", screen.LabelSecond.Text());
  }

  @Test
  public void resetRestartsTheRound()
  {
    Screen1 screen = launch();
    seconds(30);
    answer(screen, false).performClick();
    // Row child 5 is the Reset button. The row holds てん：, the score, のこり：, the seconds, 秒 and
    // Reset.
    child(child(column(screen), 3), 5).performClick();
    assertEquals("30", screen.LabelSecond.Text());
    assertEquals("0", screen.LabelMark.Text());
    assertTrue(child(column(screen), 0).isEnabled());
    seconds(1);
    // The countdown resumes after Reset: one more second shows 29.
    assertEquals("29", screen.LabelSecond.Text());
  }

  @Test
  public void scoreThatIsNotANumberOpensTheErrorAlert()
  {
    Screen1 screen = launch();
    screen.LabelMark.Text("x");
    answer(screen, false).performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to −", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("(x 1)"));
    // The failing subtraction leaves the score text as it was.
    assertEquals("x", screen.LabelMark.Text());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The alert button's click reaches finish() through the main looper, so idle() lets it run.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void liveLoadAddsComponentsToTheLiveForm()
    throws Throwable
  {
    Screen1 live = launch();
    // With the repl flag on and this-form set to the live screen, run() builds its components into
    // that screen, not into a new activity.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = live;
    try
    {
      new Screen1().run();
      LinearLayout column = column(live);
      // The second build appends a full set: 7 more children after the first 7, so the new Start
      // button is at 7 and the new answer row at 9.
      assertEquals(14, column.getChildCount());
      assertText("スタート", 24, child(column, 7));
      child(column, 7).performClick();
      assertEquals(Integer.toString(hour(live)), live.Label1.Text());
      assertEquals("なんじ？", ((TextView)child(column, 6)).getText().toString());
      live.addToFormEnvironment(Screen1.SYM_REPL, Boolean.TRUE);
      live.LabelMark.Text("x");
      child(child(column, 9), 0).performClick();
      // With SYM_REPL bound to true, the handler's error shows as a toast and no alert opens.
      assertTrue(ShadowToast.getTextOfLatestToast().contains("(x 1)"));
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
    finally
    {
      // The runtime flag is static, so it is restored even when an assertion fails.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void symbolAppendJoinsSymbolNames()
    throws Throwable
  {
    assertSame(misc.string$To$Symbol("ButtonStartClick"), Screen1.symbolAppend(new Object[] { Screen1.SYM_BUTTON_START, Screen1.SYM_CLICK }));
    // Every argument must be a symbol; the plain string "Click" fails with WrongType.
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { Screen1.SYM_BUTTON_START, "Click" }));
  }

  @Test
  public void proceduresCallTheirMethods()
    throws Throwable
  {
    Screen1 screen = launch();
    assertSame(screen.LabelMark, screen.lookupInFormEnvironmentProc.apply1(Screen1.SYM_LABEL_MARK));
    assertEquals("none", screen.lookupInFormEnvironmentProc.apply2(misc.string$To$Symbol("Nothing"), "none"));
    // lookup-in-form-environment takes one or two arguments, so applying it with none throws.
    assertThrows(IllegalArgumentException.class, () -> screen.lookupInFormEnvironmentProc.apply0());
    assertThrows(WrongType.class, () -> screen.isBoundInFormEnvironmentProc.apply1("LabelMark"));
    screen.LabelMark.Text("7");
    // Dispatching Reset's Click through the procedure runs the handler, which sets the score from
    // 7 to 0.
    assertEquals(Boolean.TRUE, screen.dispatchEventProc.apply4(screen.ButtonReset, "ButtonReset", "Click", new Object[0]));
    assertEquals("0", screen.LabelMark.Text());
    screen.defineMethod.apply0();
    // Calling $define again builds a second set of components into the column, giving 14 children.
    assertEquals(14, column(screen).getChildCount());
  }

  /** dispatchEvent runs a handler only for the object bound under the name, and forgets unbound names. */
  @Test
  public void dispatchEventRules()
  {
    Screen1 screen = launch();
    screen.LabelMark.Text("5");
    // ButtonLeft is not the object bound as ButtonReset, so no handler runs and the score stays 5.
    assertFalse(screen.dispatchEvent(screen.ButtonLeft, "ButtonReset", "Click", new Object[0]));
    assertEquals("5", screen.LabelMark.Text());
    assertFalse(screen.dispatchEvent(screen.ButtonReset, "Ghost", "Click", new Object[0]));
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Poke");
    assertFalse(EventDispatcher.dispatchEvent(screen.ButtonReset, "Poke"));
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.ButtonReset);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Poke"), screen.ButtonReset$Click);
    // This stays false even after binding: the earlier failed dispatch for the unbound name Ghost
    // dropped Ghost's registration for Poke, so EventDispatcher no longer offers the event to this
    // form.
    assertFalse(EventDispatcher.dispatchEvent(screen.ButtonReset, "Poke"));
    assertEquals("5", screen.LabelMark.Text());
    screen.LabelMark.Text("x");
    // A handler that throws also makes dispatchEvent return false, and the error opens the alert.
    assertFalse(screen.dispatchEvent(screen.ButtonLeft, "ButtonLeft", "Click", new Object[0]));
    assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  /** Every hour a Start tap can draw, 2 to 11 and no other, shows its reading in Label2. */
  @Test
  public void everyHourShowsItsReading()
  {
    Screen1 screen = launch();
    Map<Integer, String> seen = new TreeMap<Integer, String>();
    // A TreeMap keyed by hour keeps the latest reading for each hour. The loop stops at ten
    // distinct hours or after 1000 taps.
    for (int tries = 0; tries < 1000 && seen.size() < 10; tries++)
    {
      child(column(screen), 0).performClick();
      seen.put(hour(screen), screen.Label2.Text());
      assertEquals(screen.Label1.Text(), Integer.toString(hour(screen)));
    }
    for (int hour = 2; hour <= 11; hour++) {
      assertEquals(READINGS[hour], seen.get(hour));
    }
    // All of 2 to 11 are present and the map has exactly ten keys, so no hour outside that range
    // was drawn.
    assertEquals(10, seen.size());
  }
}
