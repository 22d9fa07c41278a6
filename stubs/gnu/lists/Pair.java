/*
 * Stand-in for the Scheme runtime's class gnu.lists.Pair: one list cell, printed as the list it starts.
 */
package gnu.lists;

public class Pair extends LList
{
  protected Object car;
  protected Object cdr;

  /**
   * Protected here, unlike Kawa, whose Pair constructor is public; use make.
   */
  protected Pair(Object car, Object cdr)
  {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr)
  {
    return new Pair(car, cdr);
  }

  public Object getCar()
  {
    return this.car;
  }

  public Object getCdr()
  {
    return this.cdr;
  }

  @Override
  public String toString()
  {
    StringBuilder text = new StringBuilder("(");
    Object rest = this;
    while (rest instanceof Pair)
    {
      Pair pair = (Pair)rest;
      text.append(pair == this ? "" : " ").append(pair.car);
      rest = pair.cdr;
    }
    if (rest != Empty) {
      text.append(" . ").append(rest);
    }
    return text.append(')').toString();
  }
}
