/*
 * Builds and updates one chat row whose body is a vertical chain of typed components (source
 * lists, markdown blocks, grid cards and list cards), each rendered as its own child of
 * llComponentJoin. updateComponents walks the incoming list by index against boundComponents. It
 * skips children whose type and content key match, rebinds same-type children through
 * refreshComponentInPlace, and inflates replacements or additions through createComponentView.
 * Markdown children keep their Markwon instance and adapter in markdownRenderers, so later chunks
 * can be re-parsed into the same view. updateStreamState switches the row between a streaming look
 * with a visible mask and a finished look with the bottom bar shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.entity.agent.ChatUIEntity;
import com.valrera.petpal.core.entity.agent.ComponentJoinUIEntity;
import com.valrera.petpal.core.entity.agent.GridCellComponentUIEntity;
import com.valrera.petpal.core.entity.agent.GridCellItemUIEntity;
import com.valrera.petpal.core.entity.agent.ListComponentUIEntity;
import com.valrera.petpal.core.entity.agent.ListItemUIEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatComponentJoinBinding;

import io.noties.markwon.Markwon;
import io.noties.markwon.recycler.MarkwonAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The child at index i of llComponentJoin, the record at index i of boundComponents and, for
 * markdown children, the markdownRenderers entry under key i are kept in step by index.
 * updateComponents edits the container and these collections together when it swaps or drops a
 * child. Any new code that adds or removes children must keep that pairing, or later diffs will
 * compare against the wrong view.
 */
public final class ChatComponentJoinViewHolder extends MarkdownViewHolder {
  /** The row's action and markdown callbacks, handed in by whoever builds the holder; the holder only keeps them. */
  public interface ActionCallback {
  }

  /** The row's component listener, handed in by whoever builds the holder; the holder only keeps it. */
  public interface ComponentListener {
  }

  /**
   * View binding for the whole row. Every view this class touches is reached through it, and
   * llComponentJoin is the container whose child order boundComponents mirrors.
   */
  public final ItemChatComponentJoinBinding binding;
  public final ActionCallback actionCallbacks;
  public final ActionCallback markdownCallbacks;
  public final ComponentListener componentListener;

  /**
   * Read in this class only to tag the stream trace log lines; no shown method assigns it, so the
   * logs print whatever was set from outside, or null.
   */
  public String chatId;
  public final String logTag = "AgentChatComponentJoinViewHolder";
  // Markdown views by component index, each with its Markwon instance and adapter
  public final LinkedHashMap<Integer, android.util.Pair> markdownRenderers = new LinkedHashMap<>();
  /**
   * One record per rendered child, in child order: the content key from
   * computeComponentContentHash, the component type string and the view itself. updateComponents
   * reads it to choose between skipping, rebinding and replacing, and writes it back after each
   * change.
   */
  public final ArrayList<BoundComponentRecord> boundComponents = new ArrayList<>();

  public long lastUpdateTime;
  /**
   * Set by updateStreamState when a streaming update first shows the mask, and reset by
   * stopStreamAnimation. While it is true, further unfinished updates do not post another
   * animation step.
   */
  public boolean streamAnimating;
  /**
   * Only printed in the start-of-animation trace line here; its value comes from code outside the
   * shown methods.
   */
  public float streamMaskY;
  /**
   * Pending task that stopStreamAnimation removes from nestScrollView's message queue before
   * clearing this field; no shown method assigns it.
   */
  public TaskRunnable streamAnimTask;

  public final String streamTraceTag = "【STREAM_ANIM_TRACE】";

  /**
   * createComponentView passes the same literal 74 straight to MarkdownRenderer.createMarkwon
   * instead of calling this method. A change to the scale has to be made in both places for
   * markdown components to match the base class.
   */
  @Override
  public final Float getTextScale() {
    return 74.0F;
  }

  public Boolean likeState;
  public int lastBoundPosition = -1;
  public int lastMeasuredPosition = -1;

  /**
   * Both lazies wrap a DimensionSupplier for this holder, and the second argument (0 or 1) selects
   * which value the supplier produces. getMaskHeight reads the second one and unboxes it as a
   * Number.
   */
  public final LazyValue listHeightLazy;
  public final LazyValue maskHeightLazy;

  public ChatComponentJoinViewHolder(ItemChatComponentJoinBinding binding, ActionCallback actionCallbacks,
      ActionCallback markdownCallbacks, ComponentListener componentListener) {
    super(binding.getRoot());

    this.binding = binding;
    this.actionCallbacks = actionCallbacks;
    this.markdownCallbacks = markdownCallbacks;
    this.componentListener = componentListener;

    this.listHeightLazy = new LazyValue(new DimensionSupplier(this, 0));
    this.maskHeightLazy = new LazyValue(new DimensionSupplier(this, 1));

    // The inner scroll view draws no overscroll glow, and because nested scrolling is disabled it
    // does not dispatch nested scroll events to its ancestors.
    this.binding.nestScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

    this.binding.nestScrollView.setNestedScrollingEnabled(false);

    // The overscroll and edge-effect settings for the list are applied only when the item view
    // already has a RecyclerView parent at construction time; for any other parent, including
    // none, that step is skipped.
    ViewParent parent = this.itemView.getParent();

    RecyclerView parentRecycler;
    if (parent instanceof RecyclerView) {
      parentRecycler = (RecyclerView) parent;
    } else {
      parentRecycler = null;
    }

    final RecyclerView rv = parentRecycler;

    if (rv != null) {
      rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
      rv.setEdgeEffectFactory(new ChatEdgeEffectFactory(0));
    }

    // Registered once per holder, so the listener gets every window attach and detach of this row
    // for as long as the holder lives.
    this.itemView.addOnAttachStateChangeListener(new StreamAttachListener(this, 0));
  }

  /**
   * Unboxes whatever the mask-height lazy yields through Number.intValue, so a supplier returning
   * a Float or a Long is truncated to an int.
   */
  public final int getMaskHeight() {
    return ((Number) this.maskHeightLazy.getValue()).intValue();
  }

