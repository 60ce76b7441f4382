// Stand-in for the AIR runtime's Java extension API: a value passed between ActionScript and Java.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    /** How the host hands a value in. */
    public FREObject(Object value) {
        this.value = value;
    }

    public String getAsString() {
        if (!(value instanceof String)) {
            throw new IllegalStateException("not a String: " + value);
        }
        return (String) value;
    }
}
