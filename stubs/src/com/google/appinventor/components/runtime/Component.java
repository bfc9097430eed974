// Stand-in for App Inventor's Component: anything that fires events and is bound to a name in a form.
package com.google.appinventor.components.runtime;

public interface Component {
}
