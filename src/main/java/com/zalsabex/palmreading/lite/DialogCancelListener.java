/*
 * Cancels the AlertDialog it was built with when the clicked view is tapped;
 * SubMenuItemClickListener attaches it to the dialog's No button.
 */
package com.zalsabex.palmreading.lite;

import android.app.AlertDialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {

    private final AlertDialog dialog;
    private SubMenu menu;
	
    DialogCancelListener(SubMenu menu, AlertDialog dialog) {
    	this.menu = menu;
    	this.dialog = dialog;    	
    }
    
    @Override
    public final void onClick(View v) {
    	this.dialog.cancel();
    }
	
}
