/*
 * Runs a timed quiz: each press of Start picks a random hour from 2 to 11, shows it in Label1,
 * writes its Japanese reading into Label2, and puts the right hour on one big button and an hour
 * one off on the other. Picking a button adds or subtracts a point, while a clock counts Label
 * text down from 30 and disables Start at zero. Setup has two stages. run(CallContext) either
 * applies globals, title, components and events to the live form at once in the REPL, or queues
 * them in LList fields that $define later drains in a fixed order. Handlers are ModuleMethod
 * objects kept in the form environment, and dispatchEvent finds them through lookupHandler. Score
 * and seconds left live only as label text, read and written through runtime property calls.
 */
package valvadex.ai_Murakami_Yoshifumi.WhatTimeJapanese;

import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Overrides Form's dispatchEvent and $define hooks, and implements Runnable so that run() can
 * execute the module body with any values it writes thrown away.
 */
public class Screen1 extends Form implements Runnable
{
  /**
   * Holds the live form instance. run(CallContext) clears it to null, and $define sets it to this
   * only after run has finished.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument ModuleMethods that stay null until a Screen1 is constructed. run(CallContext)
   * queues them as value thunks and init thunks, so the constructor must run before run does.
   */
  static ModuleMethod thunkNullValue = null;
  static ModuleMethod thunkRandomHour = null;
  static ModuleMethod thunkWrongAnswer = null;
  static ModuleMethod thunkSetTitle = null;
  /**
   * Each component has a Repl init and a plain init with the same property settings.
   * run(CallContext) passes the Repl one to addComponentWithinRepl and queues the plain one for
   * $define.
   */
  static ModuleMethod initButtonStartRepl = null;
  static ModuleMethod initButtonStart = null;
  static ModuleMethod initLabel2Repl = null;
  static ModuleMethod initLabel2 = null;
  static ModuleMethod initHorizontalArrangement2Repl = null;
  static ModuleMethod initHorizontalArrangement2 = null;
  static ModuleMethod initButtonLeftRepl = null;
  static ModuleMethod initButtonLeft = null;
  static ModuleMethod initLabel5Repl = null;
  static ModuleMethod initLabel5 = null;
  static ModuleMethod initButtonRightRepl = null;
  static ModuleMethod initButtonRight = null;
  static ModuleMethod initHorizontalArrangement1Repl = null;
  static ModuleMethod initHorizontalArrangement1 = null;
  static ModuleMethod initLabelTenRepl = null;
  static ModuleMethod initLabelTen = null;
  static ModuleMethod initLabelMarkRepl = null;
  static ModuleMethod initLabelMark = null;
  static ModuleMethod initLabel3Repl = null;
  static ModuleMethod initLabel3 = null;
  static ModuleMethod initLabelSecondRepl = null;
  static ModuleMethod initLabelSecond = null;
  static ModuleMethod initLabelByouRepl = null;
  static ModuleMethod initLabelByou = null;
  static ModuleMethod initButtonResetRepl = null;
  static ModuleMethod initButtonReset = null;
  static ModuleMethod initLabelMuralogRepl = null;
  static ModuleMethod initLabelMuralog = null;
  static ModuleMethod initLabel4Repl = null;
  static ModuleMethod initLabel4 = null;
  static ModuleMethod initLabel1Repl = null;
  static ModuleMethod initLabel1 = null;
  /**
   * Symbols, argument-type lists, class names and numbers are built once in the static block below
   * and passed unchanged to runtime calls, so every handler shares the same instances.
   */
  static final SimpleSymbol SYM_ANY;
  static final SimpleSymbol SYM_CLOSE_BRACKET;
  static final SimpleSymbol SYM_RESULT_INDICATOR;
  static final SimpleSymbol SYM_FAILURE;
  static final SimpleSymbol SYM_RETURN_TAG_ENDER;
  static final SimpleSymbol SYM_BLOCK_ID_INDICATOR;
  static final SimpleSymbol SYM_OPEN_BRACKET;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_PROCESS_EXCEPTION;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_TIMER;
  static final SimpleSymbol SYM_THE_TIMER_TIMER;
  /**
   * LOC_ fields are two-element lists, (any any) or (number number), with source positions
   * attached. callYailPrimitive receives them as the argument types for its two operands.
   */
  static final PairWithPosition LOC_TIMER_EQ;
  static final SimpleSymbol SYM_NUMBER;
  static final PairWithPosition LOC_TIMER_MINUS;
  /**
   * TYPE_ fields are fully qualified class names. In the queued path $define hands them to
   * Invoke.make to build each component, so a misspelt name fails only when the screen is set up.
   */
  static final FString TYPE_THE_TIMER;
  static final FString TYPE_THE_TIMER_REPL;
  static final FString TYPE_LABEL1;
  static final IntNum COLOR_WHITE;
  static final SimpleSymbol SYM_HEIGHT;
  static final FString TYPE_LABEL1_REPL;
  static final FString TYPE_LABEL4;
  static final SimpleSymbol SYM_LABEL4;
  static final FString TYPE_LABEL4_REPL;
  static final FString TYPE_LABEL_MURALOG;
  static final IntNum NUM_20;
  static final SimpleSymbol SYM_LABEL_MURALOG;
  static final FString TYPE_LABEL_MURALOG_REPL;
  static final SimpleSymbol SYM_BUTTON_RESET_CLICK;
  static final IntNum NUM_0;
  static final SimpleSymbol SYM_ENABLED;
  static final IntNum NUM_30;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_TIMER_ENABLED;
  static final SimpleSymbol SYM_THE_TIMER;
  static final FString TYPE_BUTTON_RESET;
  static final SimpleSymbol SYM_BUTTON_RESET;
  static final FString TYPE_BUTTON_RESET_REPL;
  static final FString TYPE_LABEL_BYOU;
  static final SimpleSymbol SYM_LABEL_BYOU;
  static final FString TYPE_LABEL_BYOU_REPL;
  static final FString TYPE_LABEL_SECOND;
  static final IntNum COLOR_BLUE;
  static final IntNum NUM_75;
  static final SimpleSymbol SYM_LABEL_SECOND;
  static final FString TYPE_LABEL_SECOND_REPL;
  static final FString TYPE_LABEL3;
  static final SimpleSymbol SYM_LABEL3;
  static final FString TYPE_LABEL3_REPL;
  static final FString TYPE_LABEL_MARK;
  static final IntNum COLOR_RED;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final FString TYPE_LABEL_MARK_REPL;
  static final FString TYPE_LABEL_TEN;
  static final SimpleSymbol SYM_LABEL_TEN;
  static final FString TYPE_LABEL_TEN_REPL;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT1;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT1_REPL;
  static final SimpleSymbol SYM_BUTTON_RIGHT_CLICK;
  static final PairWithPosition LOC_RIGHT_MINUS;
  static final PairWithPosition LOC_RIGHT_PLUS;
  static final PairWithPosition LOC_RIGHT_EQ;
  static final FString TYPE_BUTTON_RIGHT;
  static final FString TYPE_BUTTON_RIGHT_REPL;
  static final FString TYPE_LABEL5;
  static final SimpleSymbol SYM_LABEL5;
  static final FString TYPE_LABEL5_REPL;
  static final SimpleSymbol SYM_BUTTON_LEFT_CLICK;
  static final PairWithPosition LOC_LEFT_MINUS;
  static final PairWithPosition LOC_LEFT_PLUS;
  static final SimpleSymbol SYM_LABEL_MARK;
  static final PairWithPosition LOC_LEFT_EQ;
  static final FString TYPE_BUTTON_LEFT;
  static final IntNum NUM_100;
  static final FString TYPE_BUTTON_LEFT_REPL;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT2;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT2_REPL;
  static final FString TYPE_LABEL2;
  static final SimpleSymbol SYM_TEXT_ALIGNMENT;
  static final IntNum NUM_50;
  static final FString TYPE_LABEL2_REPL;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_BUTTON_START_CLICK;
  static final SimpleSymbol SYM_BUTTON_RIGHT;
  static final SimpleSymbol SYM_BUTTON_LEFT;
  static final PairWithPosition LOC_START_BUTTON_SIDE_LT_HALF;
  /**
   * This threshold and HALF_FOR_WRONG_ANSWER feed two separate coin tosses in ButtonStart$Click:
   * one picks the sign of the wrong answer, the other picks which button shows the right hour.
   */
  static final DFloNum HALF_FOR_BUTTON_SIDE;
  static final PairWithPosition LOC_START_MINUS;
  static final PairWithPosition LOC_START_PLUS;
  static final PairWithPosition LOC_START_WRONG_ANSWER_LT_HALF;
  static final DFloNum HALF_FOR_WRONG_ANSWER;
  static final PairWithPosition LOC_START_IS_12;
  static final IntNum NUM_12;
  static final PairWithPosition LOC_START_IS_11;
  static final PairWithPosition LOC_START_IS_10;
  static final IntNum NUM_10;
  static final PairWithPosition LOC_START_IS_9;
  static final IntNum NUM_9;
  static final PairWithPosition LOC_START_IS_8;
  static final IntNum NUM_8;
  static final PairWithPosition LOC_START_IS_7;
  static final IntNum NUM_7;
  static final PairWithPosition LOC_START_IS_6;
  static final IntNum NUM_6;
  static final PairWithPosition LOC_START_IS_5;
  static final IntNum NUM_5;
  static final PairWithPosition LOC_START_IS_4;
  static final IntNum NUM_4;
  static final PairWithPosition LOC_START_IS_3;
  static final IntNum NUM_3;
  static final PairWithPosition LOC_START_IS_2;
  static final SimpleSymbol SYM_LABEL2;
  static final PairWithPosition LOC_START_IS_1;
  static final SimpleSymbol SYM_LABEL1;
  static final PairWithPosition LOC_START_RANDOM_HOUR;
  static final FString TYPE_BUTTON_START;
  static final IntNum NUM_MINUS_2;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_TEXT;
  static final IntNum NUM_1;
  static final SimpleSymbol SYM_SHAPE;
  static final IntNum NUM_24;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_BUTTON_START;
  static final FString TYPE_BUTTON_START_REPL;
  static final SimpleSymbol SYM_TEXT_TYPE;
  static final SimpleSymbol SYM_TITLE;
  static final IntNum NUM_123;
  static final SimpleSymbol SYM_WRONG_ANSWER;
  static final PairWithPosition LOC_THUNK_RANDOM_HOUR;
  static final PairWithPosition LOC_RUN_RANDOM_HOUR;
  static final IntNum NUM_11;
  static final IntNum NUM_2;
  static final SimpleSymbol SYM_HOUR;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET;
  static final SimpleSymbol SYM_SHOW;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_MAKE_TEXT;
  static final Class TOAST_CLASS;
  static final SimpleSymbol SYM_REPL;
  static final SimpleSymbol SYM_SCREEN1;
  /**
   * Thread-local locations read only in the REPL branch of processException. Reading one that has
   * no value raises UnboundLocationException, which is given a position and rethrown.
   */
  static final Location OPEN_BRACKET_LOC;
  static final Location BLOCK_ID_INDICATOR_LOC;
  static final Location RETURN_TAG_ENDER_LOC;
  static final Location FAILURE_LOC;
  static final Location RESULT_INDICATOR_LOC;
  static final Location CLOSE_BRACKET_LOC;
  public Boolean debugForm;
  public Button ButtonLeft;
  public Button ButtonReset;
  public Button ButtonRight;
  public Button ButtonStart;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label LabelByou;
  public Label LabelMark;
  public Label LabelMuralog;
  public Label LabelSecond;
  public Label LabelTen;
  public Clock TheTimer;
  /**
   * Each entry is a four-element list: container symbol, class name, field symbol, and an init
   * thunk or FALSE. New entries go on the front, so $define reverses the list to get registration
   * order back.
   */
  public LList componentsToCreate;
  /**
   * Pairs of component symbol and event symbol, newest first; $define registers each one for
   * delegation without reversing the list.
   */
  public LList eventsToRegister;
  /**
   * Promises forced by $define after the globals are defined and before any component is created;
   * here the only one sets the screen title.
   */
  public LList formDoAfterCreation;
  /**
   * Maps symbols to component objects, to the form itself under Screen1, to event handlers under
   * names such as ButtonStart$Click, and to the repl flag; dispatchEvent and processException both
   * read it.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Receives the queued globals in $define, evaluated from their thunks, plus *the-null-value*.
   */
  public Environment globalVarEnvironment;
  /**
   * Two-element lists of variable symbol and value thunk, newest first; $define reverses them
   * before evaluating.
   */
  public LList globalVarsToCreate;
  /**
   * Procedure objects over this form's own methods, created in the constructor on one shared
   * frame, each with its own selector number.
   */
  public final ModuleMethod androidLogFormProc;
  public final ModuleMethod addToFormEnvironmentProc;
  public final ModuleMethod lookupInFormEnvironmentProc;
  public final ModuleMethod isBoundInFormEnvironmentProc;
  public final ModuleMethod addToGlobalVarEnvironmentProc;
  public final ModuleMethod addToEventsProc;
  public final ModuleMethod addToComponentsProc;
  public final ModuleMethod addToGlobalVarsProc;
  public final ModuleMethod addToFormDoAfterCreationProc;
  public final ModuleMethod processExceptionProc;
  public final ModuleMethod dispatchEventProc;
  public final ModuleMethod lookupHandlerProc;
  public final ModuleMethod defineMethod;
  /**
   * Event handler procedures. run(CallContext) stores each one in the form environment under its
   * own name symbol, the key that lookupHandler must produce when an event arrives.
   */
  public final ModuleMethod ButtonStart$Click;
  public final ModuleMethod ButtonLeft$Click;
  public final ModuleMethod ButtonRight$Click;
  public final ModuleMethod ButtonReset$Click;
  public final ModuleMethod TheTimer$Timer;
  
