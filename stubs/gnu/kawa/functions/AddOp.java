/*
 * Stand-in for the Scheme runtime's class gnu.kawa.functions.AddOp: + and - on two numbers. Whole
 * numbers give a whole number; anything else a decimal one.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

public class AddOp
{
  public static final Procedure $Pl = operator(1);
  public static final Procedure $Mn = operator(-1);

  private static Procedure operator(final int sign)
  {
    return new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        checkCount(args.length, 2, 2);
        Number left = (Number)args[0];
        Number right = (Number)args[1];
        if (left instanceof IntNum && right instanceof IntNum) {
          return IntNum.make(Math.addExact(left.longValue(), Math.multiplyExact(sign, right.longValue())));
        }
        return DFloNum.make(left.doubleValue() + sign * right.doubleValue());
      }

      @Override
      public String toString()
      {
        return sign > 0 ? "+" : "-";
      }
    };
  }
}
