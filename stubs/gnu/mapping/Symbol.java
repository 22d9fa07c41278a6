/*
 * Stand-in for the Scheme runtime's class gnu.mapping.Symbol: a name, printed as itself.
 */
package gnu.mapping;

public class Symbol
{
  protected final String name;

  protected Symbol(String name)
  {
    this.name = name;
  }

  @Override
  public String toString()
  {
    return this.name;
  }
}
