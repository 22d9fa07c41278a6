/*
 * Stand-in for the Scheme runtime's class kawa.lib.strings: string-append, as a method and as a
 * procedure that takes any number of strings.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody
{
  private static final int STRING_APPEND = 1;
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), STRING_APPEND, "string-append", -4096);

  public static FString stringAppend(Object... parts)
  {
    StringBuilder text = new StringBuilder();
    for (Object part : parts) {
      text.append((CharSequence)part);
    }
    return new FString(text.toString());
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args)
    throws Throwable
  {
    return method.selector == STRING_APPEND ? stringAppend(args) : super.applyN(method, args);
  }
}
