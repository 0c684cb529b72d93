/*
 * Adds two colours absent from DPTheme, usable only through a DPCNTheme reference.
 */
package com.garmelix.forestranger.module_sign.widget.sign;

public class DPCNTheme extends DPBaseTheme {

    public int colorDeferred() {
        return 0x50B48172;
    }

    public int colorL() {
        return 0xEE888888;
    }
}
