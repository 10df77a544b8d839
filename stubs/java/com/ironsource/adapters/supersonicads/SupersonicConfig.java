/* Stand-in for the IronSource SDK (the class whose presence marks it as installed): only the members the code calls. */
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
}
