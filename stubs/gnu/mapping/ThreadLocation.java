/*
 * Stand-in for the Scheme runtime's class gnu.mapping.ThreadLocation: the one location of a symbol,
 * which the runtime binds; reading it before that fails with UnboundLocationException.
 */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location
{
  private static final ConcurrentHashMap<Symbol, ThreadLocation> LOCATIONS = new ConcurrentHashMap<Symbol, ThreadLocation>();
  private static final Object UNBOUND = new Object();
  private final Symbol name;
  private volatile Object value = UNBOUND;

  private ThreadLocation(Symbol name)
  {
    this.name = name;
  }

  public static ThreadLocation getInstance(Symbol name, Object property)
  {
    return LOCATIONS.computeIfAbsent(name, ThreadLocation::new);
  }

  /**
   * Binds the value that every thread reads.
   */
  public void setGlobal(Object newValue)
  {
    this.value = newValue;
  }

  @Override
  public Object get()
  {
    Object current = this.value;
    if (current == UNBOUND) {
      throw new UnboundLocationException(this.name);
    }
    return current;
  }
}
