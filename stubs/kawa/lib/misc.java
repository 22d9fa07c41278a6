/*
 * Stand-in for the Scheme runtime's class kawa.lib.misc: symbols to strings and back, and force.
 */
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc
{
  public static String symbol$To$String(Symbol symbol)
  {
    return symbol.toString();
  }

  /**
   * The symbol shared by all for that name.
   */
  public static SimpleSymbol string$To$Symbol(CharSequence name)
  {
    return (SimpleSymbol)new SimpleSymbol(name.toString()).readResolve();
  }

  /**
   * Forces a promise; anything else is given back as it is.
   */
  public static Object force(Object value)
    throws Throwable
  {
    return value instanceof Promise ? ((Promise)value).force() : value;
  }
}
