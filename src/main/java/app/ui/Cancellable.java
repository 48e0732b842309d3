/*
 * Declares one callback for stopping work, taking no arguments and returning nothing.
 */
package app.ui;

public interface Cancellable {

  void cancel();
}
