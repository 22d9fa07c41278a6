/*
 * Stand-in for the Scheme runtime's class gnu.kawa.reflect.SlotGet: field applied to an object and a
 * name gives the value of that public field.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet
{
  public static final Procedure field = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      checkCount(args.length, 2, 2);
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
