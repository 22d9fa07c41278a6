/*
 * Stand-in for the Scheme runtime's class gnu.kawa.reflect.SlotSet: set-field! applied to an object,
 * a name and a value sets that public field.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet
{
  public static final Procedure set$Mnfield$Ex = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      checkCount(args.length, 3, 3);
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return Values.empty;
    }
  };
}
