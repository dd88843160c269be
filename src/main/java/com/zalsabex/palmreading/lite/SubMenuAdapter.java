/*
 * Renders SubMenu's items as rows. It works like MainAdapter, reusing recycled rows through a
 * RowViewHolder kept in each row's tag. The difference is that the description view is hidden once
 * when a row is first inflated.
 */
package com.zalsabex.palmreading.lite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public final class SubMenuAdapter extends ArrayAdapter {

	private SubMenu menu;

    public SubMenuAdapter(SubMenu menu) {
        super(menu, R.layout.rowitemlayout, menu.items);
        this.menu = menu;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View rowView;
        RowViewHolder viewHolder;

        // No recycled view, so a new row is inflated and given its holder, hidden description and
        // background.
        if (convertView == null) {

            LayoutInflater inflater = menu.getLayoutInflater();
            rowView = inflater.inflate(
            		R.layout.rowitemlayout, parent, false);
            
            viewHolder = new RowViewHolder(rowView);
            // Done only for new rows; a recycled row keeps the GONE visibility it was given when
            // it was first inflated.
            viewHolder.hideDescription();
            
            rowView.setTag(viewHolder);
                   
            rowView.setBackgroundResource(R.drawable.centerrowbackground);
            
        }
        else {
            // The holder stored as the tag of a recycled row is reused as is.
            viewHolder = (RowViewHolder) convertView.getTag();
            rowView = convertView;
        }

        // Position excludes the header, so it indexes items directly.
        viewHolder.bind(menu.items.get(position));
        return rowView;
    }
}
