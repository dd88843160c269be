/*
 * Builds the top-level menu. Three parallel arrays hold the title, icon and page value of each row
 * by the same index. The titles become MenuEntry items, which MainAdapter renders under a
 * non-selectable header. MainItemClickListener later reads pageFiles and allowFullAccess from this
 * activity to decide whether a tap opens a page, a SubMenu or the market search.
 */
package com.zalsabex.palmreading.lite;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Main extends Activity {

	private MainAdapter adapter = null;
	private ListView listView;	
	
	List<MenuEntry> items;
	/**
	 * Starts false and is handed to every SubMenu opened from here as isAllowFullAccess, where it
	 * decides whether later page entries open or show the full-version dialog.
	 */
	boolean allowFullAccess = false;
	String[] pageFiles = null;
	
	
	@Override
    public void onCreate(Bundle icicle) {
            super.onCreate(icicle);
            setContentView(R.layout.main);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            
            TextView title = findViewById(R.id.maintitle);
            
            title.setText(R.string.app_name);
            
            items = new ArrayList<MenuEntry>(); 
            
            ArrayList<String> titleItems = new ArrayList<String>();
			
            titleItems.add("Introduction");
			titleItems.add("Major and Minor Hands");
			titleItems.add("Read From Hand Shape");
			titleItems.add("Read From Major Lines");
			titleItems.add("Read From Minor Lines");
			titleItems.add("Other Interesting App");
			
			
            // Sized from the title count, so index i here, in titleItems and in pageFiles all
            // describe the same row.
            int iconRes[] = new int[titleItems.size()];
            
            iconRes[0] = R.drawable.intro_icn;
            iconRes[1] = R.drawable.hands_icn;
			iconRes[2] = R.drawable.handshape_icn;
			iconRes[3] = R.drawable.majorlines_icn;
			iconRes[4] = R.drawable.minorlines_icn;
			iconRes[5] = R.drawable.otherinterestingapp_icn;	
            
            // Entries that are not .html files name a sub menu to open
            pageFiles = new String[titleItems.size()];
            
            // Only five of the six slots are filled; index 5 stays null, and MainItemClickListener
            // handles the last row before it reads the page value.
            pageFiles[0] = "01_intro.html";
            pageFiles[1] = "02_major.html";
            pageFiles[2] = "Read From Hand Shape";
            pageFiles[3] = "Read From Major Lines";            
            pageFiles[4] = "Read From Minor Lines";
            
            // Runs once per title; it must finish before MainAdapter is created, because the
            // adapter takes items as its backing list.
            for(int i = 0; i <= titleItems.size()-1; i++) {
                MenuEntry entry = new MenuEntry();
                entry.setTitle(titleItems.get(i));
                entry.setIconRes(iconRes[i]);
                items.add(entry);
            }

        adapter = new MainAdapter(this);
        
        listView = findViewById(R.id.listview);        	           
     
        LayoutInflater inflater = getLayoutInflater();
        
        View viewHeader = inflater.inflate(R.layout.mainlistheader,
        	     findViewById(R.id.centerrowitemlayout));
        				           
        viewHeader.setBackgroundResource(R.drawable.mainheaderbg);	
        
        // With isSelectable false the header cannot be tapped, but it still takes list position 0,
        // so click positions are one higher than the array indexes.
        listView.addHeaderView(viewHeader, null, false);
        
        listView.setAdapter(adapter);		       
                
        
	    listView.setOnItemClickListener(new MainItemClickListener(this,titleItems));
        
            
    }     
	
}
