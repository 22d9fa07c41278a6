/*
 * Stand-in for the Scheme runtime's class gnu.kawa.reflect.Invoke: make builds an object by its
 * class (or class name) from the public constructor that fits the arguments, and invokeStatic calls
 * the public static method of a class that fits them. A number fits any numeric parameter and a
 * string a String one.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class Invoke
{
  private static final Object NO_FIT = new Object();

  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      checkCount(args.length, 1, -1);
      Class<?> type = args[0] instanceof Class ? (Class<?>)args[0] : Class.forName(args[0].toString());
      Object[] rest = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : type.getConstructors())
      {
        Object[] fitted = fit(constructor.getParameterTypes(), rest);
        if (fitted != null)
        {
          try
          {
            return constructor.newInstance(fitted);
          }
          catch (InvocationTargetException failure)
          {
            throw failure.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no public constructor of " + type.getName() + " takes " + Arrays.toString(rest));
    }
  };

  public static final Procedure invokeStatic = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      checkCount(args.length, 2, -1);
      return call((Class<?>)args[0], null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
    }
  };

  /**
   * Calls the public method of that name whose parameters fit the arguments: of target, or when
   * target is null a static one of type. A void method gives Values.empty.
   */
  public static Object call(Class<?> type, Object target, String name, Object[] args)
    throws Throwable
  {
    for (Method method : type.getMethods())
    {
      if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) == (target == null))
      {
        Object[] fitted = fit(method.getParameterTypes(), args);
        if (fitted != null)
        {
          try
          {
            Object result = method.invoke(target, fitted);
            return method.getReturnType() == void.class ? Values.empty : result;
          }
          catch (InvocationTargetException failure)
          {
            throw failure.getCause();
          }
        }
      }
    }
    throw new IllegalArgumentException("no public method " + name + " of " + type.getName() + " takes " + Arrays.toString(args));
  }

  private static Object[] fit(Class<?>[] parameters, Object[] args)
  {
    if (parameters.length != args.length) {
      return null;
    }
    Object[] fitted = new Object[args.length];
    for (int i = 0; i < args.length; i++)
    {
      fitted[i] = convert(parameters[i], args[i]);
      if (fitted[i] == NO_FIT) {
        return null;
      }
    }
    return fitted;
  }

  private static Object convert(Class<?> parameter, Object arg)
  {
    if (parameter == boolean.class) {
      return arg instanceof Boolean ? arg : NO_FIT;
    }
    if (parameter.isPrimitive())
    {
      if (!(arg instanceof Number)) {
        return NO_FIT;
      }
      Number number = (Number)arg;
      if (parameter == int.class) {
        return number.intValue();
      }
      if (parameter == long.class) {
        return number.longValue();
      }
      if (parameter == float.class) {
        return number.floatValue();
      }
      return parameter == double.class ? (Object)number.doubleValue() : NO_FIT;
    }
    if (arg == null || parameter.isInstance(arg)) {
      return arg;
    }
    return parameter == String.class && arg instanceof CharSequence ? arg.toString() : NO_FIT;
  }
}
