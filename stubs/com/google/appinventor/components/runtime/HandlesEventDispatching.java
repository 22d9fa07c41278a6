/*
 * Stand-in for the component runtime's interface HandlesEventDispatching: what EventDispatcher
 * offers events to; true means the event was handled.
 */
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching
{
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
