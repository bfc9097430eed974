// Stand-in for App Inventor's EventDispatcher: which form handles which component's event, and the firing of events.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
  /**
   * Shared by all forms and never cleared; App Inventor keeps them per form.
   */
  private static final List<Object[]> delegations = new ArrayList<>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    delegations.add(new Object[]{delegate, componentName, eventName});
  }

  // Offers the event to each delegate registered for it; a delegate takes it only for the component bound to its name.
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Object[] delegation : delegations)
      if (delegation[2].equals(eventName))
        handled |= ((HandlesEventDispatching) delegation[0]).dispatchEvent(component, (String) delegation[1], eventName, args);
    return handled;
  }
}
