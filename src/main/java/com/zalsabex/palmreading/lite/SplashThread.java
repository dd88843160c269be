/*
 * Waits on its own monitor for up to 3000 ms, or until SplashScreen's touch handler calls
 * notifyAll. Then, unless the splash is already finishing, it finishes the splash and starts Main.
 */
package com.zalsabex.palmreading.lite;

import android.content.Intent;

final class SplashThread  extends Thread {

	private final SplashScreen context;
	private SplashScreen activity;
	
     SplashThread(SplashScreen activity, SplashScreen context) {
    	 	super();    	 	
            this.activity = activity;
            this.context = context;
    }
        
    @Override
    public final void run() {
            try {
                  // wait needs this monitor, and SplashScreen notifies on the same object.
                  synchronized (this){
                        wait(3000);
                  }
            } 
            catch(InterruptedException e) {}

            // Back has already left the splash, so nothing is opened.
            if (activity.isFinishing()){
                  return;
            }

            // Finishing the splash first means it is not on the back stack once Main opens; an
            // interrupt also leads here, just as a timeout does.
            activity.finish();

            Intent intent = new Intent();
            intent.setClass(context, Main.class);            
            activity.startActivity(intent);
    }	
	
}
