/*
 * Stand-in for the Scheme runtime's class gnu.mapping.SimpleSymbol: readResolve gives the one symbol
 * shared by every part of the program for that name, so symbols can be compared by identity.
 */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol
{
  private static final ConcurrentHashMap<String, SimpleSymbol> SHARED = new ConcurrentHashMap<String, SimpleSymbol>();

  public SimpleSymbol(String name)
  {
    super(name);
  }

  public Object readResolve()
  {
    SimpleSymbol shared = SHARED.putIfAbsent(this.name, this);
    return shared == null ? this : shared;
  }
}
