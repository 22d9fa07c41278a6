/*
 * Stand-in for the Scheme runtime's class gnu.expr.ModuleInfo: the registry of module instances,
 * one for each module class, that require.find gives out.
 */
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo
{
  private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<String, Object>();

  public static void register(Object module)
  {
    INSTANCES.put(module.getClass().getName(), module);
  }

  /**
   * The instance registered for that class name, or null.
   */
  public static Object registered(String className)
  {
    return INSTANCES.get(className);
  }
}
