/*
 * Caches the title, icon and description views of one inflated row, so the adapters can rebind a
 * recycled row without calling findViewById again.
 */
package com.zalsabex.palmreading.lite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class RowViewHolder {
	
		private TextView title = null;
        private ImageView icon = null;
        private TextView description = null;
        
        RowViewHolder(View base) {
            this.title = base.findViewById(R.id.title);
            this.icon = base.findViewById(R.id.icon);
            this.description = base.findViewById(R.id.desc);
        }
        
        public final void hideDescription() {
        	description.setVisibility(View.GONE);
        }
        
        /**
         * All three views are set on each bind, so a recycled row keeps nothing from its previous
         * entry; the description text is always null because MenuEntry never sets it.
         */
        final void bind(MenuEntry entry) {
            title.setText(entry.getTitle());
            icon.setImageResource(entry.getIconRes());
            description.setText(entry.getDescription());
        }
}
