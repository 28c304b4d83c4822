/*
 * Shows pet breeds as one flat scrolling list: an optional popular-breeds grid first, then a
 * letter header before each group of breed names. submitBreeds turns the raw lists into section,
 * header and breed items and submits them; getItemViewType maps each item class to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. The popular breeds
 * are not rows of the flat list; they are kept in items and handed to a nested grid adapter when
 * the section row binds, so before submitBreeds runs that grid gets an empty list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemBreedHeaderBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemBreedNameBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemPopularBreedsSectionBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class BreedListAdapter extends BaseListAdapter {

    public final Function1 listener;

    /**
     * Holds the popular breeds, not the flat list; it starts empty and is replaced on every
     * submitBreeds call.
     */
    public List items;

    public BreedListAdapter(Function1 listener) {
        super(new MultiTypeDiffCallback(8));
        this.listener = listener;
        items = CollectionsKt.emptyList();
    }

    /**
     * Rebuilds the whole flat list on each call and hands it to submitList. For example, breeds
     * whose first letters are b, A and empty, in that order, give the keys B, A and #; sorting
     * yields #, A, B because # comes before capital letters, so the rows read header #, its breed,
     * header A, its breed, header B, its breed.
     */
    public final void submitBreeds(ArrayList<PetBreedUiEntity> allBreeds, ArrayList<PetBreedUiEntity> popularBreeds) {
        // 保存热门品种引用
        this.items = popularBreeds;

        ArrayList<BreedListItem> result = new ArrayList<>();

        // 添加热门品种章节
        if (!items.isEmpty()) {
            // 热门品种
            result.add(PopularSectionItem.INSTANCE);
        }

        // 按照字母分组
        LinkedHashMap<String, List<PetBreedUiEntity>> groupedBreeds = new LinkedHashMap<>();

        for (PetBreedUiEntity breed : allBreeds) {
            // 没有首字母的都放入 # 分组
            String firstLetter = breed.getFirstLetter();
            Character character = kotlin.text.StringsKt.firstOrNull(firstLetter);
            String letter;
            if (character != null) {
                // Upper-casing with Locale.ROOT makes b and B land in one group whatever the
                // device locale is.
                letter = String.valueOf(character).toUpperCase(Locale.ROOT);
            }else{
                letter = "#";
            }

            List<PetBreedUiEntity> breedsInGroup = groupedBreeds.get(letter);
            if (breedsInGroup == null) {
                breedsInGroup = new ArrayList<>();
                groupedBreeds.put(letter, breedsInGroup);
            }
            breedsInGroup.add(breed);
        }

        // 按字母顺序处理分组
        TreeMap<String, List<PetBreedUiEntity>> sortedGroups = new TreeMap<>(groupedBreeds);

        for (Map.Entry<String, List<PetBreedUiEntity>> entry : sortedGroups.entrySet()) {
            String letter = entry.getKey();
            List<PetBreedUiEntity> breedsForLetter = entry.getValue();

            if (!breedsForLetter.isEmpty()) {
                result.add(new BreedHeaderItem(Objects.requireNonNull(letter)));
                for (PetBreedUiEntity breedItem : breedsForLetter) {
                    result.add(new PetBreedItem(breedItem));
                }
            }
        }

        submitList(result);
    }

    @Override
    public int getItemViewType(int position) {
        // 获取当前位置的列表项
        BreedListItem item = (BreedListItem) getItem(position);
        // 根据列表项的类型确定对应的视图类型
        if (item instanceof PopularSectionItem) {
            return 0; // 热门品种章节视图类型
        } else if (item instanceof BreedHeaderItem) {
            return 1; // 品种字母标题视图类型
        } else if (item instanceof PetBreedItem) {
            return 2; // 品种名称项视图类型
        } else {
            ThrowHelpers.throwUnsupportedOperation();
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PopularBreedsViewHolder) {
            PopularBreedsViewHolder popularBreedsViewHolder = (PopularBreedsViewHolder) holder;
            List popularBreeds = this.items;
            // 首次绑定时创建热门品种网格
            if (popularBreedsViewHolder.popularAdapter == null) {
                GridItemAdapter gridItemAdapter = new GridItemAdapter(popularBreedsViewHolder.listener, 1);
                RecyclerView recyclerViewPopularBreeds = popularBreedsViewHolder.binding.recyclerViewPopularBreeds;
                recyclerViewPopularBreeds.setAdapter(gridItemAdapter);
                // Four columns, vertical orientation (1 is GridLayoutManager.VERTICAL), not
                // reversed.
                recyclerViewPopularBreeds.setLayoutManager(new GridLayoutManager(recyclerViewPopularBreeds.getContext(),
                        4, 1, false));
                popularBreedsViewHolder.popularAdapter = gridItemAdapter;
            }
            AppLogger.log("BreedChildPopularListViewHolder", "breeds: " + popularBreeds);
            BaseListAdapter popularAdapter = popularBreedsViewHolder.popularAdapter;
            if (popularAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popularAdapter");
                throw null;
            }
            // The current popular list is resubmitted on every bind, so a later submitBreeds shows
            // new popular breeds once this row is rebound.
            popularAdapter.submitList(popularBreeds);
        } else if (holder instanceof BreedHeaderViewHolder) {
            Object itemAtPosition = getItem(position);
            BreedHeaderItem breedHeaderItem = (BreedHeaderItem) itemAtPosition;
            BreedHeaderViewHolder breedHeaderViewHolder = (BreedHeaderViewHolder) holder;
            String heading = breedHeaderItem.title;
            breedHeaderViewHolder.binding.textViewLetter.setText(heading);
        } else if (holder instanceof BreedNameViewHolder) {
            Object itemAtPosition = getItem(position);
            PetBreedItem petBreedItem = (PetBreedItem) itemAtPosition;
            BreedNameViewHolder breedNameViewHolder = (BreedNameViewHolder) holder;
            PetBreedUiEntity breed = petBreedItem.breed;
            breedNameViewHolder.binding.textViewBreedName.setText(breed.getName());
            // The click listener is reset on each bind so a recycled row reports the breed it now
            // shows, not an earlier one.
            breedNameViewHolder.binding.getRoot().setOnClickListener(v -> breedNameViewHolder.listener.invoke(breed));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder bind;
        if (viewType == 0) {
            // 创建热门品种视图持有者
            ItemPopularBreedsSectionBinding inflate = ItemPopularBreedsSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The popular section and the breed rows both get the adapter's listener, so picks
            // from the grid and from the list reach the same callback.
            bind = new PopularBreedsViewHolder(inflate, listener);
        } else if (viewType == 1) {
            // 创建品种字母标题视图持有者
            ItemBreedHeaderBinding inflate2 = ItemBreedHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            bind = new BreedHeaderViewHolder(inflate2);
        } else if (viewType == 2) {
            // 创建品种名称项视图持有者
            ItemBreedNameBinding inflate3 = ItemBreedNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            bind = new BreedNameViewHolder(inflate3, listener);
        } else {
            // Any view type other than 0, 1 or 2 ends here.
            Checks.fail("Unknown view type: " + viewType);
            return null;
        }
        return bind;
    }

}
