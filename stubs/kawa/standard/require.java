/*
 * Stand-in for the Scheme runtime's class kawa.standard.require: find gives a module's one instance,
 * the one registered or else a new one, registered from then on.
 */
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require
{
  public static synchronized Object find(String className)
    throws Exception
  {
    Object module = ModuleInfo.registered(className);
    if (module == null)
    {
      module = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