  static
  {
    // readResolve returns the shared instance for a symbol name, so these symbols are the same
    // objects the runtime receives and compares when it looks up components and properties.
    try
    {
      SYM_ANY = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      SYM_CLOSE_BRACKET = (SimpleSymbol)new SimpleSymbol("*close-bracket*").readResolve();
      SYM_RESULT_INDICATOR = (SimpleSymbol)new SimpleSymbol("*result-indicator*").readResolve();
      SYM_FAILURE = (SimpleSymbol)new SimpleSymbol("*failure*").readResolve();
      SYM_RETURN_TAG_ENDER = (SimpleSymbol)new SimpleSymbol("*return-tag-ender*").readResolve();
      SYM_BLOCK_ID_INDICATOR = (SimpleSymbol)new SimpleSymbol("*block-id-indicator*").readResolve();
      SYM_OPEN_BRACKET = (SimpleSymbol)new SimpleSymbol("*open-bracket*").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SYM_PROCESS_EXCEPTION = (SimpleSymbol)new SimpleSymbol("process-exception").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      SYM_TIMER = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();
      SYM_THE_TIMER_TIMER = (SimpleSymbol)new SimpleSymbol("TheTimer$Timer").readResolve();
      // The nested make builds a two-element list whose cells each carry a source position; the
      // outer cell records the earlier position of the two.
      LOC_TIMER_EQ = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 1339401), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 1339395);
      SYM_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      LOC_TIMER_MINUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 1314828), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 1314819);
      TYPE_THE_TIMER = new FString("com.google.appinventor.components.runtime.Clock");
      TYPE_THE_TIMER_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      TYPE_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
      COLOR_WHITE = IntNum.make(0xFFFFFFFFL);
      SYM_HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      TYPE_LABEL1_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL4 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL4 = (SimpleSymbol)new SimpleSymbol("Label4").readResolve();
      TYPE_LABEL4_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL_MURALOG = new FString("com.google.appinventor.components.runtime.Label");
      NUM_20 = IntNum.make(20);
      SYM_LABEL_MURALOG = (SimpleSymbol)new SimpleSymbol("LabelMuralog").readResolve();
      TYPE_LABEL_MURALOG_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_BUTTON_RESET_CLICK = (SimpleSymbol)new SimpleSymbol("ButtonReset$Click").readResolve();
      NUM_0 = IntNum.make(0);
      SYM_ENABLED = (SimpleSymbol)new SimpleSymbol("Enabled").readResolve();
      NUM_30 = IntNum.make(30);
      SYM_BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      SYM_TIMER_ENABLED = (SimpleSymbol)new SimpleSymbol("TimerEnabled").readResolve();
      SYM_THE_TIMER = (SimpleSymbol)new SimpleSymbol("TheTimer").readResolve();
      TYPE_BUTTON_RESET = new FString("com.google.appinventor.components.runtime.Button");
      SYM_BUTTON_RESET = (SimpleSymbol)new SimpleSymbol("ButtonReset").readResolve();
      TYPE_BUTTON_RESET_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_LABEL_BYOU = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL_BYOU = (SimpleSymbol)new SimpleSymbol("LabelByou").readResolve();
      TYPE_LABEL_BYOU_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL_SECOND = new FString("com.google.appinventor.components.runtime.Label");
      COLOR_BLUE = IntNum.make(0xFF0000FFL);
      NUM_75 = IntNum.make(75);
      SYM_LABEL_SECOND = (SimpleSymbol)new SimpleSymbol("LabelSecond").readResolve();
      TYPE_LABEL_SECOND_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL3 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL3 = (SimpleSymbol)new SimpleSymbol("Label3").readResolve();
      TYPE_LABEL3_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL_MARK = new FString("com.google.appinventor.components.runtime.Label");
      COLOR_RED = IntNum.make(0xFFFF0000L);
      SYM_TEXT_COLOR = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
      TYPE_LABEL_MARK_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL_TEN = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL_TEN = (SimpleSymbol)new SimpleSymbol("LabelTen").readResolve();
      TYPE_LABEL_TEN_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_HORIZONTAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
      TYPE_HORIZONTAL_ARRANGEMENT1_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_BUTTON_RIGHT_CLICK = (SimpleSymbol)new SimpleSymbol("ButtonRight$Click").readResolve();
      LOC_RIGHT_MINUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 1019916), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 1019907);
      LOC_RIGHT_PLUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 991244), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 991235);
      LOC_RIGHT_EQ = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 974857), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 974851);
      TYPE_BUTTON_RIGHT = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_BUTTON_RIGHT_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_LABEL5 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL5 = (SimpleSymbol)new SimpleSymbol("Label5").readResolve();
      TYPE_LABEL5_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_BUTTON_LEFT_CLICK = (SimpleSymbol)new SimpleSymbol("ButtonLeft$Click").readResolve();
      LOC_LEFT_MINUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 876556), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 876547);
      LOC_LEFT_PLUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 847884), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 847875);
      SYM_LABEL_MARK = (SimpleSymbol)new SimpleSymbol("LabelMark").readResolve();
      LOC_LEFT_EQ = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 831497), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 831491);
      TYPE_BUTTON_LEFT = new FString("com.google.appinventor.components.runtime.Button");
      NUM_100 = IntNum.make(100);
      TYPE_BUTTON_LEFT_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_HORIZONTAL_ARRANGEMENT2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement2").readResolve();
      TYPE_HORIZONTAL_ARRANGEMENT2_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TYPE_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_TEXT_ALIGNMENT = (SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve();
      NUM_50 = IntNum.make(50);
      TYPE_LABEL2_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_CLICK = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      SYM_BUTTON_START_CLICK = (SimpleSymbol)new SimpleSymbol("ButtonStart$Click").readResolve();
      SYM_BUTTON_RIGHT = (SimpleSymbol)new SimpleSymbol("ButtonRight").readResolve();
      SYM_BUTTON_LEFT = (SimpleSymbol)new SimpleSymbol("ButtonLeft").readResolve();
      LOC_START_BUTTON_SIDE_LT_HALF = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 675852), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 675843);
      HALF_FOR_BUTTON_SIDE = DFloNum.make(0.5);
      LOC_START_MINUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 634892), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 634883);
      LOC_START_PLUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 606220), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 606211);
      LOC_START_WRONG_ANSWER_LT_HALF = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 589836), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 589827);
      HALF_FOR_WRONG_ANSWER = DFloNum.make(0.5);
      LOC_START_IS_12 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 548873), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 548867);
      NUM_12 = IntNum.make(12);
      LOC_START_IS_11 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 512009), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 512003);
      LOC_START_IS_10 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 475145), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 475139);
      NUM_10 = IntNum.make(10);
      LOC_START_IS_9 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 438281), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 438275);
      NUM_9 = IntNum.make(9);
      LOC_START_IS_8 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 401417), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 401411);
      NUM_8 = IntNum.make(8);
      LOC_START_IS_7 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 364553), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 364547);
      NUM_7 = IntNum.make(7);
      LOC_START_IS_6 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 327689), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 327683);
      NUM_6 = IntNum.make(6);
      LOC_START_IS_5 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 290825), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 290819);
      NUM_5 = IntNum.make(5);
      LOC_START_IS_4 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 253961), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 253955);
      NUM_4 = IntNum.make(4);
      LOC_START_IS_3 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 217097), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 217091);
      NUM_3 = IntNum.make(3);
      LOC_START_IS_2 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 180233), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 180227);
      SYM_LABEL2 = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();
      LOC_START_IS_1 = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 143369), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 143363);
      SYM_LABEL1 = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      LOC_START_RANDOM_HOUR = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 106508), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 106499);
      TYPE_BUTTON_START = new FString("com.google.appinventor.components.runtime.Button");
      NUM_MINUS_2 = IntNum.make(-2);
      SYM_WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      SYM_TEXT = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      NUM_1 = IntNum.make(1);
      SYM_SHAPE = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
      NUM_24 = IntNum.make(24);
      SYM_FONT_SIZE = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      SYM_BUTTON_START = (SimpleSymbol)new SimpleSymbol("ButtonStart").readResolve();
      TYPE_BUTTON_START_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_TEXT_TYPE = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      SYM_TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      NUM_123 = IntNum.make(123);
      SYM_WRONG_ANSWER = (SimpleSymbol)new SimpleSymbol("WrongAnswer").readResolve();
      LOC_THUNK_RANDOM_HOUR = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 32780), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 32771);
      LOC_RUN_RANDOM_HOUR = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 32780), "/tmp/1393493266733_0.9236171957069409-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatTimeJapanese/Screen1.yail", 32771);
      NUM_11 = IntNum.make(11);
      NUM_2 = IntNum.make(2);
      // Name of the global that holds the current correct hour. ButtonStart$Click sets it, and the
      // answer handlers compare button text against it.
      SYM_HOUR = (SimpleSymbol)new SimpleSymbol("HOUR").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET = (SimpleSymbol)new SimpleSymbol("get").readResolve();
      SYM_SHOW = (SimpleSymbol)new SimpleSymbol("show").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      SYM_MAKE_TEXT = (SimpleSymbol)new SimpleSymbol("makeText").readResolve();
      // Toast is called by reflection in processException through Invoke.invokeStatic with this
      // class and the makeText symbol.
      TOAST_CLASS = Toast.class;
      SYM_REPL = (SimpleSymbol)new SimpleSymbol("repl").readResolve();
      SYM_SCREEN1 = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
      // Passing null as the property gives plain thread-local locations keyed only by each marker
      // symbol.
      OPEN_BRACKET_LOC = ThreadLocation.getInstance(SYM_OPEN_BRACKET, null);
      BLOCK_ID_INDICATOR_LOC = ThreadLocation.getInstance(SYM_BLOCK_ID_INDICATOR, null);
      RETURN_TAG_ENDER_LOC = ThreadLocation.getInstance(SYM_RETURN_TAG_ENDER, null);
      FAILURE_LOC = ThreadLocation.getInstance(SYM_FAILURE, null);
      RESULT_INDICATOR_LOC = ThreadLocation.getInstance(SYM_RESULT_INDICATOR, null);
      CLOSE_BRACKET_LOC = ThreadLocation.getInstance(SYM_CLOSE_BRACKET, null);
    }
    catch (Throwable thrown)
    {
      // rethrow lets a checked Throwable from class initialisation leave the static block without
      // being wrapped.
      throw rethrow(thrown);
    }
  }
  
  // Registers globals, properties, components and events; in the REPL they are applied at once instead.
  public final void run(CallContext ctx)
    throws Throwable
  {
    // In the REPL branches each result is written to this consumer; when called from run() it is
    // VoidConsumer, so those values are discarded.
    Consumer result = ctx.consumer;
    // The runtime module is loaded by name and must be a Runnable. Any other object becomes a
    // WrongType error that names Runnable.run as the failing call.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try
    {
      runnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException castFailure)
    {
      throw new WrongType(castFailure, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    // Running the runtime module body first makes its statics, such as the repl flag and the
    // current form, available before this method reads them.
    runnable.run();
    // Every call resets both environments and all four queues, so running the body again starts
    // from empty state instead of adding to the old entries.
    this.debugForm = Boolean.FALSE;
    this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars");
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared so that nothing reads a half-built form through the static while the queues are
    // being filled; $define assigns it once run returns.
    Screen1 = null;
    this.formNameSymbol = SYM_SCREEN1;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    // The repl flag is bound to FALSE in this form's own environment, and processException checks
    // it to choose between the REPL report and the alert dialog.
    addToFormEnvironment(SYM_REPL, Boolean.FALSE);
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runnableAgain;
    try
    {
      runnableAgain = (Runnable)runtimeModuleAgain;
    }
    catch (ClassCastException castFailure)
    {
      throw new WrongType(castFailure, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runnableAgain.run();
    // In the REPL, HOUR gets a random value at once and the result is written out. Otherwise
    // thunkRandomHour is queued and evaluated in $define, with the same bounds, 2 and 11, that
    // ButtonStart$Click uses.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_HOUR, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(NUM_2, NUM_11), LOC_RUN_RANDOM_HOUR, "random integer")), result);
    } else {
      addToGlobalVars(SYM_HOUR, thunkRandomHour);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // WrongAnswer holds 123 until the first Start press overwrites it with the right hour plus
      // or minus one.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_WRONG_ANSWER, NUM_123), result);
    } else {
      addToGlobalVars(SYM_WRONG_ANSWER, thunkWrongAnswer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The title is set immediately in the REPL; otherwise it is wrapped in a Promise so $define
      // forces it after the globals and before the components.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "じかんの べんきょう", SYM_TEXT_TYPE), result);
    } else {
      addToFormDoAfterCreation(new Promise(thunkSetTitle));
    }
    // The field is cleared here. In the queued path $define later fills it by reflection, through
    // SlotSet, using the field named by SYM_BUTTON_START.
    this.ButtonStart = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The container is Screen1, which $define binds in the form environment before it creates
      // any component, so the lookup of the container succeeds.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_BUTTON_START_REPL, SYM_BUTTON_START, initButtonStartRepl), result);
    } else {
      addToComponents(SYM_SCREEN1, TYPE_BUTTON_START, SYM_BUTTON_START, initButtonStart);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is stored under ButtonStart$Click, the same symbol its ModuleMethod was named
      // with in the constructor.
      runtime.addToCurrentFormEnvironment(SYM_BUTTON_START_CLICK, this.ButtonStart$Click);
    } else {
      addToFormEnvironment(SYM_BUTTON_START_CLICK, this.ButtonStart$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered straight away on the runtime's current form; otherwise
      // it is queued and $define registers it against this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonStart", "Click");
    } else {
      addToEvents(SYM_BUTTON_START, SYM_CLICK);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_LABEL2_REPL, SYM_LABEL2, initLabel2Repl), result);
    } else {
      addToComponents(SYM_SCREEN1, TYPE_LABEL2, SYM_LABEL2, initLabel2);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT2_REPL, SYM_HORIZONTAL_ARRANGEMENT2, initHorizontalArrangement2Repl), result);
    } else {
      addToComponents(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT2, SYM_HORIZONTAL_ARRANGEMENT2, initHorizontalArrangement2);
    }
    this.ButtonLeft = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // ButtonLeft sits inside HorizontalArrangement2, so it must be registered after that
      // arrangement: $define creates components in registration order and looks up each container
      // in the form environment.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_BUTTON_LEFT_REPL, SYM_BUTTON_LEFT, initButtonLeftRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_BUTTON_LEFT, SYM_BUTTON_LEFT, initButtonLeft);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BUTTON_LEFT_CLICK, this.ButtonLeft$Click);
    } else {
      addToFormEnvironment(SYM_BUTTON_LEFT_CLICK, this.ButtonLeft$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonLeft", "Click");
    } else {
      addToEvents(SYM_BUTTON_LEFT, SYM_CLICK);
    }
    this.Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_LABEL5_REPL, SYM_LABEL5, initLabel5Repl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_LABEL5, SYM_LABEL5, initLabel5);
    }
    this.ButtonRight = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_BUTTON_RIGHT_REPL, SYM_BUTTON_RIGHT, initButtonRightRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_BUTTON_RIGHT, SYM_BUTTON_RIGHT, initButtonRight);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BUTTON_RIGHT_CLICK, this.ButtonRight$Click);
    } else {
      addToFormEnvironment(SYM_BUTTON_RIGHT_CLICK, this.ButtonRight$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonRight", "Click");
    } else {
      addToEvents(SYM_BUTTON_RIGHT, SYM_CLICK);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT1_REPL, SYM_HORIZONTAL_ARRANGEMENT1, initHorizontalArrangement1Repl), result);
    } else {
      addToComponents(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT1, SYM_HORIZONTAL_ARRANGEMENT1, initHorizontalArrangement1);
    }
    // LabelTen, LabelMark, Label3, LabelSecond, LabelByou and ButtonReset all sit in
    // HorizontalArrangement1, in this order, forming the score and countdown row.
    this.LabelTen = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL_TEN_REPL, SYM_LABEL_TEN, initLabelTenRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL_TEN, SYM_LABEL_TEN, initLabelTen);
    }
    this.LabelMark = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL_MARK_REPL, SYM_LABEL_MARK, initLabelMarkRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL_MARK, SYM_LABEL_MARK, initLabelMark);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL3_REPL, SYM_LABEL3, initLabel3Repl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL3, SYM_LABEL3, initLabel3);
    }
    this.LabelSecond = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL_SECOND_REPL, SYM_LABEL_SECOND, initLabelSecondRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL_SECOND, SYM_LABEL_SECOND, initLabelSecond);
    }
    this.LabelByou = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL_BYOU_REPL, SYM_LABEL_BYOU, initLabelByouRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL_BYOU, SYM_LABEL_BYOU, initLabelByou);
    }
    this.ButtonReset = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_BUTTON_RESET_REPL, SYM_BUTTON_RESET, initButtonResetRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_BUTTON_RESET, SYM_BUTTON_RESET, initButtonReset);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BUTTON_RESET_CLICK, this.ButtonReset$Click);
    } else {
      addToFormEnvironment(SYM_BUTTON_RESET_CLICK, this.ButtonReset$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonReset", "Click");
    } else {
      addToEvents(SYM_BUTTON_RESET, SYM_CLICK);
    }
    this.LabelMuralog = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_LABEL_MURALOG_REPL, SYM_LABEL_MURALOG, initLabelMuralogRepl), result);
    } else {
      addToComponents(SYM_SCREEN1, TYPE_LABEL_MURALOG, SYM_LABEL_MURALOG, initLabelMuralog);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_LABEL4_REPL, SYM_LABEL4, initLabel4Repl), result);
    } else {
      addToComponents(SYM_SCREEN1, TYPE_LABEL4, SYM_LABEL4, initLabel4);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_LABEL1_REPL, SYM_LABEL1, initLabel1Repl), result);
    } else {
      addToComponents(SYM_SCREEN1, TYPE_LABEL1, SYM_LABEL1, initLabel1);
    }
    this.TheTimer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE takes the place of an init thunk. $define skips the init call when it sees FALSE, so
      // the clock keeps its own defaults until ButtonReset changes it.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_THE_TIMER_REPL, SYM_THE_TIMER, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_SCREEN1, TYPE_THE_TIMER, SYM_THE_TIMER, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The tick handler is stored as TheTimer$Timer and registered under the Timer event name,
      // not Click.
      runtime.addToCurrentFormEnvironment(SYM_THE_TIMER_TIMER, this.TheTimer$Timer);
    } else {
      addToFormEnvironment(SYM_THE_TIMER_TIMER, this.TheTimer$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "TheTimer", "Timer");
    } else {
      addToEvents(SYM_THE_TIMER, SYM_TIMER);
    }
    // Called last, after every global, component and event has been either applied or queued.
    runtime.initRuntime();
  }
  
  /**
   * Queued initial value for HOUR, evaluated once in $define. It uses the same bounds, 2 and 11,
   * as each Start press.
   */
  static Object thunkRandomHour()
    throws Throwable
  {
    return runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(NUM_2, NUM_11), LOC_THUNK_RANDOM_HOUR, "random integer");
  }
  
  /**
   * Placeholder value that stays in WrongAnswer until ButtonStart$Click first replaces it.
   */
  static IntNum thunkWrongAnswer()
  {
    return NUM_123;
  }
  
  /**
   * Forced through a Promise in $define. At that point no child components exist yet, but the
   * Screen1 binding already does.
   */
  static Object thunkSetTitle()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "じかんの べんきょう", SYM_TEXT_TYPE);
  }
  
  /**
   * Sets the start button's font size, shape, label and width; initButtonStart below repeats the
   * same four settings for the queued path.
   */
  static Object initButtonStartRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_FONT_SIZE, NUM_24, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_SHAPE, NUM_1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_TEXT, "スタート", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initButtonStart()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_FONT_SIZE, NUM_24, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_SHAPE, NUM_1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_TEXT, "スタート", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  /**
   * The Start click handler: it draws a new HOUR, fills Label1 and Label2, builds a wrong answer,
   * and places both hours on the two answer buttons.
   */
  public Object ButtonStart$Click()
    throws Throwable
  {
    // Every handler first makes this form the runtime's current form, so the property and global
    // lookups that follow resolve against it.
    runtime.setThisForm();
    // Each press replaces HOUR with a fresh random value, so the answer handlers always compare
    // against the hour drawn last.
    runtime.addGlobalVarToCurrentFormEnvironment(SYM_HOUR, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(NUM_2, NUM_11), LOC_START_RANDOM_HOUR, "random integer"));
    // Label1 shows the hour. The twelve tests below read Label1's text back instead of HOUR, so
    // they depend on this line running first.
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_HOUR, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
    // Each = test compares Label1's text with one number through yail-equal?. With HOUR 4, Label1
    // reads 4 and only the fourth test matches, setting Label2 to よじ.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_1), LOC_START_IS_1, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "いちじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_2), LOC_START_IS_2, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "にじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_3), LOC_START_IS_3, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "さんじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_4), LOC_START_IS_4, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "よじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_5), LOC_START_IS_5, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "ごじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_6), LOC_START_IS_6, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "ろくじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_7), LOC_START_IS_7, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "しちじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_8), LOC_START_IS_8, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "はちじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_9), LOC_START_IS_9, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "くじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_10), LOC_START_IS_10, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "じゅうじ", SYM_TEXT_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_11), LOC_START_IS_11, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "じゅういちじ", SYM_TEXT_TYPE);
    }
    // These are independent if statements, not an else-if chain, so all twelve run on every press;
    // Label1 holds a single number, so at most one of them sets Label2.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), NUM_12), LOC_START_IS_12, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "じゅうにじ", SYM_TEXT_TYPE);
    }
    // The wrong answer is one hour before or after the right one.
    if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), HALF_FOR_WRONG_ANSWER), LOC_START_WRONG_ANSWER_LT_HALF, "<") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_WRONG_ANSWER, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_HOUR, runtime.$Stthe$Mnnull$Mnvalue$St), NUM_1), LOC_START_PLUS, "+"));
    } else {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_WRONG_ANSWER, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_HOUR, runtime.$Stthe$Mnnull$Mnvalue$St), NUM_1), LOC_START_MINUS, "−"));
    }
    // A second, independent fraction decides placement. With HOUR 7 and WrongAnswer 8, a fraction
    // of 0.2 shows 7 on the left and 8 on the right; a fraction of 0.8 swaps them.
    if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), HALF_FOR_BUTTON_SIDE), LOC_START_BUTTON_SIDE_LT_HALF, "<") != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_TEXT, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_HOUR, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_TEXT, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_WRONG_ANSWER, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
    }
    else
    {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_TEXT, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_WRONG_ANSWER, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_TEXT, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_HOUR, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
    }
  }
  
  /**
   * Label2 starts with no text; ButtonStart$Click fills it with the reading of the current hour.
   */
  static Object initLabel2Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, NUM_50, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initLabel2()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, NUM_50, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initHorizontalArrangement2Repl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initHorizontalArrangement2()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  /**
   * The left answer button shows A until the first Start press writes an hour into it.
   */
  static Object initButtonLeftRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_FONT_SIZE, NUM_100, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_SHAPE, NUM_1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_TEXT, "A", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initButtonLeft()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_FONT_SIZE, NUM_100, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_SHAPE, NUM_1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_TEXT, "A", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_LEFT, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  /**
   * The left answer handler scores the pick against HOUR, then relabels Start so it can be pressed
   * for the next question.
   */
  public Object ButtonLeft$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // Compares the button's text with the numeric HOUR through yail-equal? under (any any) types.
    // It relies on a text such as 7 counting as equal to the number 7.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_BUTTON_LEFT, SYM_TEXT), runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_HOUR, runtime.$Stthe$Mnnull$Mnvalue$St)), LOC_LEFT_EQ, "=") != Boolean.FALSE) {
      // LabelMark's text is coerced to a number for the addition, and the sum is stored back as
      // text: a score of 3 becomes 4.
      runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_TEXT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(SYM_LABEL_MARK, SYM_TEXT), NUM_1), LOC_LEFT_PLUS, "+"), SYM_TEXT_TYPE);
    } else {
      // A wrong pick subtracts one: a score of 3 becomes 2, and a score of 0 becomes -1.
      runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_TEXT, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(SYM_LABEL_MARK, SYM_TEXT), NUM_1), LOC_LEFT_MINUS, "−"), SYM_TEXT_TYPE);
    }
    // Start is only relabelled here; the answer buttons keep their text until the next Start
    // press.
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_TEXT, "つぎ", SYM_TEXT_TYPE);
  }
  
  /**
   * Label5 holds a single full-width space and acts as a spacer between the two answer buttons in
   * HorizontalArrangement2.
   */
  static Object initLabel5Repl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "　", SYM_TEXT_TYPE);
  }
  
  static Object initLabel5()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "　", SYM_TEXT_TYPE);
  }
  
  /**
   * The right answer button shows B until the first Start press writes an hour into it.
   */
  static Object initButtonRightRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_FONT_SIZE, NUM_100, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_SHAPE, NUM_1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_TEXT, "B", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initButtonRight()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_FONT_SIZE, NUM_100, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_SHAPE, NUM_1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_TEXT, "B", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RIGHT, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  /**
   * Mirrors ButtonLeft$Click but reads the right button's text; both handlers share the same score
   * label and the same HOUR.
   */
  public Object ButtonRight$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // The = test uses the (any any) types, so the button text and the numeric HOUR are compared in
    // the same way as for the left button.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_BUTTON_RIGHT, SYM_TEXT), runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_HOUR, runtime.$Stthe$Mnnull$Mnvalue$St)), LOC_RIGHT_EQ, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_TEXT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(SYM_LABEL_MARK, SYM_TEXT), NUM_1), LOC_RIGHT_PLUS, "+"), SYM_TEXT_TYPE);
    } else {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_TEXT, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(SYM_LABEL_MARK, SYM_TEXT), NUM_1), LOC_RIGHT_MINUS, "−"), SYM_TEXT_TYPE);
    }
    // Both answer handlers give Start the same label, so either order of clicks leaves Start
    // reading the same.
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_TEXT, "つぎ", SYM_TEXT_TYPE);
  }
  
  static Object initHorizontalArrangement1Repl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initHorizontalArrangement1()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initLabelTenRepl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_TEN, SYM_TEXT, "てん：", SYM_TEXT_TYPE);
  }
  
  static Object initLabelTen()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_TEN, SYM_TEXT, "てん：", SYM_TEXT_TYPE);
  }
  
  /**
   * The score label starts at 0. The answer handlers read this text as a number, so it must stay
   * numeric for their arithmetic.
   */
  static Object initLabelMarkRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_FONT_SIZE, NUM_50, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_TEXT, "0", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_TEXT_COLOR, COLOR_RED, SYM_NUMBER);
  }
  
  static Object initLabelMark()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_FONT_SIZE, NUM_50, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_TEXT, "0", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_TEXT_COLOR, COLOR_RED, SYM_NUMBER);
  }
  
  static Object initLabel3Repl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT, "　のこり：", SYM_TEXT_TYPE);
  }
  
  static Object initLabel3()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT, "　のこり：", SYM_TEXT_TYPE);
  }
  
  /**
   * The countdown label starts at 30; TheTimer$Timer subtracts one per tick, and ButtonReset$Click
   * writes 30 back.
   */
  static Object initLabelSecondRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SECOND, SYM_FONT_SIZE, NUM_75, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SECOND, SYM_TEXT, "30", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_SECOND, SYM_TEXT_COLOR, COLOR_BLUE, SYM_NUMBER);
  }
  
  static Object initLabelSecond()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SECOND, SYM_FONT_SIZE, NUM_75, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SECOND, SYM_TEXT, "30", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_SECOND, SYM_TEXT_COLOR, COLOR_BLUE, SYM_NUMBER);
  }
  
  static Object initLabelByouRepl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_BYOU, SYM_TEXT, "秒　", SYM_TEXT_TYPE);
  }
  
  static Object initLabelByou()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_BYOU, SYM_TEXT, "秒　", SYM_TEXT_TYPE);
  }
  
  static Object initButtonResetRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RESET, SYM_SHAPE, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RESET, SYM_TEXT, "Reset", SYM_TEXT_TYPE);
  }
  
  static Object initButtonReset()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RESET, SYM_SHAPE, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON_RESET, SYM_TEXT, "Reset", SYM_TEXT_TYPE);
  }
  
  /**
   * The Reset click handler restarts a round: it turns the clock on, refills the countdown,
   * re-enables Start and clears the score.
   */
  public Object ButtonReset$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // This is the only place in the class that turns the clock on; each tick then calls
    // TheTimer$Timer.
    runtime.setAndCoerceProperty$Ex(SYM_THE_TIMER, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
    // The number 30 is coerced to text for the label, which the tick handler then reads back as a
    // number.
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SECOND, SYM_TEXT, NUM_30, SYM_TEXT_TYPE);
    // Undoes the disabling that TheTimer$Timer performs when the count reaches zero.
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
    // The score restarts at 0 whatever it was, including a negative value.
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_MARK, SYM_TEXT, NUM_0, SYM_TEXT_TYPE);
  }
  
  /**
   * A footer label set to a fixed text of font size 20, centred across the full width.
   */
  static Object initLabelMuralogRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MURALOG, SYM_FONT_SIZE, NUM_20, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MURALOG, SYM_TEXT, "サンプルログ　日本語教師の仕事術", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MURALOG, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_MURALOG, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initLabelMuralog()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MURALOG, SYM_FONT_SIZE, NUM_20, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MURALOG, SYM_TEXT, "サンプルログ　日本語教師の仕事術", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_MURALOG, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_MURALOG, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initLabel4Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "sample-blog.example", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initLabel4()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "sample-blog.example", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  /**
   * Label1 is the large hour display. It shows a question prompt until the first Start press
   * replaces the text with the number.
   */
  static Object initLabel1Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, NUM_50, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT, NUM_100, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "なんじ？", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, COLOR_WHITE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  static Object initLabel1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, NUM_50, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT, NUM_100, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "なんじ？", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, COLOR_WHITE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER);
  }
  
  /**
   * The clock tick handler: it lowers the countdown by one and, when it reaches zero, stops both
   * the clock and the Start button.
   */
  public Object TheTimer$Timer()
    throws Throwable
  {
    runtime.setThisForm();
    // The label text is read, decremented and written back each tick: 30 becomes 29, and a round
    // from Reset lasts thirty ticks.
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SECOND, SYM_TEXT, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(SYM_LABEL_SECOND, SYM_TEXT), NUM_1), LOC_TIMER_MINUS, "−"), SYM_TEXT_TYPE);
    // The test runs after the decrement, so the tick that writes 0 is also the one that stops the
    // round.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_LABEL_SECOND, SYM_TEXT), NUM_0), LOC_TIMER_EQ, "=") != Boolean.FALSE)
    {
      // Only Start and the clock are switched off; the answer buttons stay enabled and can still
      // change the score.
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON_START, SYM_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(SYM_THE_TIMER, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    }
    else
    {
      // Values.empty is returned while the count is above zero.
      return Values.empty;
    }
  }
  
  /**
   * Accepts and ignores the message; every logging call in this class goes through here.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Logs the binding first, then puts it in the form environment. run and $define call this for
   * the repl flag, for handlers, for Screen1 and for every component.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.formEnvironment, object }));
    this.formEnvironment.put(name, object);
  }
  
  /**
   * Returns the default when the environment has not been made yet or the name has no binding;
   * this lets dispatchEvent and processException call it at any time.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    if (this.formEnvironment == null || !this.formEnvironment.isBound(name)) {
      return defaultValue;
    }
    return this.formEnvironment.get(name);
  }
  
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.isBound(name);
  }
  
  /**
   * Receives each queued global in $define, already evaluated from its thunk; the message is
   * logged the same way as for the form environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.globalVarEnvironment, object }));
    this.globalVarEnvironment.put(name, object);
  }
  
  /**
   * Prepends a (component . event) pair. $define walks the list without reversing it, so events
   * are registered in the reverse of their order in run.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * Prepends a four-element descriptor. Because $define reverses the list, creation follows run's
   * order, which is needed so a container exists before its children.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * Prepends a (variable thunk) list; the thunk is applied in $define, not here.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }
  
  /**
   * Prepends a promise that $define forces in the order it was added.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * Reports an error: always through ReplApplication.reportError, then either as a toast plus a
   * marked message on the REPL output, or as a runtime alert dialog.
   */
  public void processException(Object ex)
  {
    try
    {
      Throwable throwable;
      try
      {
        // The argument must be a Throwable; anything else becomes a WrongType error that names
        // reportError as the failing call.
        throwable = (Throwable)ex;
      }
      catch (ClassCastException castFailure)
      {
        throw new WrongType(castFailure, "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1, ex);
      }
      ReplApplication.reportError(throwable);
      // run binds repl to FALSE, and an unbound name also gives FALSE, so outside the REPL this
      // test sends control to the alert branch.
      if (lookupInFormEnvironment(SYM_REPL) != Boolean.FALSE)
      {
        if (toastAllowed())
        {
          // Builds a Toast by reflection from this form and the exception's message, then calls
          // show on it, all through named-part lookups.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { TOAST_CLASS, SYM_MAKE_TEXT, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE)), 5 }), SYM_SHOW));
          // Nine pieces are joined: the open-bracket marker, Problem, the block-id marker, 0, the
          // return-tag ender, the failure marker, the result marker, the message and the
          // close-bracket marker.
          Object[] parts = new Object[9];
          Object openBracket;
          try
          {
            openBracket = OPEN_BRACKET_LOC.get();
          }
          catch (UnboundLocationException unbound)
          {
            // Attaches a source position to the exception before rethrowing it; each of the six
            // marker reads below does the same.
            unbound.setLine("/tmp/runtime5528672358345028531.scm", 385, 33);
            throw unbound;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, SYM_GET));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try
          {
            blockIdIndicator = BLOCK_ID_INDICATOR_LOC.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime5528672358345028531.scm", 387, 33);
            throw unbound;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, SYM_GET));
          parts[3] = "0";
          Object returnTagEnder;
          try
          {
            returnTagEnder = RETURN_TAG_ENDER_LOC.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime5528672358345028531.scm", 389, 33);
            throw unbound;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, SYM_GET));
          Object failure;
          try
          {
            failure = FAILURE_LOC.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime5528672358345028531.scm", 390, 33);
            throw unbound;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, SYM_GET));
          Object resultIndicator;
          try
          {
            resultIndicator = RESULT_INDICATOR_LOC.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime5528672358345028531.scm", 391, 33);
            throw unbound;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, SYM_GET));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
          Object closeBracket;
          try
          {
            closeBracket = CLOSE_BRACKET_LOC.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime5528672358345028531.scm", 393, 33);
            throw unbound;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, SYM_GET));
          // The assembled text is displayed and the port is flushed, so the report appears before
          // any later output.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      }
      else
      {
        // In the alert branch the title comes from getErrorType when the exception is a
        // YailRuntimeError and is Runtime Error otherwise; the dialog button reads End
        // Application.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      }
    }
    catch (Throwable thrown)
    {
      // Any failure while reporting, including a WrongType from the cast, is rethrown unchecked.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Routes an event to its handler only when the name is bound in the form environment and is
   * bound to this exact component object; returns true only when the handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    // The string name becomes the same symbol under which $define or run stored the component.
    SimpleSymbol registeredComponentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredComponentSymbol))
    {
      // The check is by identity, so an event from a component object other than the one bound
      // under that name is ignored and reported as not handled.
      if (lookupInFormEnvironment(registeredComponentSymbol) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event's argument array becomes a Scheme list and is applied to the handler; the
          // handlers in this class take no arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          // A throwing handler is logged, its stack trace printed, and the exception passed to
          // processException; the event then counts as unhandled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      }
      else
      {
        handled = false;
      }
    }
    else
    {
      // A name with no binding is unregistered, so this form stops receiving that event.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }
  
  /**
   * Builds the full event name from the component and event strings and looks it up as a symbol.
   * That key has to match the names run stored handlers under, such as ButtonStart$Click.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }
  
  /**
   * Builds the screen: it runs the module body, registers the queued events, defines globals,
   * forces the after-creation promises, then makes three passes over the components to create
   * them, set their properties and initialize them.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme is made the default language before the body runs, since the body uses Scheme
      // procedures and the Scheme apply helpers.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Exceptions that escape run() are logged and reported, and $define then goes on with
        // whatever the queues hold.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Screen1 is bound in the form environment before components are created, because components
      // whose container is Screen1 find it by this lookup.
      Screen1 = this;
      addToFormEnvironment(SYM_SCREEN1, this);
      Pair eventPair;
      // Walks the event pairs; a list cell that is not a Pair becomes a WrongType error.
      for (Object cursor = this.eventsToRegister; cursor != LList.Empty; cursor = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)cursor;
        }
        catch (ClassCastException castFailure)
        {
          throw new WrongType(castFailure, "arg0", -2, cursor);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        // Symbols are turned into strings for the dispatcher; dispatchEvent later turns the
        // component name back into a symbol.
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Queued last, so after reversal *the-null-value* is defined after HOUR and WrongAnswer.
        addToGlobalVars(SYM_THE_NULL_VALUE, thunkNullValue);
        // Reversal restores run's order: HOUR, then WrongAnswer, then the null value.
        LList varValPairs = lists.reverse(this.globalVarsToCreate);
        Pair varPair;
        for (Object cursor = varValPairs; cursor != LList.Empty; cursor = varPair.getCdr())
        {
          try
          {
            varPair = (Pair)cursor;
          }
          catch (ClassCastException castFailure)
          {
            throw new WrongType(castFailure, "arg0", -2, cursor);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException castFailure)
          {
            throw new WrongType(castFailure, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is applied now, so HOUR gets its random starting value and WrongAnswer gets
          // 123 at this point.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair afterCreationPair;
        // The promises run after the globals and before any component exists; here that means the
        // title is set first.
        for (Object cursor = lists.reverse(this.formDoAfterCreation); cursor != LList.Empty; cursor = afterCreationPair.getCdr())
        {
          try
          {
            afterCreationPair = (Pair)cursor;
          }
          catch (ClassCastException castFailure)
          {
            throw new WrongType(castFailure, "arg0", -2, cursor);
          }
          misc.force(afterCreationPair.getCar());
        }
        // Reversed once and reused by all three passes below, so every pass sees the components in
        // run's order.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        Pair createPair;
        for (Object cursor = componentDescriptors; cursor != LList.Empty; cursor = createPair.getCdr())
        {
          try
          {
            createPair = (Pair)cursor;
          }
          catch (ClassCastException castFailure)
          {
            throw new WrongType(castFailure, "arg0", -2, cursor);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException castFailure)
          {
            throw new WrongType(castFailure, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound: Screen1 from above, or an arrangement created
          // earlier in this same loop. An unbound name yields FALSE as the container.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component with the container as its argument, using the class name
          // string as its type.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Assigns the public field whose name matches the component symbol, so the field names
          // must match the symbols used in run.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException castFailure)
          {
            throw new WrongType(castFailure, "add-to-form-environment", 0, componentName);
          }
          // Binding the component lets later children find it as their container and lets
          // dispatchEvent's identity check match its events.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        // Property init thunks run only after every component exists; a FALSE thunk, as TheTimer
        // has, is skipped.
        for (Object cursor = componentDescriptors; cursor != LList.Empty; cursor = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)cursor;
          }
          catch (ClassCastException castFailure)
          {
            throw new WrongType(castFailure, "arg0", -2, cursor);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Each component's initialize call comes last, after every property setting has been
        // applied.
        for (Object cursor = componentDescriptors; cursor != LList.Empty; cursor = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)cursor;
          }
          catch (ClassCastException castFailure)
          {
            throw new WrongType(castFailure, "arg0", -2, cursor);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // A normal finish returns here and skips the YailRuntimeError handler.
        return;
      }
      catch (YailRuntimeError exception)
      {
        // A YailRuntimeError from any queued pass is reported, and the passes after it do not run;
        // other throwables are rethrown unchecked by the outer catch.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Joins the names of the given symbols into one new symbol: ButtonStart and Click give
   * ButtonStartClick. Every argument must be a Symbol, or a WrongType error is raised.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList names = LList.Empty;
    Object remaining = LList.makeList(argsArray, 0);
    // Strings are consed onto the front while walking the list, so they come out reversed;
    // reverseInPlace puts them back in argument order before string-append.
    while (remaining != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)remaining;
      }
      catch (ClassCastException castFailure)
      {
        throw new WrongType(castFailure, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)car;
      }
      catch (ClassCastException castFailure)
      {
        throw new WrongType(castFailure, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // The result of string-append must be a CharSequence to become a symbol; anything else becomes
    // a WrongType error.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)appended;
    }
    catch (ClassCastException castFailure)
    {
      throw new WrongType(castFailure, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Value thunk for *the-null-value*; $define applies it and stores null.
   */
  static Object thunkNullValue()
  {
    return null;
  }
  
  /**
   * Builds one frame linked back to this form and creates every procedure on it. This must happen
   * before run, which reads the static thunks assigned here.
   */
  public Screen1()
  {
    // Registers this module instance with Kawa's ModuleInfo.
    ModuleInfo.register(this);
    // Every ModuleMethod below shares this frame, which gets this instance through $main; the
    // selector number is what tells the procedures apart.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // The name symbols match the Scheme-style names from the static block; the flag numbers are
    // passed through unchanged.
    this.androidLogFormProc = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    this.addToFormEnvironmentProc = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.addToEventsProc = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    this.addToComponentsProc = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    this.addToGlobalVarsProc = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.processExceptionProc = new ModuleMethod(frame, 11, SYM_PROCESS_EXCEPTION, 4097);
    this.dispatchEventProc = new ModuleMethod(frame, 12, SYM_DISPATCH_EVENT, 16388);
    this.lookupHandlerProc = new ModuleMethod(frame, 13, SYM_LOOKUP_HANDLER, 8194);
    // The null-value thunk has no name but carries a source-location property.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 14, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime5528672358345028531.scm:546");
    // The static thunk fields are reassigned on every construction, so they always refer to the
    // frame of the most recently built instance.
    thunkNullValue = nullValueMethod;
    this.defineMethod = new ModuleMethod(frame, 15, "$define", 0);
    thunkRandomHour = new ModuleMethod(frame, 16, null, 0);
    thunkWrongAnswer = new ModuleMethod(frame, 17, null, 0);
    thunkSetTitle = new ModuleMethod(frame, 18, null, 0);
    initButtonStartRepl = new ModuleMethod(frame, 19, null, 0);
    initButtonStart = new ModuleMethod(frame, 20, null, 0);
    // The handler procedures are named with the same symbols that run uses as keys in the form
    // environment.
    this.ButtonStart$Click = new ModuleMethod(frame, 21, SYM_BUTTON_START_CLICK, 0);
    initLabel2Repl = new ModuleMethod(frame, 22, null, 0);
    initLabel2 = new ModuleMethod(frame, 23, null, 0);
    initHorizontalArrangement2Repl = new ModuleMethod(frame, 24, null, 0);
    initHorizontalArrangement2 = new ModuleMethod(frame, 25, null, 0);
    initButtonLeftRepl = new ModuleMethod(frame, 26, null, 0);
    initButtonLeft = new ModuleMethod(frame, 27, null, 0);
    this.ButtonLeft$Click = new ModuleMethod(frame, 28, SYM_BUTTON_LEFT_CLICK, 0);
    initLabel5Repl = new ModuleMethod(frame, 29, null, 0);
    initLabel5 = new ModuleMethod(frame, 30, null, 0);
    initButtonRightRepl = new ModuleMethod(frame, 31, null, 0);
    initButtonRight = new ModuleMethod(frame, 32, null, 0);
    this.ButtonRight$Click = new ModuleMethod(frame, 33, SYM_BUTTON_RIGHT_CLICK, 0);
    initHorizontalArrangement1Repl = new ModuleMethod(frame, 34, null, 0);
    initHorizontalArrangement1 = new ModuleMethod(frame, 35, null, 0);
    initLabelTenRepl = new ModuleMethod(frame, 36, null, 0);
    initLabelTen = new ModuleMethod(frame, 37, null, 0);
    initLabelMarkRepl = new ModuleMethod(frame, 38, null, 0);
    initLabelMark = new ModuleMethod(frame, 39, null, 0);
    initLabel3Repl = new ModuleMethod(frame, 40, null, 0);
    initLabel3 = new ModuleMethod(frame, 41, null, 0);
    initLabelSecondRepl = new ModuleMethod(frame, 42, null, 0);
    initLabelSecond = new ModuleMethod(frame, 43, null, 0);
    initLabelByouRepl = new ModuleMethod(frame, 44, null, 0);
    initLabelByou = new ModuleMethod(frame, 45, null, 0);
    initButtonResetRepl = new ModuleMethod(frame, 46, null, 0);
    initButtonReset = new ModuleMethod(frame, 47, null, 0);
    this.ButtonReset$Click = new ModuleMethod(frame, 48, SYM_BUTTON_RESET_CLICK, 0);
    initLabelMuralogRepl = new ModuleMethod(frame, 49, null, 0);
    initLabelMuralog = new ModuleMethod(frame, 50, null, 0);
    initLabel4Repl = new ModuleMethod(frame, 51, null, 0);
    initLabel4 = new ModuleMethod(frame, 52, null, 0);
    initLabel1Repl = new ModuleMethod(frame, 53, null, 0);
    initLabel1 = new ModuleMethod(frame, 54, null, 0);
    this.TheTimer$Timer = new ModuleMethod(frame, 55, SYM_THE_TIMER_TIMER, 0);
  }
  
  /**
   * Single-argument form that uses FALSE as the default; processException relies on it for the
   * repl flag and $define for container lookups.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Entry point for the module body: it runs run(CallContext) with output discarded and hands any
   * failure to Kawa's cleanup.
   */
  @Override
  public void run()
  {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    // The caller's consumer is saved and VoidConsumer put in its place, so the values written by
    // the REPL branches produce no output here.
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(callContext);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    // Both the captured failure, or null, and the saved consumer are passed on, so cleanup can
    // deal with an error thrown from the body.
    ModuleBody.runCleanup(callContext, failure, consumer);
  }
  
  /**
   * The unchecked cast lets any Throwable, including a checked one, be thrown from methods that do
   * not declare it. The RuntimeException return type exists only so callers can write throw
   * rethrow(x).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