  /**
   * A three-state mapping onto the two thumb icons. Null shows both in the normal state, true
   * selects only the like icon, and false selects only the dislike icon. Each icon's resource is
   * set on every call, so the previous state never lingers.
   */
  public final void setLikeState(Boolean liked) {
    ItemChatComponentJoinBinding viewBinding = this.binding;
    if (liked == null) {
      viewBinding.ivLikeTrack40.setImageResource(R.drawable.style157_ic_like_normal_alt);
      viewBinding.ivDislikeTrack41.setImageResource(R.drawable.style156_ic_dislike_normal);
      return;
    }
    viewBinding.ivLikeTrack40.setImageResource(
        liked.booleanValue() ? R.drawable.style254_ic_like_select : R.drawable.style157_ic_like_normal_alt);
    viewBinding.ivDislikeTrack41.setImageResource(!liked.booleanValue() ? R.drawable.style255_ic_dislike_select
        : R.drawable.style156_ic_dislike_normal);
  }

  /**
   * A new, unattached RecyclerView built on the row's context is returned on every call; repeated
   * calls do not share one instance.
   */
  @Override
  public final RecyclerView getRecyclerView() {
    return new RecyclerView(this.itemView.getContext());
  }

  @Override
  public final String getLogTag() {
    return this.logTag;
  }

  /**
   * Called for each stream update of the chat entity. The bottom bar and the refresh icon follow
   * their flags on every call. The top loading view is only touched when the entity has a
   * reference, and then it shows only while text is still streaming. The finished branch always
   * runs its cleanup, while the streaming branch runs only on the first unfinished update after a
   * stop.
   */
  public final void updateStreamState(final ChatUIEntity chatEntity) {
    final ItemChatComponentJoinBinding viewBinding = this.binding;

    viewBinding.llBottom.setVisibility(chatEntity.isFinishStreamText() ? View.VISIBLE : View.GONE);
    viewBinding.ivBottomRefresh.setVisibility(chatEntity.isBottomRefresh() ? View.VISIBLE : View.GONE);

    if (chatEntity.getHasReference()) {
      viewBinding.llTopLoading.setVisibility(!chatEntity.isFinishStreamText() ? View.VISIBLE : View.GONE);
    }

    // On finish, the animation is stopped first, so no queued step can show the mask again after
    // it is hidden on the next line.
    if (chatEntity.isFinishStreamText()) {
      String message = (new StringBuilder()).append(this.streamTraceTag)
          .append(" finish=true -> stop & cleanup chatId=").append(this.chatId).append(" contentH=")
          .append(viewBinding.llComponentJoin.getMeasuredHeight()).append(" lpH=")
          .append(viewBinding.nestScrollView.getLayoutParams().height).toString();
      PplogHelper.debug(this.logTag, message);
      stopStreamAnimation();
      viewBinding.vStreamMask.setVisibility(View.GONE);
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The height is reset and a layout requested only
      // when the scroll view still carries some other height, so repeated finished updates cost no
      // extra layout pass.
      if (viewBinding.nestScrollView.getLayoutParams().height != -2) {
        viewBinding.nestScrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewBinding.nestScrollView.requestLayout();
      }

    } else if (!this.streamAnimating) {
      // The flag is raised before posting, so a second unfinished update that arrives before the
      // posted step runs sees streamAnimating true and posts nothing.
      this.streamAnimating = true;
      viewBinding.vStreamMask.setVisibility(View.VISIBLE);
      String message = (new StringBuilder()).append(this.streamTraceTag).append(" start animation chatId=")
          .append(this.chatId).append(" maskY=").append(this.streamMaskY).toString();
      PplogHelper.debug(this.logTag, message);

      // Posting to llComponentJoin defers the step to a later turn of the UI thread's message loop
      // instead of running it inside this call.
      viewBinding.llComponentJoin.post(new DispatchRunnable5(this, 0));
    }
  }

  /**
   * Logs the incoming count, with 0 standing in for a null list, and the current wall-clock time,
   * then hands the list unchanged to updateComponents.
   */
  public final void onComponentListUpdated(List componentList) {
    String message =
        "【流式更新】updateComponentList 被调用: componentCount=" + (componentList != null ? componentList.size() : 0)
            + ", time=" + System.currentTimeMillis();
    PplogHelper.debug(this.logTag, message);
    updateComponents(componentList);
  }

