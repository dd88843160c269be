package com.zalsabex.palmreading.lite;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Closes the get-full dialog when its Yes button is pressed and asks the market for the full
 * edition, whose package is this one without its ".lite" ending.
 */
final class GetFullClickListener implements View.OnClickListener {

    private final AlertDialog dialog;
    private SubMenu menu;
	
    GetFullClickListener(SubMenu menu, AlertDialog dialog) {
    	this.menu = menu;
    	this.dialog = dialog;    	
    }
    
    @Override
    public final void onClick(View v) {
    	this.dialog.dismiss();
    	String fullPackage = menu.getPackageName().replaceFirst("\\.lite$", "");
    	menu.startActivity(new Intent(Intent.ACTION_VIEW,
    			Uri.parse("market://details?id=" + fullPackage)));
    }
	
}
