package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Custom pages of the business_widget NavLoopViewPager (setDataSource): the caller's factory makes
 * each page's holder from the pager, its binder fills it with (holder, item, real index), and its
 * item comparison (null = equals) drives the list diff. Looping mirrors the pages as ImageAdapter
 * does: page 0 shows the last item, pages 1..N the items in order, page N+1 the first item.
 */
public final class DataAdapter extends BaseListAdapter<Object, RecyclerView.ViewHolder> {
    public final Function1 viewHolderFactory;
    public final Function3 bindViewHolder;
    public boolean loopEnabled;

    public DataAdapter(Function1 viewHolderFactory, Function3 bindViewHolder, final Function2 diffCallback, boolean loopEnabled) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                if (diffCallback == null) {
                    return oldItem.equals(newItem);
                }
                return Boolean.TRUE.equals(diffCallback.invoke(oldItem, newItem));
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewHolderFactory = viewHolderFactory;
        this.bindViewHolder = bindViewHolder;
        this.loopEnabled = loopEnabled;
    }

    public final void submitData(List dataList) {
        submitItems(dataList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) viewHolderFactory.invoke(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int size = getCurrentList().size();
        if (size == 0) {
            return;
        }
        int index = position;
        if (loopEnabled && size > 1) {
            if (position == 0) {
                index = size - 1;
            } else if (position == size + 1) {
                index = 0;
            } else {
                index = position - 1;
            }
        }
        bindViewHolder.invoke(holder, getCurrentList().get(index), Integer.valueOf(index));
    }

    @Override
    public int getItemCount() {
        int size = getCurrentList().size();
        return (loopEnabled && size > 1) ? size + 2 : size;
    }
}