  /**
   * Diffs the new list against boundComponents position by position. For example, with old
   * [markdown A, list B] and new [markdown A2, gridCell C, source D]: position 0 keeps its type
   * but gets a new key, so it is re-parsed in place. Position 1 changes type, so a grid card
   * replaces child 1. Position 2 is new, so a source view is appended. A null or empty list takes
   * the clear-all branch instead.
   */
  public final void updateComponents(List componentList) {
    Collection components = (Collection) componentList;
    if (components != null && !components.isEmpty()) {
      int newCount = componentList.size();
      int oldCount = this.boundComponents.size();
      PplogHelper.debug(this.logTag, "增量渲染组件连锁，新数量: " + newCount + ", 旧数量: " + oldCount);

      int index = 0;
      for (Object item : componentList) {
        int nextIndex = index + 1;
        // Kotlin-style index guard: it throws only if the running index has wrapped negative after
        // passing Integer.MAX_VALUE elements.
        if (index < 0) {
          kotlin.collections.CollectionsKt.throwIndexOverflow();
        }

        ComponentJoinUIEntity singleComponent = (ComponentJoinUIEntity) item;

        // Each component is rendered inside its own try, so an exception is logged and the loop
        // continues with the next index. The failing position keeps whatever child and record it
        // already had.
        try {
          int componentHash = computeComponentContentHash(singleComponent);

          // Positions already bound are compared on type and content key. Same type with a new key
          // is rebound on the existing view. A different type, or a grid card whose cell count
          // needs another layout, inflates a fresh view and swaps it in at the same child index.
          if (index < oldCount) {
            BoundComponentRecord oldRecord = this.boundComponents.get(index);

            // Only the type and the content key are compared. Changes to fields that
            // computeComponentContentHash does not read leave the key unchanged and land in this
            // skip branch.
            if (Intrinsics.areEqual(oldRecord.componentType, singleComponent.getComponentType())
                && oldRecord.uiHashCode == componentHash) {
              PplogHelper.debug(this.logTag, "组件 " + index + " 无变化，跳过更新");
            } else if (Intrinsics.areEqual(oldRecord.componentType, singleComponent.getComponentType())
                && !gridLayoutChanged(singleComponent, oldRecord.uiHost)) {
              // The view stays the same object and only its content is rebound, so the record is
              // rebuilt with the new key around the old view.
              this.refreshComponentInPlace(singleComponent, index, oldRecord.uiHost);
              this.boundComponents.set(index,
                  new BoundComponentRecord(componentHash, singleComponent.getComponentType(), oldRecord.uiHost));

              PplogHelper.debug(this.logTag,
                  "组件 " + index + " 原地更新，类型: " + singleComponent.getComponentType());
            } else {
              // If no view can be built (unknown type or missing grid or list data), nothing is
              // removed and the old child and record stay at this index.
              View newView = this.createComponentView(singleComponent, index);
              if (newView != null) {
                // Removing and then inserting at the same index keeps every other child's
                // position, so the index pairing with boundComponents holds.
                this.binding.llComponentJoin.removeViewAt(index);
                this.binding.llComponentJoin.addView(newView, index);
                this.boundComponents.set(index,
                    new BoundComponentRecord(componentHash, singleComponent.getComponentType(), newView));

                PplogHelper.debug(this.logTag,
                    "组件 " + index + " 替换视图，新类型: " + singleComponent.getComponentType());
              }
            }
          } else {
            // Positions past the old count are appended at the end of the container and to the end
            // of boundComponents.
            View addedView = this.createComponentView(singleComponent, index);

            if (addedView != null) {
              this.binding.llComponentJoin.addView(addedView);
              this.boundComponents.add(
                  new BoundComponentRecord(componentHash, singleComponent.getComponentType(), addedView));
              PplogHelper.debug(this.logTag,
                  "新增组件 " + index + "，类型: " + singleComponent.getComponentType());
            }
          }
        } catch (Exception e) {
          PplogHelper.errorWithThrowable(this.logTag,
              "渲染组件失败，索引: " + index + ", 类型: " + singleComponent.getComponentType(), e);
        }
        index = nextIndex;
      }

      // Surplus children are removed from the highest index down, so each removal leaves lower
      // indices unchanged. With 5 old and 3 new, index 4 goes first, then index 3, and the
      // container, the records and the markdown entries each drop the same key.
      if (oldCount > newCount) {
        for (int removeIndex = oldCount - 1; removeIndex >= newCount; --removeIndex) {
          this.binding.llComponentJoin.removeViewAt(removeIndex);
          this.boundComponents.remove(removeIndex);
          this.markdownRenderers.remove(Integer.valueOf(removeIndex));
          PplogHelper.debug(this.logTag, "移除多余组件，索引: " + removeIndex);
        }
      }

      PplogHelper.debug(this.logTag, "组件连锁增量渲染完成，共 " + componentList.size() + " 个组件");
    } else {
      // A null or empty list clears the container, the markdown renderers and the records
      // together, but only when something is bound, so repeated empty updates do nothing and log
      // nothing.
      if (!this.boundComponents.isEmpty()) {
        this.binding.llComponentJoin.removeAllViews();
        this.markdownRenderers.clear();
        this.boundComponents.clear();
        PplogHelper.debug(this.logTag, "componentList 为空，清空所有组件");
      }

    }
  }

  /**
   * Computes the key that updateComponents compares to decide whether a component changed. The
   * switch is on the type string's hashCode, and each case confirms with equals. A type that
   * matches no case, or a hash match whose equals check fails, falls through to the entity's own
   * hashCode.
   */
  public static int computeComponentContentHash(ComponentJoinUIEntity component) {
    int hash;
    switch (component.getComponentType().hashCode()) {
      case -896505829:
        if (!component.getComponentType()
            .equals("source")) {
          break;
        }

        // A source component's key is the hashCode of its whole source list, so any change to an
        // entry or to the order counts as a change.
        hash = component.getSourceComponent().hashCode();
        return hash;
      case 246938863:
        if (!component.getComponentType()
            .equals("markdown")) {
          break;
        }

        // A markdown component's key depends only on its content text. Each streamed chunk that
        // extends the text yields a new key, and the component is re-parsed in place.
        hash = component.getContent().hashCode();
        return hash;
      case 317552072:
        if (!component.getComponentType()
            .equals("gridCell")) {
          break;
        }

        hash = component.getTitle().hashCode();
        GridCellComponentUIEntity gridCell = component.getGridCellComponent();
        if (gridCell != null) {
          // With title hash T, grid title hash G and n cells with content hashes c1 and c2, the
          // key is ((G + 31T) * 31 + n) * 31 + c1, then that * 31 + c2, in wrapping int
          // arithmetic. Cell titles and icons do not feed the key.
          hash = (gridCell.getGridCellTitle().hashCode() + hash * 31) * 31;

          hash = gridCell.getCellBody().size() + hash;

          Iterator cellIterator = gridCell.getCellBody()
              .iterator();

          while (cellIterator.hasNext()) {
            hash = hash * 31 + ((GridCellItemUIEntity) cellIterator.next()).getContent()
                .hashCode();
          }
        }

        // With no grid data, the key is the title hash alone.
        return hash;
      case 3322014:
        if (!component.getComponentType()
            .equals("list")) {
          break;
        }

        hash = component.getTitle().hashCode();
        ListComponentUIEntity listComp = component.getListComponent();
        if (listComp != null) {
          // Same fold as the grid case: list title and title hash, then the item count, then each
          // item's content hash. Item fields other than content leave the key unchanged.
          hash = (listComp.getListTitle().hashCode() + hash * 31) * 31;

          hash = listComp.getList().size() + hash;

          Iterator itemIterator = listComp.getList()
              .iterator();

          while (itemIterator.hasNext()) {
            hash = hash * 31 + ((ListItemUIEntity) itemIterator.next()).getContent()
                .hashCode();
          }
        }

        return hash;
      default:
        break;
    }

    hash = component.hashCode();
    return hash;
  }

