/*
 * Turns a list of directory items into RecyclerView rows with four layouts: action, section
 * header, contact or group, and footer. getItemViewType returns the item type's ordinal, and
 * onCreateViewHolder maps it back through DirectoryListItemType.entries, so the two stay in step
 * only while both use the same enum. onBindViewHolder picks its work by holder class. It sends
 * clicks to itemClickListener with code 0 for action rows and 1 for contact and group rows.
 */
package unnamed

import unnamed.MultiTypeListAdapter as BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.DirectoryListItemType
import com.valrera.petpal.core.entity.message.DirectoryListItemUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.message.databinding.ItemDirectoryActionBinding
import com.valrera.petpal.ui_feature.message.databinding.ItemDirectoryFooterBinding
import com.valrera.petpal.ui_feature.message.databinding.ItemDirectorySectionBinding
import com.valrera.petpal.ui_feature.message.databinding.ItemDirectoryUserBinding

class DirectoryListAdapter(
    private val itemClickListener: (DirectoryListItemUiEntity, Int) -> Boolean,
) : BaseListAdapter<DirectoryListItemUiEntity>(MultiTypeDiffCallback.KIND_ONE) {

    /**
     * The value returned here must be a valid index into DirectoryListItemType.entries, since
     * onCreateViewHolder indexes that list with it.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when covers every enum entry with no else, so a new item type will not compile until
        // it gets a branch here.
        return when (DirectoryListItemType.entries[viewType]) {
            DirectoryListItemType.Action -> ActionViewHolder(
                ItemDirectoryActionBinding.inflate(inflater, parent, false)
            )

            DirectoryListItemType.Section -> SectionViewHolder(
                ItemDirectorySectionBinding.inflate(inflater, parent, false)
            )

            // Contacts and groups share one layout and holder, so one bind branch serves both.
            DirectoryListItemType.Contact,
            DirectoryListItemType.Group -> DirectoryUserViewHolder(
                ItemDirectoryUserBinding.inflate(inflater, parent, false)
            )

            DirectoryListItemType.Footer -> DirectoryFooterViewHolder(
                ItemDirectoryFooterBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // This is null for the last row, and the user-row divider rule then treats the row as
        // ending its group.
        val nextItem = currentList.getOrNull(position + 1)
        when (holder) {
            is ActionViewHolder -> holder.binding.apply {
                tvTitle.text = item.title
                // The badge is set to not muted and dot only, with the count taken from the item,
                // before refreshDisplay is called.
                widgetDisturbUnread.disturbStatus = false
                widgetDisturbUnread.unreadCount = item.badgeCount
                widgetDisturbUnread.showDotOnly = true
                widgetDisturbUnread.refreshDisplay()
                root.setClickDebounce { itemClickListener(item, 0) }
                // Only the new-friends action shows the thin divider, and only the groups action
                // shows the thick one.
                viewBottomDivider.isVisible = item.id == "action:new_friends"
                viewBottomThickDivider.isGone = item.id != "action:groups"
            }

            is SectionViewHolder -> holder.binding.apply {
                tvSection.text = item.sectionTitle
            }

            is DirectoryUserViewHolder -> holder.binding.apply {
                ivAvatar.setUrl(item.avatarUrl)
                tvTitle.text = holder.highlightKeyword(item.title, item.highlightText)
                tvSubtitle.isVisible = item.subtitle.isNotBlank()
                tvSubtitle.text = holder.highlightKeyword(item.subtitle, item.highlightText)
                // Rows are recycled, so both branches set the color, text style and subtitle
                // margin; setting them in one branch only would leave a recycled row with the
                // other style.
                if (item.isSearchResultStyle) {
                    DirectoryUserViewHolder.applyTextStyle(tvTitle, R.color.color329_contacts_search_result_title, 24, 16f)
                    DirectoryUserViewHolder.applyTextStyle(tvSubtitle, R.color.color330_contacts_search_result_subtitle, 18, 13f)
                    DirectoryUserViewHolder.setTopMarginDp(tvSubtitle, 0)
                } else {
                    DirectoryUserViewHolder.applyTextStyle(tvTitle, R.color.color020_semantic_text_secondary, 24, 16f)
                    DirectoryUserViewHolder.applyTextStyle(tvSubtitle, R.color.color021_semantic_text_tertiary, 18, 13f)
                    DirectoryUserViewHolder.setTopMarginDp(tvSubtitle, 4)
                }
                // The divider shows only in normal style and only where the next row has a
                // different type or there is none. For example, a contact followed by a group gets
                // a divider, and a contact followed by a contact does not.
                viewBottomDivider.isVisible =
                    !item.isSearchResultStyle && (nextItem == null || nextItem.type != item.type)
                root.setClickDebounce { itemClickListener(item, 1) }
                // The avatar is part of the row: it reports the same row click.
                ivAvatar.setClickDebounce { itemClickListener(item, 1) }
            }

            is DirectoryFooterViewHolder -> holder.binding.apply {
                tvFooter.text = item.title
            }
        }
    }

    class ActionViewHolder(val binding: ItemDirectoryActionBinding) : RecyclerView.ViewHolder(binding.root)

    class SectionViewHolder(val binding: ItemDirectorySectionBinding) : RecyclerView.ViewHolder(binding.root)
}
