/*
 * Combines Cancelable and Runnable so that one object can be both scheduled and cancelled.
 */
package app.net.call;

import core.net.request.Cancelable;

public interface CancellableTask extends Cancelable, Runnable {
}