  /**
   * Rebinds new data into a view already built for the same type. Source, grid and list views are
   * rebound through the same bind methods that createComponentView uses. Markdown views are
   * re-parsed through the Markwon instance and adapter stored for them. Unknown types and failed
   * equals checks return without touching the view.
   */
  public final void refreshComponentInPlace(ComponentJoinUIEntity component, int position,
      View existingView) {
    switch (component.getComponentType().hashCode()) {
      case -896505829: {
        if (!component.getComponentType()
            .equals("source")) {
          return;
        }

        Context context = this.itemView.getContext();
        bindSourceComponent(existingView, component, context);
        PplogHelper.debug(this.logTag, "来源组件原地更新成功");
        return;
      }
      case 246938863: {
        if (!component.getComponentType()
            .equals("markdown")) {
          return;
        }

        // Only a RecyclerView can be a markdown child, so any other view is left unchanged.
        if (!(existingView instanceof RecyclerView)) {
          return;
        }

        // The entry stored under this position is used only if it holds this exact view instance.
        // Otherwise the search below looks through every stored entry for it.
        android.util.Pair rendererPair = this.markdownRenderers.get(position);

        String content;
        if (rendererPair != null && Intrinsics.areEqual(rendererPair.first, existingView)) {
          android.util.Pair renderer = (android.util.Pair) rendererPair.second;
          Markwon markdown = (Markwon) renderer.first;

          MarkwonAdapter adapter = (MarkwonAdapter) renderer.second;
          content = component.getContent();
          // Empty content returns before parsing, so the view keeps showing its previous render
          // instead of being cleared.
          if (content.length() <= 0) {
            return;
          }
          try {
            final org.commonmark.node.Node ast = markdown.parse(content);
            // Handing the new AST to the existing adapter and then notifying it rebuilds the
            // markdown blocks inside the same RecyclerView, so the row keeps its child and layout
            // params across chunks.
            adapter.setParsedMarkdown(markdown, ast);
            adapter.notifyDataSetChanged();
            PplogHelper.debug(this.logTag, "Markdown 组件原地更新成功，索引: " + position + ", 内容长度: " + content.length());
          } catch (Exception e) {
            PplogHelper.errorWithThrowable(this.logTag, "Markdown 组件原地更新失败，索引: " + position, e);
          }

          return;
        } else {
          // Fall back to looking the view up among all stored renderers
          Iterator rendererIterator = this.markdownRenderers.values()
              .iterator();

          android.util.Pair found = null;
          while (rendererIterator.hasNext()) {
            android.util.Pair candidate = (android.util.Pair) rendererIterator.next();
            if (Intrinsics.areEqual(candidate.first, existingView)) {
              found = candidate;
              break;
            }
          }
          // If no stored entry holds this view, nothing is re-rendered and nothing is logged.
          if (found != null) {
            android.util.Pair renderer = (android.util.Pair) found.second;
            Markwon markdown = (Markwon) renderer.first;

            MarkwonAdapter adapter = (MarkwonAdapter) renderer.second;
            content = component.getContent();
            if (content.length() <= 0) {
              return;
            }
            try {
              org.commonmark.node.Node ast = markdown.parse(content);
              adapter.setParsedMarkdown(markdown, ast);
              adapter.notifyDataSetChanged();
            } catch (Exception e) {
              PplogHelper.errorWithThrowable(this.logTag,
                  "Markdown 组件降级更新失败，视图: " + existingView, e);
            }
          }

          return;
        }
      }
      case 317552072: {
        if (!component.getComponentType()
            .equals("gridCell")) {
          return;
        }

        GridCellComponentUIEntity gridCell = component.getGridCellComponent();
        // Grid data missing on rebind leaves the view as it was.
        if (gridCell == null) {
          return;
        }

        // The cell count passed to the bind step selects its layout branch. gridLayoutChanged has
        // already confirmed that the existing view contains the card for that count.
        int cellCount = gridCell.getCellBody()
            .size();
        Context context = this.itemView.getContext();
        this.bindGridCellComponent(existingView, component, gridCell, cellCount, context);
        PplogHelper.debug(this.logTag, "宫格组件原地更新成功");
        return;
      }
      case 3322014: {
        if (!component.getComponentType()
            .equals("list")) {
          return;
        }

        ListComponentUIEntity listComp = component.getListComponent();
        // List data missing on rebind leaves the view as it was.
        if (listComp == null) {
          return;
        }

        Context context = this.itemView.getContext();
        this.bindListComponent(existingView, component, listComp, context);
        PplogHelper.debug(this.logTag, "列表组件原地更新成功");
        return;
      }
      default:
    }
  }

  /**
   * Reports whether a grid card has to be re-inflated because its cell count now maps to a
   * different layout. Counts up to 2 map to the two-cell card, exactly 3 to the three-cell card,
   * and 4 or more to the four-cell card. For example, a card bound with 2 cells that now has 3
   * lacks ll_join_grid_three, so the result is true. Non-grid types, missing data or a null view
   * give false.
   */
  private static boolean gridLayoutChanged(ComponentJoinUIEntity component, View existingView) {
    GridCellComponentUIEntity gridCell = component.getGridCellComponent();
    if (!"gridCell".equals(component.getComponentType()) || gridCell == null || existingView == null) {
      return false;
    }
    int cellCount = gridCell.getCellBody().size();
    int cardId = cellCount <= 2 ? com.valrera.petpal.ui_feature.agent.R.id.ll_join_grid_two
        : (cellCount <= 3 ? com.valrera.petpal.ui_feature.agent.R.id.ll_join_grid_three
            : com.valrera.petpal.ui_feature.agent.R.id.ll_join_grid_four);
    return existingView.findViewById(cardId) == null;
  }

