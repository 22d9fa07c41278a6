/*
 * Stand-in for the Scheme runtime's class gnu.lists.PairWithPosition: a list cell that keeps the
 * source file and position it was read from.
 */
package gnu.lists;

public class PairWithPosition extends Pair
{
  private final String file;
  private final int position;

  private PairWithPosition(Object car, Object cdr, String file, int position)
  {
    super(car, cdr);
    this.file = file;
    this.position = position;
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position)
  {
    return new PairWithPosition(car, cdr, file, position);
  }
}
