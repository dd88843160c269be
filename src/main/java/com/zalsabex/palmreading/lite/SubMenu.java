/*
 * Builds a second-level menu whose entries depend on the "contentTitle" extra. The title is
 * compared case-insensitively against a fixed set of section names. The matching branch fills
 * parallel title, icon and page arrays and sets the header background. The resulting MenuEntry
 * items feed SubMenuAdapter, and SubMenuItemClickListener reads pageFiles and allowFullAccess from
 * this activity at tap time. Page values ending in .html open Content. In the major lines branch
 * the values are section names instead, so a tap reopens this activity one level deeper and
 * carries allowFullAccess along.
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

public class SubMenu extends Activity {
	private SubMenuAdapter adapter = null;
	private ListView listView;
	
	/**
	 * Indexed like the rows without the header. A value ending in .html is an asset page for
	 * Content; any other value marks the row as a further sub menu. It stays null when no branch
	 * matches.
	 */
	String[] pageFiles = null;
	/**
	 * Copied from the isAllowFullAccess extra and passed unchanged to any deeper SubMenu. When
	 * false, page rows after the second show the full-version dialog.
	 */
	boolean allowFullAccess = false;
	
	/**
	 * The backing list of SubMenuAdapter; the constructor reads it, so it must be filled before
	 * the adapter is created.
	 */
	List<MenuEntry> items;

	/**
	 * Used both as the heading text and as the key that selects the branch below.
	 */
	private String contentTitle;
	
	@Override
    public void onCreate(Bundle icicle) {
            super.onCreate(icicle);
            // Reuses Main's layout, so the maintitle and listview ids found below are the same as
            // in Main.
            setContentView(R.layout.main);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);        
            
            // getBoolean gives false when the key is absent; getExtras itself must be non-null,
            // which holds for both callers since each puts two extras.
            allowFullAccess = this.getIntent().getExtras().getBoolean("isAllowFullAccess");                                    
            // Must be present: equalsIgnoreCase below is called on it.
            contentTitle  = this.getIntent().getExtras().getString("contentTitle");
            
            
            items = new ArrayList<MenuEntry>(); 
            
            // Also handed to SubMenuItemClickListener, which passes the tapped title on as the
            // contentTitle of a deeper SubMenu.
            ArrayList<String> titleItems = new ArrayList<String>();
            
            // Stays null if no branch matches; the loop below then runs zero times, so it is never
            // read.
            int iconRes[] = null;
            
            TextView title = findViewById(R.id.maintitle);
            
            title.setText(contentTitle);
            
            LayoutInflater inflater = getLayoutInflater();
            
            // Inflated before the branches so each one can set its own header background.
            View viewHeader = inflater.inflate(R.layout.mainlistheader,
            	     findViewById(R.id.centerrowitemlayout));
            
            // Reached from Main's third row. All eleven pages end in .html, so each tap opens
            // Content. With full access off only Earth Hand and Air Hand open, and the other nine
            // show the dialog.
            if (contentTitle.equalsIgnoreCase("Read From Hand Shape")) {
            	titleItems.add("Earth Hand");
                titleItems.add("Air Hand");
                titleItems.add("Fire Hand");
                titleItems.add("Water Hand");
                titleItems.add("Elementary Hand");
                titleItems.add("Practical Hand");
                titleItems.add("Spatulate Hand");
                titleItems.add("Conic Hand");
                titleItems.add("Physhic Hand");
                titleItems.add("Philosophical Hand");
                titleItems.add("Mixed Hand");                
                
                // Sized from the title count, so one index ties a title, icon and page together.
                // An added title whose icon slot is left unset keeps resource id 0. One whose page
                // slot is left unset stays null, which breaks the endsWith call in
                // SubMenuItemClickListener.
                iconRes = new int[titleItems.size()];
                
                iconRes[0] = R.drawable.handshape1_icn;
                iconRes[1] = R.drawable.handshape2_icn;
                iconRes[2] = R.drawable.handshape3_icn;
                iconRes[3] = R.drawable.handshape4_icn;
                iconRes[4] = R.drawable.handshape5_icn;
                iconRes[5] = R.drawable.handshape6_icn;
                iconRes[6] = R.drawable.handshape7_icn;
                iconRes[7] = R.drawable.handshape8_icn;
                iconRes[8] = R.drawable.handshape9_icn;
                iconRes[9] = R.drawable.handshape10_icn;
                iconRes[10] = R.drawable.handshape11_icn;                                
             
                pageFiles = new String[titleItems.size()];
                
                pageFiles[0] = "03_1_earth.html";
                pageFiles[1] = "03_2_air.html";
                pageFiles[2] = "03_3_fire.html";
                pageFiles[3] = "03_4_water.html";
                pageFiles[4] = "03_5_elementary.html";
                pageFiles[5] = "03_6_practical.html";
                pageFiles[6] = "03_7_spatulate.html";
                pageFiles[7] = "03_8_conic.html"; 
                pageFiles[8] = "03_9_psychic.html"; 
                pageFiles[9] = "03_10_philosophical.html"; 
                pageFiles[10] = "03_11_mixed.html"; 
               
                // Each branch sets its own header background; when no branch matches, the header
                // keeps whatever the layout defines.
                viewHeader.setBackgroundResource(R.drawable.handshape_headerbg);
            }
            else if (contentTitle.equalsIgnoreCase("Read From Major Lines")) {
                titleItems.add("Heart Line");
                titleItems.add("Head Line");
                titleItems.add("Life Line");
                titleItems.add("Destiny Line");
                
                iconRes = new int[titleItems.size()];
                
                iconRes[0] = R.drawable.heartline1_icn;
                iconRes[1] = R.drawable.headline1_icn;
                iconRes[2] = R.drawable.lifeline1_icn;
                iconRes[3] = R.drawable.majorlines4_icn;
                
                pageFiles = new String[titleItems.size()];
                
                // These only need to not end in .html; the deeper SubMenu is chosen by the tapped
                // title from titleItems. Each title must equal one of the branch names below, for
                // example "Heart Line" selects the next branch.
                pageFiles[0] = "Heart Line";
                pageFiles[1] = "Head Line";
                pageFiles[2] = "Life Line";
                pageFiles[3] = "Destiny Line";
                
                viewHeader.setBackgroundResource(R.drawable.majorlines_headerbg);
            }
            else if (contentTitle.equalsIgnoreCase("Heart Line")) {
                
                titleItems.add("Physical Heart Line");
                titleItems.add("Metal Heart Line");
                titleItems.add("Heart Line Ending Below 1st Finger");
                titleItems.add("Heart Line Ending Below 2nd Finger");
                titleItems.add("Heart Line Ending Below 1st & 2nd Finger");
                
                iconRes = new int[titleItems.size()];
                
                iconRes[0] = R.drawable.heartline1_icn;
                iconRes[1] = R.drawable.heartline2_icn;
                iconRes[2] = R.drawable.heartline3_icn;
                iconRes[3] = R.drawable.heartline4_icn;
                iconRes[4] = R.drawable.heartline5_icn;
                
                pageFiles = new String[titleItems.size()];
            
                pageFiles[0] = "04_1_1_physical_heart.html";
                pageFiles[1] = "04_1_2_metal_heart.html";
                pageFiles[2] = "04_1_3_heart_line_ending1.html";
                pageFiles[3] = "04_1_4_heart_line_ending2.html";
                pageFiles[4] = "04_1_5_heart_line_ending3.html";
                
                viewHeader.setBackgroundResource(R.drawable.heartline_headerbg);
            }
            else if (contentTitle.equalsIgnoreCase("Head Line")) {
                
                titleItems.add("Unimaginative Head Line");
                titleItems.add("Imaginative Creative Head Line");
                titleItems.add("Writer Fork");
                titleItems.add("Head Line With Distinct Bend at The End");
                titleItems.add("Head Line Joined to Lift Line");
                titleItems.add("Gap Between Head & Life Line");
                
                iconRes = new int[titleItems.size()];
                
                iconRes[0] = R.drawable.headline1_icn;
                iconRes[1] = R.drawable.headline2_icn;
                iconRes[2] = R.drawable.headline3_icn;
                iconRes[3] = R.drawable.headline4_icn;
                iconRes[4] = R.drawable.headline5_icn;
                iconRes[5] = R.drawable.headline6_icn;
                
                pageFiles = new String[titleItems.size()];
                
                pageFiles[0] = "04_2_1_unimaginative.html";
                pageFiles[1] = "04_2_2_imaginative_creative.html";
                pageFiles[2] = "04_2_3_writer_fork.html";
                pageFiles[3] = "04_2_4_head_line.html";
                pageFiles[4] = "04_2_5_head_line2.html";
                pageFiles[5] = "04_2_6_gap_between.html";
                
                viewHeader.setBackgroundResource(R.drawable.headline_headerbg);
            }
            else if (contentTitle.equalsIgnoreCase("Life Line")) {
                
                titleItems.add("Life Line Come Across Palm");
                titleItems.add("Life Line Hugs The Thumb");
                titleItems.add("Sister Line");
                titleItems.add("Worry Lines");
                titleItems.add("Square");
                
                iconRes = new int[titleItems.size()];
                iconRes[0] = R.drawable.lifeline1_icn;
                iconRes[1] = R.drawable.lifeline2_icn;
                iconRes[2] = R.drawable.lifeline3_icn;
                iconRes[3] = R.drawable.lifeline4_icn;
                iconRes[4] = R.drawable.lifeline5_icn;
                
                
                pageFiles = new String[titleItems.size()];
                
                pageFiles[0] = "04_3_1_life_line_coming.html";
                pageFiles[1] = "04_3_2_lift_line_that_hugs.html";
                pageFiles[2] = "04_3_3_sister_line.html";
                pageFiles[3] = "04_3_4_worry_lines.html";
                pageFiles[4] = "04_3_5_square.html";

                viewHeader.setBackgroundResource(R.drawable.lifeline_headerbg);
            }
            else if (contentTitle.equalsIgnoreCase("Destiny Line")) {
                
                titleItems.add("Destiny");
                titleItems.add("Starting Position");
                titleItems.add("Ending Position");
                titleItems.add("Double Destiny Line");
                
                iconRes = new int[titleItems.size()];
                iconRes[0] = R.drawable.majorlines1_icn;
                iconRes[1] = R.drawable.majorlines2_icn;
                iconRes[2] = R.drawable.majorlines3_icn;
                iconRes[3] = R.drawable.majorlines4_icn;
                
                pageFiles = new String[titleItems.size()];
                
                pageFiles[0] = "04_4_destiny.html";
                pageFiles[1] = "04_5_starting_position.html";
                pageFiles[2] = "04_6_ending_position.html";
                pageFiles[3] = "04_7_double_destiny_line.html";

                viewHeader.setBackgroundResource(R.drawable.majorlines_headerbg);
            }
            else if (contentTitle.equalsIgnoreCase("Read From Minor Lines")) {
                
                titleItems.add("Girdle of Venus");
                titleItems.add("Hepatica");
                titleItems.add("Sun Line");
                titleItems.add("Ring of Solomon");
                titleItems.add("Sympathy Line");
                titleItems.add("Ring of Saturn");
                titleItems.add("Rascettes");
                titleItems.add("Via Lasciva");
                titleItems.add("Medical Stigmata");
                titleItems.add("Family Chain");
                titleItems.add("Relationship Lines");
                titleItems.add("Children Lines");
                titleItems.add("Travel Lines");
                titleItems.add("Intuition Line");
                titleItems.add("Simian Crease");
                
                iconRes = new int[titleItems.size()];
                iconRes[0] = R.drawable.minorlines1_icn;
                iconRes[1] = R.drawable.minorlines2_icn;
                iconRes[2] = R.drawable.minorlines3_icn;
                iconRes[3] = R.drawable.minorlines4_icn;
                iconRes[4] = R.drawable.minorlines5_icn;
                iconRes[5] = R.drawable.minorlines6_icn;
                iconRes[6] = R.drawable.minorlines7_icn;
                iconRes[7] = R.drawable.minorlines8_icn;
                iconRes[8] = R.drawable.minorlines9_icn;
                iconRes[9] = R.drawable.minorlines10_icn;
                iconRes[10] = R.drawable.minorlines11_icn;
                iconRes[11] = R.drawable.minorlines12_icn;
                iconRes[12] = R.drawable.minorlines13_icn;
                iconRes[13] = R.drawable.minorlines14_icn;
                iconRes[14] = R.drawable.minorlines15_icn;
                
                pageFiles = new String[titleItems.size()];
                
                pageFiles[0] = "05_1_girdle_of_venus.html";
                pageFiles[1] = "05_2_hepatica.html";
                pageFiles[2] = "05_3_sun_line.html";
                pageFiles[3] = "05_4_ring_of_solomon.html";
                pageFiles[4] = "05_5_sympathy_line.html";
                pageFiles[5] = "05_6_ring_of_saturn.html";
                pageFiles[6] = "05_7_rascettes.html";
                pageFiles[7] = "05_8_via_lasciva.html";
                pageFiles[8] = "05_9_medical_stigmata.html";
                pageFiles[9] = "05_10_family_chain.html";
                pageFiles[10] = "05_11_relationship_line.html";
                pageFiles[11] = "05_12_children_lines.html";
                pageFiles[12] = "05_13_travel_lines.html";
                pageFiles[13] = "05_14_intuition_lines.html";
                pageFiles[14] = "05_15_simian_crease.html";
                
                viewHeader.setBackgroundResource(R.drawable.minorlines_headerbg);
            }
            
            
            
            

            // Builds one MenuEntry per title with its icon at the same index; the description is
            // left unset.
            for(int i = 0; i <= titleItems.size()-1; i++) {
                MenuEntry entry = new MenuEntry();
                entry.setTitle(titleItems.get(i));
                entry.setIconRes(iconRes[i]);
                items.add(entry);
            }
            

        // Created after items is filled, because the adapter takes that list in its constructor.
        adapter = new SubMenuAdapter(this);
        
        listView = findViewById(R.id.listview);        	    
        
	    // The header takes list position 0, which is why SubMenuItemClickListener subtracts one
	    // from each position.
	    listView.addHeaderView(viewHeader, null, false);
	    
        listView.setAdapter(adapter);		
	                        
        // The listener gets this activity for pageFiles and allowFullAccess, and titleItems for
        // the titles of deeper sub menus.
        listView.setOnItemClickListener(new SubMenuItemClickListener(this,titleItems));

	}
}
