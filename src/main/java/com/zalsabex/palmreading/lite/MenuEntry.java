/*
 * Holds the title and icon resource of one list row. Main and SubMenu set them, and RowViewHolder
 * reads them. The description has no setter, so getDescription always returns null.
 */
package com.zalsabex.palmreading.lite;

public final class MenuEntry {
	
    private String title;
    private int iconRes;
    private String description;

    public final String getTitle() {
        return title;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setTitle(String title) {
        this.title = title;
        
    }


    public final int getIconRes() {
        return iconRes;
    }

    public final String getDescription() {
        return description;
    }

}
