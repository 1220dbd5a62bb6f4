/*
 * Callback interface with a single no-argument onComplete method.
 */
package app.ble.codec;

public interface ConnectionCallback {
   void onComplete();
}
