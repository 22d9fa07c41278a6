/*
 * Stand-in for the Scheme runtime's class gnu.lists.LList: a list, either Empty or a Pair.
 */
package gnu.lists;

public class LList
{
  public static final LList Empty = new LList();

  protected LList()
  {
  }

  public static LList makeList(Object[] items, int offset)
  {
    LList list = Empty;
    for (int i = items.length - 1; i >= offset; i--) {
      list = new Pair(items[i], list);
    }
    return list;
  }

  public static Pair list2(Object first, Object second)
  {
    return new Pair(first, new Pair(second, Empty));
  }

  public static Pair list4(Object first, Object second, Object third, Object fourth)
  {
    return new Pair(first, new Pair(second, new Pair(third, new Pair(fourth, Empty))));
  }

  /**
   * Reverses a list by turning its cells around; the list given is used up.
   */
  public static LList reverseInPlace(Object list)
  {
    LList reversed = Empty;
    Object rest = list;
    while (rest != Empty)
    {
      Pair pair = (Pair)rest;
      rest = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  @Override
  public String toString()
  {
    return "()";
  }
}
