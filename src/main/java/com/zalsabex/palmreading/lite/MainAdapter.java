/*
 * Renders the rows of Main's items list. It reuses recycled row views, keeping a RowViewHolder in
 * each row's tag so the child views are looked up only once per inflated row.
 */
package com.zalsabex.palmreading.lite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

final class MainAdapter extends ArrayAdapter {

	private Main main;

    public MainAdapter(Main main) {
        super(main, R.layout.rowitemlayout, main.items);
        this.main = main;        
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View rowView;
        RowViewHolder viewHolder;

        // No recycled view, so a row is inflated and gets its holder and background; these steps
        // run only once per new row.
        if (convertView == null) {

            LayoutInflater inflater = main.getLayoutInflater();
            rowView = inflater.inflate(
            		R.layout.rowitemlayout, parent, false);
            
            viewHolder = new RowViewHolder(rowView);
            rowView.setTag(viewHolder);
            
            rowView.setBackgroundResource(R.drawable.centerrowbackground);
            
        }
        else {
            // A recycled row already carries the holder set as its tag when it was first inflated.
            viewHolder = (RowViewHolder) convertView.getTag();
            rowView = convertView;
        }

        // Position here excludes the list header, so it indexes items directly.
        viewHolder.bind(main.items.get(position));
        return rowView;
    }
    
    
}
