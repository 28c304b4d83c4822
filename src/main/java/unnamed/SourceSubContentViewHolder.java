/*
 * Row holder that looks up the tv_source_sub_content TextView once, when it is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.agent.R;

public final class SourceSubContentViewHolder extends RecyclerView.ViewHolder {
   public final TextView subContent;

   public SourceSubContentViewHolder(View view) {
      super(view);
      // findViewById returns null if the inflated layout has no view with this id.
      this.subContent = (TextView)view.findViewById(R.id.tv_source_sub_content);
   }
}
