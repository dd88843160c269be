/*
 * Turns a tap on SubMenu's list into an action. The list position minus one for the header indexes
 * pageFiles and the titles. A page ending in .html opens Content, except that rows after the
 * second show a dialog built from the fullalertdialog layout when full access is off. Any other
 * value opens a deeper SubMenu with the tapped title.
 */
package com.zalsabex.palmreading.lite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.ArrayList;

final class SubMenuItemClickListener implements AdapterView.OnItemClickListener {
	
    /**
     * Row titles, in the same order as the page values in SubMenu's pageFiles.
     */
    private final ArrayList<String> items;
    private SubMenu menu;
    
    SubMenuItemClickListener(SubMenu menu, ArrayList<String> items) {
		this.menu = menu;    	
    	this.items = items;
    }
 
    @Override
    public final void onItemClick(AdapterView parent, View v, int i, long id) {    	
    	
    	Intent intent;    	
    	
    	// Position 0 is the list header
    	String pageFile = menu.pageFiles[i-1];
		
    	// Position 1 is the first row (index 0); the header at position 0 cannot be tapped because
    	// it was added as not selectable.
    	if (pageFile.endsWith(".html")) {
    		// Only indexes 0 and 1 bypass the check; for example position 3 gives index 2, which
    		// shows the dialog when full access is off.
    		if (i-1 > 1) {
    			if (!menu.allowFullAccess) {    				
    				LayoutInflater inflater = 
    						(LayoutInflater) menu.getApplicationContext().
    						getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    				
    				View layout = inflater.inflate(R.layout.fullalertdialog, 
    						menu.findViewById(R.id.layout_root));   				
    				             
    				AlertDialog.Builder builder = new AlertDialog.Builder(menu);
    				builder.setView(layout);
    				
    				// The dialog is created before the buttons are wired, because both click
    				// listeners need a reference to it.
    				final AlertDialog alertDialog = builder.create();
    				
    				Button getFullbtNo = layout.findViewById(R.id.getFullbtNo);
    		    	// The No button cancels the dialog and leaves the sub menu in place.
    		    	getFullbtNo.setOnClickListener(new DialogCancelListener(menu,alertDialog));    		    	
    		    	
    		    	Button getFullbtYes = layout.findViewById(R.id.getFullbtYes);
    		    	// The Yes button gets the same menu and dialog.
    		    	getFullbtYes.setOnClickListener(new GetFullClickListener(menu,alertDialog));     		    	
    		    	
    		        alertDialog.show();
    			}     
    			else {
    				// With full access every page row opens the same way as the first two.
    				intent = new Intent(v.getContext(), Content.class);    	    	    	    	
	    	    	intent.putExtra("content",	pageFile);	    	    	
	    	    	menu.startActivity(intent);
    			}
    		}
    		else {
    			intent = new Intent(v.getContext(), Content.class);    	    	    	    	
	    	    	intent.putExtra("content",	pageFile);
	    	    	menu.startActivity(intent);
    		}
	    	
    	}
    	else {
	    	// The full-access flag is passed on unchanged, so deeper sub menus apply the same
	    	// check.
	    	intent = new Intent(v.getContext(), SubMenu.class);    	    
	    	intent.putExtra("contentTitle",	items.get(i-1));
	    	intent.putExtra("isAllowFullAccess", menu.allowFullAccess);
	    	menu.startActivity(intent);
    	}
    }

}