  /**
   * Builds and binds a new child view for one component, or returns null for unknown types and for
   * grid or list components without data. For a markdown child it also registers the view, its
   * Markwon instance and its adapter under the position, so that refreshComponentInPlace can find
   * them on later updates.
   */
  public final View createComponentView(ComponentJoinUIEntity component, int position) {
    switch (component.getComponentType().hashCode()) {
      case -896505829: {
        if (!component.getComponentType()
            .equals("source")) {
          break;
        }

        Context context = this.itemView.getContext();

        // Inflating against llComponentJoin without attaching gives the view that container's
        // layout params; updateComponents does the actual add.
        View view = LayoutInflater.from(context)
            .inflate(com.valrera.petpal.ui_feature.agent.R.layout.widget_join_source, this.binding.llComponentJoin, false);

        bindSourceComponent(view, component, context);

        PplogHelper.debug(this.logTag,
            "来源组件创建成功，索引: " + position + ", 来源数量: " + component.getSourceComponent().size());

        return view;
      }
      case 246938863: {
        if (!component.getComponentType()
            .equals("markdown")) {
          break;
        }

        Context context = this.itemView.getContext();
        // Markdown is rendered by a RecyclerView per component, fed by a MarkwonAdapter and laid
        // out by a vertical LinearLayoutManager.
        RecyclerView recyclerView = new RecyclerView(context);

        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The margins are 12dp on the left, top and right and 4dp at the bottom, each truncated to
        // whole pixels. At density 2.0 that is 24, 24, 24 and 8 px.
        layoutParams.setMargins((int) (context.getResources().getDisplayMetrics().density * 12.0F),
            (int) (context.getResources().getDisplayMetrics().density * 12.0F),
            (int) (12.0F * context.getResources().getDisplayMetrics().density),
            (int) (4.0F * context.getResources().getDisplayMetrics().density));

        recyclerView.setLayoutParams(layoutParams);

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Like the outer scroll view, this list does not dispatch nested scroll events.
        recyclerView.setNestedScrollingEnabled(false);

        // With no item animator, the notifyDataSetChanged that follows every streamed chunk
        // redraws immediately, without change animations.
        recyclerView.setItemAnimator(null);

        Float textScale = 74.0F;
        Markwon markdown = MarkdownRenderer.createMarkwon(context, textScale);

        MarkwonAdapter adapter = MarkdownRenderer.createAdapter();

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        String content = component.getContent();
        // Empty content skips parsing, but the empty view is still returned and registered, so the
        // first non-empty chunk can fill it in place.
        if (content.length() > 0) {

          // A parse or bind failure is logged and the view is still returned empty, so the
          // component keeps its slot in the chain.
          try {
            org.commonmark.node.Node ast = markdown.parse(content);

            adapter.setParsedMarkdown(markdown, ast);

            adapter.notifyDataSetChanged();
          } catch (Exception e) {
            PplogHelper.errorWithThrowable(this.logTag,
                "Markdown 组件渲染失败，索引: " + position, e);
          }
        }

        Integer key = position;
        // The stored value nests two pairs: first is the RecyclerView, and second pairs the
        // Markwon instance with its adapter. refreshComponentInPlace unpacks it in exactly this
        // shape.
        android.util.Pair renderer = new android.util.Pair(recyclerView, new android.util.Pair(markdown, adapter));
        // 这里是保存的相关MARKDOWN数据
        this.markdownRenderers.put(key, renderer);

        return recyclerView;
      }
      case 317552072: {
        if (!component.getComponentType()
            .equals("gridCell")) {
          break;
        }

        Context context = this.itemView.getContext();
        GridCellComponentUIEntity gridCell = component.getGridCellComponent();
        // Missing grid data yields null with a warning. In the append branch of updateComponents
        // nothing is added for this position.
        if (gridCell == null) {
          PplogHelper.warn(this.logTag, "宫格组件数据为空，索引: " + position);
          return null;
        }

        int cellCount = gridCell.getCellBody()
            .size();

        // Uses the same count thresholds as gridLayoutChanged (up to 2, exactly 3, 4 or more). The
        // two must stay identical, or in-place rebinding would look for views the inflated layout
        // does not have.
        int layoutResId = cellCount <= 2
            ? com.valrera.petpal.ui_feature.agent.R.layout.widget_join_grid_two
            : (cellCount <= 3 ? com.valrera.petpal.ui_feature.agent.R.layout.widget_join_grid_three
                : com.valrera.petpal.ui_feature.agent.R.layout.widget_join_grid_four);

        View view = LayoutInflater.from(context)
            .inflate(layoutResId, this.binding.llComponentJoin, false);

        this.bindGridCellComponent(view, component, gridCell, cellCount, context);
        PplogHelper.debug(this.logTag,
            "宫格组件创建成功，索引: " + position + ", 单元格数量: " + cellCount);

        return view;
      }
      case 3322014: {
        if (!component.getComponentType()
            .equals("list")) {
          break;
        }

        Context context = this.itemView.getContext();
        ListComponentUIEntity listComp = component.getListComponent();
        // Missing list data yields null with a warning, like the grid case.
        if (listComp == null) {
          PplogHelper.warn(this.logTag, "列表组件数据为空，索引: " + position);
          return null;
        }

        View view = LayoutInflater.from(context)
            .inflate(com.valrera.petpal.ui_feature.agent.R.layout.widget_join_list, this.binding.llComponentJoin, false);

        this.bindListComponent(view, component, listComp, context);
        PplogHelper.debug(this.logTag,
            "列表组件创建成功，索引: " + position + ", 列表项数量: " + listComp.getList().size());

        return view;
      }
      default:
        break;
    }

    // Types outside the four handled here are logged and produce no view.
    PplogHelper.log(this.logTag, "未知的组件类型: " + component.getComponentType());
    return null;
  }

  /**
   * Fills the source list inside a source card. The first bind sets a vertical layout manager and
   * a new JoinSourceAdapter. A later bind reuses an existing JoinSourceAdapter by swapping in the
   * new list reference and notifying it, and replaces an adapter of any other class with a new
   * one.
   */
  public static void bindSourceComponent(View view, ComponentJoinUIEntity component, Context context) {
    RecyclerView rvSource = (RecyclerView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.rv_join_source);
    if (rvSource.getAdapter() == null) {
      rvSource.setLayoutManager(new LinearLayoutManager(context));

      rvSource.setAdapter(new JoinSourceAdapter(component.getSourceComponent()));
    } else {
      RecyclerView.Adapter currentAdapter = rvSource.getAdapter();

      JoinSourceAdapter adapter;
      if (currentAdapter instanceof JoinSourceAdapter) {
        adapter = (JoinSourceAdapter) currentAdapter;
      } else {
        adapter = null;
      }

      if (adapter != null) {
        List<String> sourceList = component.getSourceComponent();

        adapter.items = sourceList;
        adapter.notifyDataSetChanged();
      } else {
        rvSource.setAdapter(new JoinSourceAdapter(component.getSourceComponent()));
      }
    }
  }

