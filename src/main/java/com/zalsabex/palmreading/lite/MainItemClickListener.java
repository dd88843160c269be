/*
 * Turns a tap on Main's list into an intent. It maps the list position to an array index by
 * subtracting one for the header. The last row opens the market search; a page value ending in
 * .html opens Content; any other value opens SubMenu with the row's title.
 */
package com.zalsabex.palmreading.lite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class MainItemClickListener implements AdapterView.OnItemClickListener {
	
    private final ArrayList<String> items;
    private Main main;
    
    MainItemClickListener(Main main, ArrayList<String> items) {
    	this.main = main;
    	this.items = items;
    }
 
    @Override
    public final void onItemClick(AdapterView parent, View v, int i, long id) {
    	
    	// Position 0 is the list header
    	String pageFile = main.pageFiles[i-1];
    	
    	Intent intent = null;
    	
    	// The last entry opens the market search for other apps
    	if (items.size() - 1 == i-1)   	    
    	{   
    	   // Tested before endsWith because pageFiles holds null for the last row; with six titles
    	   // this branch is taken for position 6 (index 5).
    	   intent = new Intent(Intent.ACTION_VIEW, 
    	Uri.parse("market://search?q=pub:publisher.example")); 	   	   	     	    
    	}    				        	
    	else if (pageFile.endsWith(".html")) {
    	    // For example position 1 gives index 0 and "01_intro.html", which Content loads from
    	    // the assets.
    	    intent = new Intent(v.getContext(), Content.class);    	    	    	    	
    		intent.putExtra("contentTitle", items.get(i-1));
    		intent.putExtra("content",pageFile);
	    }
	    else {	    	
	    	// The title, not the page value, becomes contentTitle; position 3 gives "Read From
	    	// Hand Shape", which SubMenu matches to choose its entries.
	    	intent = new Intent(v.getContext(), SubMenu.class);    	    	    	    	
    		intent.putExtra("contentTitle", items.get(i-1));
    		intent.putExtra("isAllowFullAccess", main.allowFullAccess);
	    }
    	main.startActivity(intent);
   	    	    
    }

}
