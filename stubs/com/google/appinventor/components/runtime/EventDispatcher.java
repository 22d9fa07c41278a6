/*
 * Stand-in for the component runtime's class EventDispatcher: keeps, for each event name, the forms
 * that asked for it with the component name they asked for, and offers each event to them in turn
 * until one handles it.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher
{
  private static final Map<String, List<Map.Entry<HandlesEventDispatching, String>>> DELEGATES = new HashMap<String, List<Map.Entry<HandlesEventDispatching, String>>>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName)
  {
    List<Map.Entry<HandlesEventDispatching, String>> delegates = DELEGATES.computeIfAbsent(eventName, name -> new ArrayList<Map.Entry<HandlesEventDispatching, String>>());
    Map.Entry<HandlesEventDispatching, String> entry = Map.entry(delegate, componentName);
    if (!delegates.contains(entry)) {
      delegates.add(entry);
    }
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName)
  {
    List<Map.Entry<HandlesEventDispatching, String>> delegates = DELEGATES.get(eventName);
    if (delegates != null) {
      delegates.remove(Map.entry(delegate, componentName));
    }
  }

  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }

  /**
   * True when a form handled the event.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    List<Map.Entry<HandlesEventDispatching, String>> delegates = DELEGATES.get(eventName);
    if (delegates == null) {
      return false;
    }
    for (Map.Entry<HandlesEventDispatching, String> entry : new ArrayList<Map.Entry<HandlesEventDispatching, String>>(delegates))
    {
      if (entry.getKey().dispatchEvent(component, entry.getValue(), eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
