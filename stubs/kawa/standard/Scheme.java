/*
 * Stand-in for the Scheme runtime's class kawa.standard.Scheme: the Scheme language, with the
 * procedures that apply a procedure to arguments and that compare two numbers.
 */
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language
{
  private static final Scheme INSTANCE = new Scheme();

  /**
   * Calls its first argument with the others.
   */
  public static final Procedure applyToArgs = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      checkCount(args.length, 1, -1);
      return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /**
   * Calls a procedure with the items of a list.
   */
  public static final Procedure apply = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      checkCount(args.length, 2, 2);
      List<Object> items = new ArrayList<Object>();
      for (Object rest = args[1]; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
        items.add(((Pair)rest).getCar());
      }
      return ((Procedure)args[0]).applyN(items.toArray());
    }
  };

  /**
   * a < b: whole numbers compare exactly, others as decimals.
   */
  public static final Procedure numLss = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      checkCount(args.length, 2, 2);
      Number a = (Number)args[0];
      Number b = (Number)args[1];
      boolean less = a instanceof IntNum && b instanceof IntNum ? a.longValue() < b.longValue() : a.doubleValue() < b.doubleValue();
      return Boolean.valueOf(less);
    }
  };

  public static Scheme getInstance()
  {
    return INSTANCE;
  }
}
