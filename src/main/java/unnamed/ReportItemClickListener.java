package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

/**
 * Click on one of the three buttons of an identification report row: kind 0, 1 and 2 call the holder's first,
 * second and third listener with the row's position read at click time and the clicked view. A missing listener
 * ignores the click.
 */
public final class ReportItemClickListener implements View.OnClickListener {
    public final ReportStatusViewHolder holder;
    public final int position;
    public final int kind;

    public ReportItemClickListener(ReportStatusViewHolder holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Function2 listener = kind == 0 ? holder.firstListener : kind == 1 ? holder.secondListener : holder.thirdListener;
        int current = holder.getBindingAdapterPosition();
        if (listener != null && current != RecyclerView.NO_POSITION) {
            listener.invoke(Integer.valueOf(current), view);
        }
    }
}
