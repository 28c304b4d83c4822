/*
 * Shows one developer info row: it inflates item_dev_info into itself and fills in a title, a
 * description and an optional time from a BasicData item.
 */
package com.valrera.petpal.ui_feature.dev;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrera.petpal.core.entity.widget.listview.BasicData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DevInfoItemView extends LinearLayout {
   /**
    * Each view owns its formatter, which shows times as hours, minutes and seconds in the default
    * time zone.
    */
   public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
   public final TextView titleView;
   public final TextView contentView;
   public final TextView timeView;

   public DevInfoItemView(Context context) {
      super(context);
      // Passing attachToRoot as true makes this LinearLayout the parent of the inflated children,
      // so the lookups below find them.
      LayoutInflater.from(context).inflate(R$layout.item_dev_info, this, true);
      this.titleView = (TextView)this.findViewById(R$id.tvTitle);
      this.contentView = (TextView)this.findViewById(R$id.tvContent);
      this.timeView = (TextView)this.findViewById(R$id.tvTime);
   }

   public final void bindItem(BasicData item) {
      this.titleView.setText(item.getItemName());
      this.contentView.setText(item.getDescription());
      // A time of 0 or less counts as absent; the text is then cleared so a reused view does not
      // keep an earlier time.
      if (item.getItemTime() > 0L) {
         this.timeView.setText(this.timeFormat.format(new Date(item.getItemTime())));
         return;
      }

      this.timeView.setText("");
   }
}
