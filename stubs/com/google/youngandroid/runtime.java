/*
 * Stand-in for the blocks runtime (com.google.youngandroid.runtime): property sets and reads,
 * global variables, random numbers and comparison for a screen's blocks, and adding components to a
 * live form when a live-editing host has set the REPL flag. It reaches the form through the form's
 * own public members, found by name.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.regex.Pattern;
import kawa.lib.misc;
import kawa.standard.Scheme;

public class runtime implements Runnable
{
  private static final Object NOT_COERCED = new Object();
  private static final Pattern WHOLE = Pattern.compile("[-+]?\\d+");
  private static final Pattern DECIMAL = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
  private static final Random RANDOM = new Random();
  /**
   * The markers that a report to the live-editing host is framed with, and their texts.
   */
  private static final String[][] MARKERS = {
    { "*open-bracket*", "<<" }, { "*block-id-indicator*", ":" }, { "*return-tag-ender*", ">" },
    { "*failure*", "FAILURE " }, { "*result-indicator*", "=" }, { "*close-bracket*", ">>" } };

  /**
   * Boolean.FALSE once the runtime has run, unless a live-editing host sets it.
   */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  /**
   * A whole number from low to high, both included.
   */
  public static final Procedure random$Mninteger = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      checkCount(args.length, 2, 2);
      long low = ((Number)args[0]).longValue();
      long high = ((Number)args[1]).longValue();
      return IntNum.make(low + (long)Math.floor(RANDOM.nextDouble() * (high - low + 1)));
    }
  };

  /**
   * A decimal number from 0 up to, but not including, 1.
   */
  public static final Procedure random$Mnfraction = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      checkCount(args.length, 0, 0);
      return DFloNum.make(RANDOM.nextDouble());
    }
  };

  /**
   * Two numbers, or texts that read as numbers, are equal by value; anything else by its text.
   */
  public static final Procedure yail$Mnequal$Qu = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      checkCount(args.length, 2, 2);
      Object a = coerce(args[0], "number");
      Object b = coerce(args[1], "number");
      if (a == NOT_COERCED || b == NOT_COERCED) {
        return Boolean.valueOf(String.valueOf(args[0]).equals(String.valueOf(args[1])));
      }
      Number x = (Number)a;
      Number y = (Number)b;
      return Boolean.valueOf(x instanceof IntNum && y instanceof IntNum ? x.longValue() == y.longValue() : x.doubleValue() == y.doubleValue());
    }
  };

  /**
   * Sets up the runtime's state the first time; running it again changes nothing.
   */
  @Override
  public void run()
  {
    synchronized (runtime.class)
    {
      if ($Stthis$Mnis$Mnthe$Mnrepl$St == null) {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
    }
  }

  /**
   * Coerces each argument to its type and applies proc to them; an argument that can't be coerced
   * is an error that names the block and the arguments.
   */
  public static Object callYailPrimitive(Object proc, Object args, Object argTypes, String blockName)
    throws Throwable
  {
    List<Object> coerced = new ArrayList<Object>();
    Object types = argTypes;
    for (Object rest = args; rest != LList.Empty; rest = ((Pair)rest).getCdr())
    {
      Object value = coerce(((Pair)rest).getCar(), ((Pair)types).getCar().toString());
      if (value == NOT_COERCED) {
        throw new YailRuntimeError("The operation " + blockName + " cannot accept the arguments: " + args, "Bad arguments to " + blockName);
      }
      coerced.add(value);
      types = ((Pair)types).getCdr();
    }
    return ((Procedure)proc).applyN(coerced.toArray());
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
    throws Throwable
  {
    Object coerced = coerce(value, type.toString());
    if (coerced == NOT_COERCED) {
      throw new YailRuntimeError("Property setter " + property + " was expecting a " + type + " but got " + value, "Problem with property " + property);
    }
    return namedPart(component(component), property.toString()).apply1(coerced);
  }

  public static Object getProperty$1(Object component, Object property)
    throws Throwable
  {
    return namedPart(component(component), property.toString()).apply0();
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value)
    throws Throwable
  {
    return namedPart($Stthis$Mnform$St, "addToGlobalVarEnvironment").apply2(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
    throws Throwable
  {
    Environment globals = (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "globalVarEnvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value)
    throws Throwable
  {
    return namedPart($Stthis$Mnform$St, "addToFormEnvironment").apply2(name, value);
  }

  /**
   * Does at once, in the current form, what the form's $define does for one component.
   */
  public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk)
    throws Throwable
  {
    Object form = $Stthis$Mnform$St;
    Object component = Invoke.make.apply2(className, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    addToCurrentFormEnvironment((Symbol)componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return namedPart(form, "callInitialize").apply1(component);
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /**
   * Outside the REPL the active form becomes the current one; in the REPL, where the host has made
   * its live form current, the markers of the reports to the host are bound.
   */
  public static void initRuntime()
  {
    if ($Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
    {
      setThisForm();
      return;
    }
    for (String[] marker : MARKERS) {
      ThreadLocation.getInstance(misc.string$To$Symbol(marker[0]), null).setGlobal(Optional.of(marker[1]));
    }
  }

  /**
   * A symbol names a component of the current form; anything else is the component itself.
   */
  private static Object component(Object component)
    throws Throwable
  {
    return component instanceof Symbol ? namedPart($Stthis$Mnform$St, "lookupInFormEnvironment").apply1(component) : component;
  }

  private static Procedure namedPart(Object object, String name)
    throws Throwable
  {
    return (Procedure)GetNamedPart.getNamedPart.apply2(object, name);
  }

  /**
   * The value as the type wants it (number, text, boolean; any other type takes it as it is), or
   * NOT_COERCED.
   */
  private static Object coerce(Object value, String type)
  {
    switch (type)
    {
      case "text":
        return String.valueOf(value);
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "number":
        if (value instanceof Number) {
          return value;
        }
        String text = value instanceof CharSequence ? value.toString().trim() : "";
        if (WHOLE.matcher(text).matches() && text.length() < 19) {
          return IntNum.make(Long.parseLong(text));
        }
        return DECIMAL.matcher(text).matches() ? DFloNum.make(Double.parseDouble(text)) : NOT_COERCED;
      default:
        return value;
    }
  }
}
