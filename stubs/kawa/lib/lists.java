/*
 * Stand-in for the Scheme runtime's class kawa.lib.lists: car, cdr and the elements after the
 * first as procedures, cons, and reverse, which leaves the list given as it was.
 */
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists
{
  public static final Procedure car = element(0);
  public static final Procedure cadr = element(1);
  public static final Procedure caddr = element(2);
  public static final Procedure cadddr = element(3);
  public static final Procedure cdr = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      checkCount(args.length, 1, 1);
      return ((Pair)args[0]).getCdr();
    }
  };

  private static Procedure element(final int index)
  {
    return new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        checkCount(args.length, 1, 1);
        Object list = args[0];
        for (int i = 0; i < index; i++) {
          list = ((Pair)list).getCdr();
        }
        return ((Pair)list).getCar();
      }
    };
  }

  public static Pair cons(Object car, Object cdr)
  {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list)
  {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
      reversed = Pair.make(((Pair)rest).getCar(), reversed);
    }
    return reversed;
  }
}
