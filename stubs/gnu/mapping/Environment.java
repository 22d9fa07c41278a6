/*
 * Stand-in for the Scheme runtime's class gnu.mapping.Environment: named bindings of symbols to
 * values.
 */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete here; Kawa's Environment is abstract, and make returns a subclass instance.
 */
public class Environment
{
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<Symbol, Object>();

  private Environment(String name)
  {
    this.name = name;
  }

  public static Environment make(String name)
  {
    return new Environment(name);
  }

  public void put(Symbol key, Object value)
  {
    this.bindings.put(key, value);
  }

  public boolean isBound(Symbol key)
  {
    return this.bindings.containsKey(key);
  }

  public Object get(Symbol key)
  {
    if (!isBound(key)) {
      throw new UnboundLocationException(key);
    }
    return this.bindings.get(key);
  }

  @Override
  public String toString()
  {
    return "#<environment " + this.name + ">";
  }
}
