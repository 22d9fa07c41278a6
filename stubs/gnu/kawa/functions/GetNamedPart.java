/*
 * Stand-in for the Scheme runtime's class gnu.kawa.functions.GetNamedPart: getNamedPart applied to
 * an object and a name gives a procedure that calls that public method of the object.
 */
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart
{
  public static final Procedure getNamedPart = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      checkCount(args.length, 2, 2);
      final Object target = args[0];
      final String name = args[1].toString();
      return new Procedure()
      {
        @Override
        public Object applyN(Object[] callArgs)
          throws Throwable
        {
          return Invoke.call(target.getClass(), target, name, callArgs);
        }

        @Override
        public String toString()
        {
          return target + ":" + name;
        }
      };
    }
  };
}
