/*
 * Shows the splash layout and starts a SplashThread. That thread waits up to three seconds and
 * then opens Main. A touch ends the wait early by notifying on the same thread object the thread
 * waits on.
 */
package com.zalsabex.palmreading.lite;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;

public class SplashScreen  extends Activity {
   
    private Thread thread;
    
    @Override
    public void onCreate(Bundle icicle) {
            super.onCreate(icicle);
            setContentView(R.layout.splashscreen);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            thread = new SplashThread(this,this);
            thread.start();
       
    }       

    // A touch wakes the splash thread so it continues before the timeout
    @Override public boolean onTouchEvent(MotionEvent evt) {
           if (evt.getAction() == MotionEvent.ACTION_DOWN){
                   // notifyAll requires holding the thread's monitor, the same one SplashThread
                   // holds around its wait.
                   synchronized (thread){
                           thread.notifyAll();
                   }
           }
           return true;
   }
    
            
}