  /**
   * Fills a list card. The outer title shows only when it is non-empty. The title row shows only
   * when the list title is non-empty, and then takes an optional colour and an optional icon
   * loaded through Glide. The card gets a rounded background when a background colour is given.
   * Items go through a ListComponentAdapter that is reused across binds when one is already set.
   */
  public final void bindListComponent(View view, ComponentJoinUIEntity component, ListComponentUIEntity listComp, Context context) {
    TextView tvTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_title);
    LinearLayout llListCard = (LinearLayout) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.ll_join_list);
    LinearLayout llListTitle = (LinearLayout) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.ll_list_title);
    TextView tvListTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_list_title);
    ImageView ivListIcon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_list_title_icon);
    RecyclerView rvList = (RecyclerView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.rv_join_list);

    if (component.getTitle().length() > 0) {
      tvTitle.setVisibility(View.VISIBLE);

      tvTitle.setText((CharSequence) component.getTitle());
    } else {
      tvTitle.setVisibility(View.GONE);
    }

    if (listComp.getListTitle().length() > 0) {
      llListTitle.setVisibility(View.VISIBLE);

      tvListTitle.setText((CharSequence) listComp.getListTitle());
      // Color.parseColor throws on strings it cannot read. That is caught and logged here, so the
      // title keeps the colour it already had. An empty colour string also leaves the current
      // colour as is.
      if (listComp.getTitleColor().length() > 0) {
        try {
          tvListTitle.setTextColor(Color.parseColor(listComp.getTitleColor()));
        } catch (Exception e) {
          PplogHelper.warnWithThrowable(this.logTag,
              "解析标题颜色失败: " + listComp.getTitleColor(), e);
        }
      }

      if (listComp.getListIcon().length() > 0) {
        Glide.with(context).load(listComp.getListIcon()).into(ivListIcon);

        ivListIcon.setVisibility(View.VISIBLE);
      } else {
        ivListIcon.setVisibility(View.GONE);
      }
    } else {
      llListTitle.setVisibility(View.GONE);
    }

    // A background colour that fails to parse is logged and leaves the card's existing background
    // unchanged.
    if (listComp.getBackcolor().length() > 0) {
      try {
        applyRoundedBackground(llListCard, Color.parseColor(listComp.getBackcolor()), context);
      } catch (Exception e) {
        PplogHelper.warnWithThrowable(this.logTag,
            "解析背景颜色失败: " + listComp.getBackcolor(), e);
      }
    }

    // The first bind installs the layout manager and adapter. Later binds swap the item list into
    // the existing adapter and call notifyDataSetChanged, so the RecyclerView instance is not
    // rebuilt.
    if (rvList.getAdapter() == null) {
      rvList.setLayoutManager(new LinearLayoutManager(context));

      rvList.setAdapter(new ListComponentAdapter(listComp.getList()));
    } else {
      RecyclerView.Adapter currentAdapter = rvList.getAdapter();

      ListComponentAdapter adapter;
      if (currentAdapter instanceof ListComponentAdapter) {
        adapter = (ListComponentAdapter) currentAdapter;
      } else {
        adapter = null;
      }

      if (adapter != null) {
        List<ListItemUIEntity> items = listComp.getList();

        adapter.items = items;
        adapter.notifyDataSetChanged();
      } else {
        rvList.setAdapter(new ListComponentAdapter(listComp.getList()));
      }
    }
  }

  /**
   * Fills a grid card whose layout was chosen by cell count. The three branches repeat one pattern
   * on their own view ids: the outer title, the title row with colour and icon, the rounded
   * background, and then up to 2, 3 or 4 cells. The count must select the same layout that was
   * inflated, since a lookup for an id the layout lacks returns null.
   */
  public final void bindGridCellComponent(View view, ComponentJoinUIEntity component, GridCellComponentUIEntity gridCell,
      int cellCount, Context context) {
    TextView tvTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_title);
    if (cellCount <= 2) {
      LinearLayout llGridCard = (LinearLayout) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.ll_join_grid_two);
      LinearLayout llGridTitle = (LinearLayout) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.ll_grid_two_title);
      TextView tvGridTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_two_title);
      ImageView ivGridIcon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_two_title_icon);
      ImageView subIcon1 = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_two_left_sub_title_icon);
      TextView tvLeftTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_two_left_sub_title);
      TextView tvLeftContent = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_two_left_sub_content);
      ImageView ivRightIcon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_two_right_sub_title_icon);
      TextView tvRightTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_two_right_sub_title);
      TextView tvRightContent = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_two_right_sub_content);
      // The outer title's visibility is set on every bind, but its text is set only when
      // non-empty. A hidden title may keep its old text.
      tvTitle.setVisibility(component.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
      if (component.getTitle().length() > 0) {
        tvTitle.setText((CharSequence) component.getTitle());
      }

      if (gridCell.getGridCellTitle().length() > 0) {
        llGridTitle.setVisibility(View.VISIBLE);
        tvGridTitle.setText((CharSequence) gridCell.getGridCellTitle());
        if (gridCell.getTitleColor().length() > 0) {
          try {
            tvGridTitle.setTextColor(Color.parseColor(gridCell.getTitleColor()));
          } catch (Exception e) {
            PplogHelper.warnWithThrowable(this.logTag,
                "解析标题颜色失败: " + gridCell.getTitleColor(), e);
          }
        }

        if (gridCell.getGridCellIcon().length() > 0) {
          Glide.with(context).load(gridCell.getGridCellIcon()).into(ivGridIcon);
          ivGridIcon.setVisibility(View.VISIBLE);
        } else {
          ivGridIcon.setVisibility(View.GONE);
        }
      } else {
        llGridTitle.setVisibility(View.GONE);
      }

      if (gridCell.getBackcolor().length() > 0) {
        try {
          applyRoundedBackground(llGridCard, Color.parseColor(gridCell.getBackcolor()), context);
        } catch (Exception e) {
          PplogHelper.warnWithThrowable(this.logTag,
              ("解析背景颜色失败: " + gridCell.getBackcolor()), e);
        }
      }

      // Only the first two cells are read. Cell slots beyond the available cells are not touched,
      // so on a rebind they keep whatever they showed before.
      List cells = CollectionUtils.take((Iterable) gridCell.getCellBody(), 2);
      if (!((Collection) cells).isEmpty()) {
        GridCellItemUIEntity leftCell = (GridCellItemUIEntity) cells.get(0);
        if (leftCell.getIcon().length() > 0) {
          Glide.with(context).load(leftCell.getIcon()).into(subIcon1);
          subIcon1.setVisibility(View.VISIBLE);
        } else {
          subIcon1.setVisibility(View.GONE);
        }

        tvLeftTitle.setText((CharSequence) leftCell.getTitle());
        tvLeftContent.setText((CharSequence) leftCell.getContent());
      }

      if (cells.size() > 1) {
        GridCellItemUIEntity rightCell = (GridCellItemUIEntity) cells.get(1);
        if (rightCell.getIcon().length() > 0) {
          Glide.with(context).load(rightCell.getIcon()).into(ivRightIcon);
          ivRightIcon.setVisibility(View.VISIBLE);
        } else {
          ivRightIcon.setVisibility(View.GONE);
        }

        tvRightTitle.setText((CharSequence) rightCell.getTitle());
        tvRightContent.setText((CharSequence) rightCell.getContent());
      }
    } else {
      // Exactly three cells select the left, middle and right slots of the three-cell card.
      if (cellCount <= 3) {
        LinearLayout llGridCard = (LinearLayout) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.ll_join_grid_three);
        LinearLayout llGridTitle = (LinearLayout) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.ll_grid_three_title);
        TextView tvGridTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_three_title);
        ImageView ivGridIcon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_three_title_icon);
        ImageView subIcon1 = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_three_left_sub_title_icon);
        TextView tvLeftTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_three_left_sub_title);
        TextView tvLeftContent = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_three_left_sub_content);
        ImageView ivMiddleIcon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_three_middle_sub_title_icon);
        TextView tvMiddleTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_three_middle_sub_title);
        TextView tvMiddleContent = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_three_middle_sub_content);
        ImageView ivRightIcon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_three_right_sub_title_icon);
        TextView tvRightTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_three_right_sub_title);
        TextView tvRightContent = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_three_right_sub_content);
        tvTitle.setVisibility(component.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
        if (component.getTitle().length() > 0) {
          tvTitle.setText((CharSequence) component.getTitle());
        }

        if (gridCell.getGridCellTitle().length() > 0) {
          llGridTitle.setVisibility(View.VISIBLE);
          tvGridTitle.setText((CharSequence) gridCell.getGridCellTitle());
          if (gridCell.getTitleColor().length() > 0) {
            try {
              tvGridTitle.setTextColor(Color.parseColor(gridCell.getTitleColor()));
            } catch (Exception e) {
              PplogHelper.warnWithThrowable(this.logTag,
                  "解析标题颜色失败: " + gridCell.getTitleColor(), e);
            }
          }

          if (gridCell.getGridCellIcon().length() > 0) {
            Glide.with(context).load(gridCell.getGridCellIcon()).into(ivGridIcon);
            ivGridIcon.setVisibility(View.VISIBLE);
          } else {
            ivGridIcon.setVisibility(View.GONE);
          }
        } else {
          llGridTitle.setVisibility(View.GONE);
        }

        if (gridCell.getBackcolor().length() > 0) {
          try {
            applyRoundedBackground(llGridCard, Color.parseColor(gridCell.getBackcolor()), context);
          } catch (Exception e) {
            PplogHelper.warnWithThrowable(this.logTag,
                ("解析背景颜色失败: " + gridCell.getBackcolor()), e);
          }
        }

        // Up to three cells are read, filling the left, middle and right slots in list order.
        List cells = CollectionUtils.take((Iterable) gridCell.getCellBody(), 3);
        if (!((Collection) cells).isEmpty()) {
          GridCellItemUIEntity leftCell = (GridCellItemUIEntity) cells.get(0);
          if (leftCell.getIcon().length() > 0) {
            Glide.with(context).load(leftCell.getIcon()).into(subIcon1);
            subIcon1.setVisibility(View.VISIBLE);
          } else {
            subIcon1.setVisibility(View.GONE);
          }

          tvLeftTitle.setText((CharSequence) leftCell.getTitle());
          tvLeftContent.setText((CharSequence) leftCell.getContent());
        }

        if (cells.size() > 1) {
          GridCellItemUIEntity middleCell = (GridCellItemUIEntity) cells.get(1);
          if (middleCell.getIcon().length() > 0) {
            Glide.with(context).load(middleCell.getIcon()).into(ivMiddleIcon);
            ivMiddleIcon.setVisibility(View.VISIBLE);
          } else {
            ivMiddleIcon.setVisibility(View.GONE);
          }

          tvMiddleTitle.setText((CharSequence) middleCell.getTitle());
          tvMiddleContent.setText((CharSequence) middleCell.getContent());
        }

        if (cells.size() > 2) {
          GridCellItemUIEntity rightCell = (GridCellItemUIEntity) cells.get(2);
          if (rightCell.getIcon().length() > 0) {
            Glide.with(context).load(rightCell.getIcon()).into(ivRightIcon);
            ivRightIcon.setVisibility(View.VISIBLE);
          } else {
            ((View) ivRightIcon).setVisibility(View.GONE);
          }

          tvRightTitle.setText((CharSequence) rightCell.getTitle());
          tvRightContent.setText((CharSequence) rightCell.getContent());
          return;
        }
      } else {
        // Four or more cells use the two-by-two card.
        LinearLayout llGridCard = (LinearLayout) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.ll_join_grid_four);
        LinearLayout llGridTitle = (LinearLayout) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.ll_grid_four_title);
        TextView tvGridTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_four_title);
        ImageView ivGridIcon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_four_title_icon);
        ImageView subIcon1 = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_four_left1_sub_title_icon);
        TextView tvLeftTitle = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_four_left1_sub_title);
        TextView tvLeft1Content = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_four_left1_sub_content);
        ImageView ivRight1Icon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_four_right1_sub_title_icon);
        TextView tvRight1Title = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_four_right1_sub_title);
        TextView tvRight1Content = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_four_right1_sub_content);
        ImageView ivLeft2Icon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_four_left2_sub_title_icon);
        TextView tvLeft2Title = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_four_left2_sub_title);
        TextView tvLeft2Content = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_four_left2_sub_content);
        ImageView ivRight2Icon = (ImageView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.iv_grid_four_right2_sub_title_icon);
        TextView tvRight2Title = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_four_right2_sub_title);
        TextView tvRight2Content = (TextView) view.findViewById(com.valrera.petpal.ui_feature.agent.R.id.tv_grid_four_right2_sub_content);
        tvTitle.setVisibility(component.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
        if (component.getTitle().length() > 0) {
          tvTitle.setText((CharSequence) component.getTitle());
        }

        if (gridCell.getGridCellTitle().length() > 0) {
          llGridTitle.setVisibility(View.VISIBLE);
          tvGridTitle.setText((CharSequence) gridCell.getGridCellTitle());
          if (gridCell.getTitleColor().length() > 0) {
            try {
              tvGridTitle.setTextColor(Color.parseColor(gridCell.getTitleColor()));
            } catch (Exception e) {
              PplogHelper.warnWithThrowable(this.logTag,
                  "解析标题颜色失败: " + gridCell.getTitleColor(), e);
            }
          }

          if (gridCell.getGridCellIcon().length() > 0) {
            Glide.with(context).load(gridCell.getGridCellIcon()).into(ivGridIcon);
            ivGridIcon.setVisibility(View.VISIBLE);
          } else {
            ivGridIcon.setVisibility(View.GONE);
          }
        } else {
          llGridTitle.setVisibility(View.GONE);
        }

        if (gridCell.getBackcolor().length() > 0) {
          try {
            applyRoundedBackground(llGridCard, Color.parseColor(gridCell.getBackcolor()), context);
          } catch (Exception e) {
            PplogHelper.warnWithThrowable(this.logTag,
                ("解析背景颜色失败: " + gridCell.getBackcolor()), e);
          }
        }

        // At most four cells are shown; with 6 cells, the fifth and sixth are not displayed,
        // although all six still feed the content key.
        List cells = CollectionUtils.take((Iterable) gridCell.getCellBody(), 4);
        if (!((Collection) cells).isEmpty()) {
          GridCellItemUIEntity left1Cell = (GridCellItemUIEntity) cells.get(0);
          if (left1Cell.getIcon().length() > 0) {
            Glide.with(context).load(left1Cell.getIcon()).into(subIcon1);
            subIcon1.setVisibility(View.VISIBLE);
          } else {
            subIcon1.setVisibility(View.GONE);
          }

          tvLeftTitle.setText((CharSequence) left1Cell.getTitle());
          tvLeft1Content.setText((CharSequence) left1Cell.getContent());
        }

        // Index 1 fills the top-right slot and index 2 the bottom-left one, so the list order runs
        // across each row before moving down.
        if (cells.size() > 1) {
          GridCellItemUIEntity right1Cell = (GridCellItemUIEntity) cells.get(1);
          if (right1Cell.getIcon().length() > 0) {
            Glide.with(context).load(right1Cell.getIcon()).into(ivRight1Icon);
            ivRight1Icon.setVisibility(View.VISIBLE);
          } else {
            ivRight1Icon.setVisibility(View.GONE);
          }

          tvRight1Title.setText((CharSequence) right1Cell.getTitle());
          tvRight1Content.setText((CharSequence) right1Cell.getContent());
        }

        if (cells.size() > 2) {
          GridCellItemUIEntity left2Cell = (GridCellItemUIEntity) cells.get(2);
          if (left2Cell.getIcon().length() > 0) {
            Glide.with(context).load(left2Cell.getIcon()).into(ivLeft2Icon);
            ivLeft2Icon.setVisibility(View.VISIBLE);
          } else {
            ((View) ivLeft2Icon).setVisibility(View.GONE);
          }

          tvLeft2Title.setText((CharSequence) left2Cell.getTitle());
          tvLeft2Content.setText((CharSequence) left2Cell.getContent());
        }

        if (cells.size() > 3) {
          GridCellItemUIEntity right2Cell = (GridCellItemUIEntity) cells.get(3);
          if (right2Cell.getIcon().length() > 0) {
            Glide.with(context).load(right2Cell.getIcon()).into(ivRight2Icon);
            ivRight2Icon.setVisibility(View.VISIBLE);
          } else {
            ((View) ivRight2Icon).setVisibility(View.GONE);
          }

          tvRight2Title.setText((CharSequence) right2Cell.getTitle());
          tvRight2Content.setText((CharSequence) right2Cell.getContent());
          return;
        }
      }

    }
  }

  /**
   * Clears the animating flag, removes any pending stream task from nestScrollView's queue and
   * forgets the task, then logs the stop. It can be called when nothing is running; the removal is
   * simply skipped.
   */
  public final void stopStreamAnimation() {
    this.streamAnimating = false;
    TaskRunnable task = this.streamAnimTask;
    if (task != null) {
      this.binding.nestScrollView.removeCallbacks(task);
    }

    this.streamAnimTask = null;
    String message = (new StringBuilder()).append(this.streamTraceTag)
        .append(" stopStreamAnimation chatId=")
        .append(this.chatId)
        .toString();

    PplogHelper.debug(this.logTag, message);
  }

  /**
   * Replaces the view's background with a new solid rectangle with an 8dp corner radius; at
   * density 3.0 that radius is 24 px. Each call builds a new drawable, so no previous background
   * state carries over.
   */
  public static void applyRoundedBackground(LinearLayout view, int color, Context context) {
    GradientDrawable drawable = new GradientDrawable();

    drawable.setShape(GradientDrawable.RECTANGLE);

    drawable.setCornerRadius(AndroidFastFuncKt.dpToPxF(8.0F, context));

    drawable.setColor(color);

    view.setBackground(drawable);
  }
}
