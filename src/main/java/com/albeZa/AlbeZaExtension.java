/*
 * AIR native extension entry point; createContext ignores the id and returns a new
 * DreamBoxAndroidAneContext.
 */
package com.albeZa;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AlbeZaExtension implements FREExtension{
	@Override
	public void initialize() {			
	
	}
		

	@Override
	public FREContext createContext(String id) {	
		return new DreamBoxAndroidAneContext(); 
		
	}

	@Override
	public void dispose() {
	
	}

}
