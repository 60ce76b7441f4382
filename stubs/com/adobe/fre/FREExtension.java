// Stand-in for the AIR runtime's Java extension API: the initializer that extension.xml names.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String id);

    void dispose();
}
