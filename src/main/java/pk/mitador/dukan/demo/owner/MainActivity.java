/*
 * Android activity that inherits all its behavior from Capacitor's BridgeActivity, adding nothing
 * of its own.
 */
package pk.mitador.dukan.demo.owner;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
