/*
 * Stand-in for the Scheme runtime's class gnu.mapping.WrongType: an argument of the wrong type,
 * naming the procedure, the argument's place and the argument.
 */
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedure, int argNo, Object argument)
  {
    super("argument " + argNo + " of " + procedure + " has the wrong type: " + argument, cause);
  }
}
