/*
 * The compiled frame of Screen1: every ModuleMethod that Screen1's constructor makes shares one
 * frame, and the method's selector number picks the member of Screen1 that it stands for.
 */
package valvadex.ai_Murakami_Yoshifumi.WhatTimeJapanese;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each apply method takes the procedure's argument count. It switches on the selector and hands
 * any selector it does not list to the ModuleBody method of the same arity. The arities are no
 * arguments for selectors 14 to 55, and one, two or four arguments for the runtime procedures 1 to
 * 13.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * The form whose members these procedures call.
   */
  public Screen1 $main;

  /**
   * Selectors 14 to 55: the thunks, $define, the init thunks and the event handlers.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Every selector here takes no argument. A procedure that needs arguments reaching this switch
    // falls to the default.
    switch (method.selector)
    {
      case 14: return Screen1.thunkNullValue();
      // $define returns nothing, so the procedure gives Values.empty, the empty multiple value, in
      // its place. The void runtime calls below do the same.
      case 15: this.$main.$define(); return Values.empty;
      case 16: return Screen1.thunkRandomHour();
      case 17: return Screen1.thunkWrongAnswer();
      case 18: return Screen1.thunkSetTitle();
      case 19: return Screen1.initButtonStartRepl();
      case 20: return Screen1.initButtonStart();
      // The event handlers are instance methods, so each goes through $main, while the component
      // inits beside them are static.
      case 21: return this.$main.ButtonStart$Click();
      case 22: return Screen1.initLabel2Repl();
      case 23: return Screen1.initLabel2();
      case 24: return Screen1.initHorizontalArrangement2Repl();
      case 25: return Screen1.initHorizontalArrangement2();
      case 26: return Screen1.initButtonLeftRepl();
      case 27: return Screen1.initButtonLeft();
      case 28: return this.$main.ButtonLeft$Click();
      case 29: return Screen1.initLabel5Repl();
      case 30: return Screen1.initLabel5();
      case 31: return Screen1.initButtonRightRepl();
      case 32: return Screen1.initButtonRight();
      case 33: return this.$main.ButtonRight$Click();
      case 34: return Screen1.initHorizontalArrangement1Repl();
      case 35: return Screen1.initHorizontalArrangement1();
      case 36: return Screen1.initLabelTenRepl();
      case 37: return Screen1.initLabelTen();
      case 38: return Screen1.initLabelMarkRepl();
      case 39: return Screen1.initLabelMark();
      case 40: return Screen1.initLabel3Repl();
      case 41: return Screen1.initLabel3();
      case 42: return Screen1.initLabelSecondRepl();
      case 43: return Screen1.initLabelSecond();
      case 44: return Screen1.initLabelByouRepl();
      case 45: return Screen1.initLabelByou();
      case 46: return Screen1.initButtonResetRepl();
      case 47: return Screen1.initButtonReset();
      case 48: return this.$main.ButtonReset$Click();
      case 49: return Screen1.initLabelMuralogRepl();
      case 50: return Screen1.initLabelMuralog();
      case 51: return Screen1.initLabel4Repl();
      case 52: return Screen1.initLabel4();
      case 53: return Screen1.initLabel1Repl();
      case 54: return Screen1.initLabel1();
      case 55: return this.$main.TheTimer$Timer();
      // A selector outside 14 to 55, for example lookup-in-form-environment's 3 applied with no
      // argument, is left to ModuleBody.
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    switch (method.selector)
    {
      case 1:
        this.$main.androidLogForm(arg1);
        return Values.empty;
      case 3:
        // Selector 3 appears in both apply1 and apply2: with one argument it only looks the symbol
        // up, and with two the second is passed on to the lookup as well.
        return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1));
      case 5:
        // The primitive boolean is boxed so the procedure returns an Object.
        return Boolean.valueOf(this.$main.isBoundInFormEnvironment(cast(Symbol.class, arg1, "is-bound-in-form-environment", 1)));
      case 10:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.$main.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
      case 2:
        this.$main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
        return Values.empty;
      case 3:
        // In the test, looking up an unbound symbol with "none" as the second argument returns
        // "none".
        return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
      case 6:
        this.$main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
        return Values.empty;
      case 7:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 13:
        // Both arguments pass through uncast, unlike the Symbol-typed methods above.
        return this.$main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
      case 8:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 12:
        // All four arguments are cast, so a non-Component first argument or a non-array fourth
        // fails as WrongType before dispatchEvent runs.
        return Boolean.valueOf(this.$main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1), cast(String.class, arg2, "dispatchEvent", 2), cast(String.class, arg3, "dispatchEvent", 3), cast(Object[].class, arg4, "dispatchEvent", 4)));
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * The argument as the parameter type; one that can't be cast fails with WrongType naming the
   * method and the argument.
   */
  private static <T> T cast(Class<T> type, Object arg, String methodName, int argNo)
  {
    try
    {
      // Class.cast lets null through, so only a non-null argument of another type reaches the
      // catch. For example, the String "LabelMark" given where a Symbol is needed fails.
      return type.cast(arg);
    }
    catch (ClassCastException castFailure)
    {
      // argNo is 1-based, matching the numbers passed above, so WrongType reports the argument as
      // the procedure's caller counts it.
      throw new WrongType(castFailure, methodName, argNo, arg);
    }
  }
}
