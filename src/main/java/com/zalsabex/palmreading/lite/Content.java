/*
 * Shows one bundled HTML page full screen in a WebView, in portrait. The page comes from the
 * "content" extra of the starting intent, which MainItemClickListener and SubMenuItemClickListener
 * fill with an asset file name.
 */
package com.zalsabex.palmreading.lite;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class Content extends Activity { 

	@Override
    public void onCreate(Bundle icicle) { 
            super.onCreate(icicle); 
            
            // The intent must carry extras: getExtras() returns null for an intent started without
            // any, and both reads here call through it.
            String content  = this.getIntent().getExtras().getString("content");
            String contentTitle  = this.getIntent().getExtras().getString("contentTitle");
            
            setContentView(R.layout.content); 
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            
            WebView browser = findViewById(R.id.webview);
          			   
          	browser.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
          	
         	browser.getSettings().setJavaScriptEnabled(true); 
         	
         	String currentFolder = "file:///android_asset/contents/";
	    	
	    	browser.loadUrl(currentFolder + content);
         		
         	browser.setHorizontalScrollBarEnabled(false); 
         	browser.setVerticalScrollbarOverlay(true);         	
         	browser.setBackgroundColor(Color.BLACK);    
    }
   
         
}
