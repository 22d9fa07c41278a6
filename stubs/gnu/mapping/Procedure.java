/*
 * Stand-in for the Scheme runtime's class gnu.mapping.Procedure: something that can be applied to
 * arguments. A subclass does its work in applyN; a call with the wrong number of arguments fails.
 */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure
{
  private final Map<Object, Object> properties = new HashMap<Object, Object>();

  public Object apply0()
    throws Throwable
  {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1)
    throws Throwable
  {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(Object arg1, Object arg2)
    throws Throwable
  {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    return applyN(new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    return applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }

  public abstract Object applyN(Object[] args)
    throws Throwable;

  public void setProperty(Object key, Object value)
  {
    this.properties.put(key, value);
  }

  /**
   * Fails unless count lies from min to max; a negative max allows any number above min.
   */
  protected void checkCount(int count, int min, int max)
  {
    if (count < min || (max >= 0 && count > max)) {
      throw new IllegalArgumentException("call to " + this + " with " + count + " argument(s)");
    }
  }
}
