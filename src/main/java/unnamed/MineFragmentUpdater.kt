/*
 * MineFragmentUpdater is a FlowCollector that writes each value emitted by the mine view model
 * into the MineFragment views, and caseIndex fixes which branch one instance runs. Each branch
 * casts the value to its own type, so pairing an index with a flow of another type throws at emit
 * time. Most branches only set text, images or visibility, but cases 8 and 17 and the default
 * branch also change fragment state or call notifyPetIdentityGuideTargetIfReady. The default
 * branch reads the view model's allPets value when it runs, so its result depends on the pet list
 * held at that moment.
 */
package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.ui_feature.mine.MineFragment
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Applies values emitted by the mine view model to the matching part of the
 * [MineFragment] UI; [caseIndex] selects which part is updated.
 */
class MineFragmentUpdater(
    private val fragment: MineFragment,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Each case casts value to the type its flow emits, and a value of another type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        // caseIndex never changes for an instance, and every index other than 0 to 17 falls into
        // the pet-scroll branch.
        when (caseIndex) {
            0 -> fragment.binding.sivUserAvatar.setUrl(value as String)
            1 -> fragment.renderVipStyle((value as Number).toInt())
            2 -> fragment.binding.tvGrowthValue.text = value as String
            // Going through Number and then toInt drops any fraction, so an emitted 120.7 shows as
            // 120.
            3 -> fragment.binding.tvGrowthNeed.text = "升级还需" + (value as Number).toInt() + "成长值"
            4 -> fragment.binding.viewGrowthProgress.setProgress((value as Number).toFloat())
            5 -> {
                fragment.binding.tvUserMemberBuy.text =
                    if ((value as String) == "renew") "会员续费" else "开通会员"
            }
            6 -> {
                // The first part picks the display and the second is a millisecond timestamp. With
                // -1 the line shows the expired text, and with 0 it is hidden and cleared. Any
                // other value keeps it visible, with the prefix and a yyyy-MM-dd date when the
                // timestamp is above 0 and empty text otherwise.
                val nf = value as Pair2
                val intValue = (nf.first as Number).toInt()
                val longValue = (nf.second as Number).toLong()
                if (intValue != -1) {
                    if (intValue != 0) {
                        fragment.binding.tvMemberExpireTime.visibility = View.VISIBLE
                        fragment.binding.tvMemberExpireTime.text = if (longValue > 0) {
                            ConcatFormatter.concat(
                                "有效期至",
                                ConcatFormatter.formatMillis(
                                    longValue,
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                )
                            )
                        } else {
                            ""
                        }
                    } else {
                        fragment.binding.tvMemberExpireTime.visibility = View.GONE
                        fragment.binding.tvMemberExpireTime.text = ""
                    }
                } else {
                    fragment.binding.tvMemberExpireTime.visibility = View.VISIBLE
                    fragment.binding.tvMemberExpireTime.text = "会员已过期"
                }
            }
            7 -> fragment.binding.llMineNote.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            8 -> {
                val versionValue = (value as Number).toInt()
                // Only a positive version that differs from the last handled one acts. If version
                // 3 has been handled and 3 arrives again, nothing happens, so each request runs
                // once.
                if (versionValue > 0 && versionValue != fragment.handledPetIdentityGuideTargetRequestVersion) {
                    PplogHelper.debug(
                        "MineFragment",
                        "PetIdentityGuide requestVersion collect version=$versionValue handled=${fragment.handledPetIdentityGuideTargetRequestVersion}"
                    )
                    fragment.handledPetIdentityGuideTargetRequestVersion = versionValue
                    // The version is recorded and the pending flag is set before the notify call,
                    // so that call already sees the request.
                    fragment.pendingPetIdentityGuideTargetRequest = true
                    fragment.notifyPetIdentityGuideTargetIfReady()
                }
            }
            9 -> {
                val avatar = value as String
                // A blank string, empty or whitespace only, hides the view and skips the Glide
                // load, so the hidden view keeps any image loaded earlier.
                fragment.binding.ivUserAvatar.visibility = if (avatar.isBlank()) View.GONE else View.VISIBLE
                if (!avatar.isBlank()) {
                    Glide.with(fragment)
                        .load(avatar)
                        .into(fragment.binding.ivUserAvatar)
                }
            }
            10 -> fragment.binding.userNiceNameSexWidget.setNiceName(value as String)
            11 -> {
                val userIdShow = value as String
                val isEmpty = userIdShow.isBlank()
                // The ID text and the copy icon always share one visibility, and a blank ID also
                // clears the text.
                fragment.binding.tvUserShowId.visibility = if (isEmpty) View.GONE else View.VISIBLE
                fragment.binding.ivCopyUserShowId.visibility = if (isEmpty) View.GONE else View.VISIBLE
                fragment.binding.tvUserShowId.text = if (isEmpty) "" else "ID：$userIdShow"
            }
            12 -> fragment.binding.userNiceNameSexWidget.setSex(value as Boolean?)
            13 -> fragment.binding.llMiniB.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            14 -> {
                val isDoctor = value as Boolean
                fragment.binding.llReportListUserInquiry.visibility = if (isDoctor) View.GONE else View.VISIBLE
                fragment.binding.llReportListDoctorInquiry.visibility = if (isDoctor) View.VISIBLE else View.GONE
            }
            15 -> fragment.binding.tvEnergyTotal.text = (value as Number).toInt().toString()
            16 -> {
                val nf = value as Pair2
                val userType = (nf.first as Number).toInt()
                val petLicenseLevel = (nf.second as Number).toInt()
                // A negative level is clamped to 0, which hides the whole level block. For
                // example, -2 hides it, while 3 shows the block and produces the text "V3用户".
                val adjustedLicenseLevel = if (petLicenseLevel >= 0) petLicenseLevel else 0
                val hasLicenseLevel = adjustedLicenseLevel > 0
                fragment.binding.clUserLevel.visibility = if (hasLicenseLevel) View.VISIBLE else View.GONE
                if (!hasLicenseLevel) {
                    fragment.binding.tvLevelTag.visibility = View.GONE
                    fragment.binding.ivVipLevelTag.visibility = View.GONE
                } else {
                    // When the resolver returns null, the level-name image is hidden rather than
                    // left showing an older resource.
                    val levelNameResId = fragment.resolveLevelNameResId(userType, adjustedLicenseLevel)
                    if (levelNameResId != null) {
                        fragment.binding.ivUserLevelName.visibility = View.VISIBLE
                        fragment.binding.ivUserLevelName.setImageResource(levelNameResId)
                    } else {
                        fragment.binding.ivUserLevelName.visibility = View.GONE
                    }
                    fragment.binding.tvLevelTag.text = "V${adjustedLicenseLevel}用户"
                    val vipLevelTagResId = fragment.resolveVipLevelTagResId(adjustedLicenseLevel)
                    // When userType is 1, the image tag replaces the text tag and is hidden if no
                    // resource resolves. Any other type hides the image and shows the text tag.
                    if (userType == 1) {
                        fragment.binding.tvLevelTag.visibility = View.GONE
                        if (vipLevelTagResId != null) {
                            fragment.binding.ivVipLevelTag.visibility = View.VISIBLE
                            fragment.binding.ivVipLevelTag.setImageResource(vipLevelTagResId)
                        } else {
                            fragment.binding.ivVipLevelTag.visibility = View.GONE
                        }
                    } else {
                        fragment.binding.ivVipLevelTag.visibility = View.GONE
                        fragment.binding.tvLevelTag.visibility = View.VISIBLE
                    }
                }
            }
            17 -> {
                val pets = value as List<PetCacheEntity>
                val viewPager = fragment.binding.petInfoViewPager
                // An empty list hides the pager and skips init. The indicator count is set even
                // for zero pets, and the dots show only with more than one pet, so a single pet
                // hides them.
                fragment.showPetInfoViewPager(pets.isNotEmpty())
                if (pets.isNotEmpty()) {
                    fragment.initPetViewPager(pets)
                    viewPager.setAutoScrollEnabled(false)
                }
                fragment.binding.pageIndicatorView.setCount(pets.size)
                fragment.binding.pageIndicatorView.visibility = if (pets.size > 1) View.VISIBLE else View.GONE
                fragment.notifyPetIdentityGuideTargetIfReady()
            }
            else -> {
                val targetPetId = value as String?
                val pets = fragment.mineUIViewModel.allPets.value as List<PetCacheEntity>
                // A blank target, an empty list or an id with no match all give -1. Otherwise
                // firstOrNull and then indexOf return the position of the first pet with that id.
                val targetRealIndex = if (targetPetId.isNullOrBlank() || pets.isEmpty()) {
                    -1
                } else {
                    val targetEntity = pets.firstOrNull { it.id == targetPetId }
                    if (targetEntity != null) pets.indexOf(targetEntity) else -1
                }
                if (targetRealIndex >= 0) {
                    fragment.showPetInfoViewPager(true)
                    // The pager scrolls without animation. The return makes sure the hide call
                    // below does not undo the pager that was just shown.
                    fragment.binding.petInfoViewPager.scrollToRealPosition(targetRealIndex, false)
                    fragment.notifyPetIdentityGuideTargetIfReady()
                    return
                }
                fragment.showPetInfoViewPager(false)
                fragment.notifyPetIdentityGuideTargetIfReady()
            }
        }
    }
}
