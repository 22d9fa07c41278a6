/*
 * Stand-in for the Scheme runtime's class gnu.expr.ModuleBody: a compiled module, whose apply
 * methods run the procedure a ModuleMethod's selector names. Here they fail unless overridden.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw wrongCall(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    throw wrongCall(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    throw wrongCall(method, 2);
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    throw wrongCall(method, 3);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    throw wrongCall(method, 4);
  }

  public Object applyN(ModuleMethod method, Object[] args)
    throws Throwable
  {
    throw wrongCall(method, args.length);
  }

  /**
   * Puts the saved consumer back, then throws the module body's failure, if any, unchecked.
   */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer savedConsumer)
  {
    ctx.consumer = savedConsumer;
    if (failure != null) {
      throw ModuleBody.<RuntimeException>unchecked(failure);
    }
  }

  private static IllegalArgumentException wrongCall(ModuleMethod method, int count)
  {
    return new IllegalArgumentException("procedure " + method + " (selector " + method.selector + ") does not take " + count + " argument(s)");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T unchecked(Throwable failure)
    throws T
  {
    throw (T)failure;
  }
}
