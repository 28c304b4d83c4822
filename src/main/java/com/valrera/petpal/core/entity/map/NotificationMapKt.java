/*
 * Converts notification settings between a flat network entity and a list of sections of id-tagged
 * toggles, in both directions. toSectionUiEntities spreads a UserSettingNetEntity over four
 * sections holding ten toggles, each tagged with a fixed string id. The list-taking
 * toRequestUpdateUserSettingNetEntity reverses this: it searches the sections for each of the ten
 * ids and packs the enabled values it finds into an update request, with null for any id it cannot
 * find. The three-argument overload builds a request that carries one toggle change. The string
 * ids are the only link between the three methods, and both request builders send each id to the
 * same constructor position. Nothing is stored between calls, so the methods can be called in any
 * order.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.config.RequestUpdateUserSettingNetEntity;
import com.valrera.petpal.core.entity.config.SectionUiEntity;
import com.valrera.petpal.core.entity.config.ToggleUiEntity;
import com.valrera.petpal.core.entity.config.UserSettingNetEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only static methods, so callers need no instance and each result depends only on the arguments.
 */
public final class NotificationMapKt {

    // For each toggle id, finds the first section that contains it and reads that toggle's enabled flag.
    public static final RequestUpdateUserSettingNetEntity toRequestUpdateUserSettingNetEntity(String userId,
            List<SectionUiEntity> sections) {
        // Each of the ten lookups below has the same two-pass shape. This first pass walks the
        // sections in list order to find the section that holds a toggle with the id. The second
        // pass walks that section's items again to fetch the toggle itself. A fresh iterator is
        // taken from sections for every id, so the list is walked once per id.
        Iterator<SectionUiEntity> likeSectionIterator = sections.iterator();
        SectionUiEntity likeSection;
        // The label lets the inner toggle scan skip straight to the next section with continue
        // likeSearch when a section lacks the id. Reaching the break after the do-while means a
        // match was found, while running out of sections sets likeSection to null and leaves the
        // loop.
        likeSearch: while (true) {
            if (!likeSectionIterator.hasNext()) {
                likeSection = null;
                break;
            }
            likeSection = likeSectionIterator.next();
            List<ToggleUiEntity> items = likeSection.getItems();
            // A section with an empty item list cannot contain the id, so it is skipped before any
            // iterator is created.
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            // Steps through the section's toggles until one has the id "like". Intrinsics.areEqual
            // compares with equals but accepts null, so a toggle whose id is null never matches.
            // If the toggles run out first, control moves on to the next section.
            do {
                if (!toggleIterator.hasNext()) {
                    continue likeSearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "like"));
            // Reached only when the do-while stopped on a matching toggle, so likeSection now
            // holds the first section, in list order, that contains the id.
            break;
        }
        // Stays null when no section contains the id, and that null is passed to the request as it
        // is.
        Boolean likeEnabled;
        if (likeSection != null) {
            List<ToggleUiEntity> items = likeSection.getItems();
            // The first pass already found the id in this list, so this scan stops on a toggle. As
            // in the first pass, the first toggle with the id wins.
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                // Worked example: with sections S1 = [comment=true] and S2 = [like=false,
                // like=true], the first pass skips S1 and stops in S2. This loop then returns the
                // first like toggle, so likeEnabled is false and commentEnabled later becomes
                // true.
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "like"));
                if (toggle != null) {
                    likeEnabled = toggle.getEnabled();
                } else {
                    likeEnabled = null;
                }
            } else {
                likeEnabled = null;
            }
        } else {
            likeEnabled = null;
        }

        // Same two-pass lookup for "comment". Its result fills the second toggle parameter of the
        // request.
        Iterator<SectionUiEntity> commentSectionIterator = sections.iterator();
        SectionUiEntity commentSection;
        commentSearch: while (true) {
            if (!commentSectionIterator.hasNext()) {
                commentSection = null;
                break;
            }
            commentSection = commentSectionIterator.next();
            List<ToggleUiEntity> items = commentSection.getItems();
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            do {
                if (!toggleIterator.hasNext()) {
                    continue commentSearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "comment"));
            break;
        }
        Boolean commentEnabled;
        if (commentSection != null) {
            List<ToggleUiEntity> items = commentSection.getItems();
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "comment"));
                if (toggle != null) {
                    commentEnabled = toggle.getEnabled();
                } else {
                    commentEnabled = null;
                }
            } else {
                commentEnabled = null;
            }
        } else {
            commentEnabled = null;
        }

        // Same lookup for "favorite", whose result fills the third toggle parameter.
        Iterator<SectionUiEntity> favoriteSectionIterator = sections.iterator();
        SectionUiEntity favoriteSection;
        favoriteSearch: while (true) {
            if (!favoriteSectionIterator.hasNext()) {
                favoriteSection = null;
                break;
            }
            favoriteSection = favoriteSectionIterator.next();
            List<ToggleUiEntity> items = favoriteSection.getItems();
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            do {
                if (!toggleIterator.hasNext()) {
                    continue favoriteSearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "favorite"));
            break;
        }
        Boolean favoriteEnabled;
        if (favoriteSection != null) {
            List<ToggleUiEntity> items = favoriteSection.getItems();
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "favorite"));
                if (toggle != null) {
                    favoriteEnabled = toggle.getEnabled();
                } else {
                    favoriteEnabled = null;
                }
            } else {
                favoriteEnabled = null;
            }
        } else {
            favoriteEnabled = null;
        }

        // Same lookup for "follow", whose result fills the fourth toggle parameter.
        Iterator<SectionUiEntity> followSectionIterator = sections.iterator();
        SectionUiEntity followSection;
        followSearch: while (true) {
            if (!followSectionIterator.hasNext()) {
                followSection = null;
                break;
            }
            followSection = followSectionIterator.next();
            List<ToggleUiEntity> items = followSection.getItems();
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            do {
                if (!toggleIterator.hasNext()) {
                    continue followSearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "follow"));
            break;
        }
        Boolean followEnabled;
        if (followSection != null) {
            List<ToggleUiEntity> items = followSection.getItems();
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "follow"));
                if (toggle != null) {
                    followEnabled = toggle.getEnabled();
                } else {
                    followEnabled = null;
                }
            } else {
                followEnabled = null;
            }
        } else {
            followEnabled = null;
        }

        // Same lookup for "pet_recognition", whose result fills the fifth toggle parameter.
        Iterator<SectionUiEntity> recognitionSectionIterator = sections.iterator();
        SectionUiEntity recognitionSection;
        recognitionSearch: while (true) {
            if (!recognitionSectionIterator.hasNext()) {
                recognitionSection = null;
                break;
            }
            recognitionSection = recognitionSectionIterator.next();
            List<ToggleUiEntity> items = recognitionSection.getItems();
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            do {
                if (!toggleIterator.hasNext()) {
                    continue recognitionSearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "pet_recognition"));
            break;
        }
        Boolean recognitionEnabled;
        if (recognitionSection != null) {
            List<ToggleUiEntity> items = recognitionSection.getItems();
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "pet_recognition"));
                if (toggle != null) {
                    recognitionEnabled = toggle.getEnabled();
                } else {
                    recognitionEnabled = null;
                }
            } else {
                recognitionEnabled = null;
            }
        } else {
            recognitionEnabled = null;
        }

        // Same lookup for "ai_diagnosis", whose result fills the sixth toggle parameter.
        Iterator<SectionUiEntity> diagnosisSectionIterator = sections.iterator();
        SectionUiEntity diagnosisSection;
        diagnosisSearch: while (true) {
            if (!diagnosisSectionIterator.hasNext()) {
                diagnosisSection = null;
                break;
            }
            diagnosisSection = diagnosisSectionIterator.next();
            List<ToggleUiEntity> items = diagnosisSection.getItems();
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            do {
                if (!toggleIterator.hasNext()) {
                    continue diagnosisSearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "ai_diagnosis"));
            break;
        }
        Boolean diagnosisEnabled;
        if (diagnosisSection != null) {
            List<ToggleUiEntity> items = diagnosisSection.getItems();
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "ai_diagnosis"));
                if (toggle != null) {
                    diagnosisEnabled = toggle.getEnabled();
                } else {
                    diagnosisEnabled = null;
                }
            } else {
                diagnosisEnabled = null;
            }
        } else {
            diagnosisEnabled = null;
        }

        // Same lookup for "system_activity", whose result fills the seventh toggle parameter.
        Iterator<SectionUiEntity> systemActivitySectionIterator = sections.iterator();
        SectionUiEntity systemActivitySection;
        systemActivitySearch: while (true) {
            if (!systemActivitySectionIterator.hasNext()) {
                systemActivitySection = null;
                break;
            }
            systemActivitySection = systemActivitySectionIterator.next();
            List<ToggleUiEntity> items = systemActivitySection.getItems();
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            do {
                if (!toggleIterator.hasNext()) {
                    continue systemActivitySearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "system_activity"));
            break;
        }
        Boolean systemActivityEnabled;
        if (systemActivitySection != null) {
            List<ToggleUiEntity> items = systemActivitySection.getItems();
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "system_activity"));
                if (toggle != null) {
                    systemActivityEnabled = toggle.getEnabled();
                } else {
                    systemActivityEnabled = null;
                }
            } else {
                systemActivityEnabled = null;
            }
        } else {
            systemActivityEnabled = null;
        }

        // Same lookup for "daily_care", whose result fills the eighth toggle parameter.
        Iterator<SectionUiEntity> dailyCareSectionIterator = sections.iterator();
        SectionUiEntity dailyCareSection;
        dailyCareSearch: while (true) {
            if (!dailyCareSectionIterator.hasNext()) {
                dailyCareSection = null;
                break;
            }
            dailyCareSection = dailyCareSectionIterator.next();
            List<ToggleUiEntity> items = dailyCareSection.getItems();
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            do {
                if (!toggleIterator.hasNext()) {
                    continue dailyCareSearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "daily_care"));
            break;
        }
        Boolean dailyCareEnabled;
        if (dailyCareSection != null) {
            List<ToggleUiEntity> items = dailyCareSection.getItems();
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "daily_care"));
                if (toggle != null) {
                    dailyCareEnabled = toggle.getEnabled();
                } else {
                    dailyCareEnabled = null;
                }
            } else {
                dailyCareEnabled = null;
            }
        } else {
            dailyCareEnabled = null;
        }

        // Same lookup for "vaccine", whose result fills the ninth toggle parameter.
        Iterator<SectionUiEntity> vaccineSectionIterator = sections.iterator();
        SectionUiEntity vaccineSection;
        vaccineSearch: while (true) {
            if (!vaccineSectionIterator.hasNext()) {
                vaccineSection = null;
                break;
            }
            vaccineSection = vaccineSectionIterator.next();
            List<ToggleUiEntity> items = vaccineSection.getItems();
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            do {
                if (!toggleIterator.hasNext()) {
                    continue vaccineSearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "vaccine"));
            break;
        }
        Boolean vaccineEnabled;
        if (vaccineSection != null) {
            List<ToggleUiEntity> items = vaccineSection.getItems();
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "vaccine"));
                if (toggle != null) {
                    vaccineEnabled = toggle.getEnabled();
                } else {
                    vaccineEnabled = null;
                }
            } else {
                vaccineEnabled = null;
            }
        } else {
            vaccineEnabled = null;
        }

        // Here the variable starts as null instead of being set in else branches. The outcome is
        // the same as in the other lookups: it stays null unless a "follow_up" toggle is found. It
        // fills the tenth and last toggle parameter.
        Boolean followUpEnabled = null;
        Iterator<SectionUiEntity> followUpSectionIterator = sections.iterator();
        SectionUiEntity followUpSection;
        followUpSearch: while (true) {
            if (!followUpSectionIterator.hasNext()) {
                followUpSection = null;
                break;
            }
            followUpSection = followUpSectionIterator.next();
            List<ToggleUiEntity> items = followUpSection.getItems();
            if (items instanceof Collection && ((Collection<ToggleUiEntity>) items).isEmpty()) {
                continue;
            }
            Iterator<ToggleUiEntity> toggleIterator = items.iterator();
            do {
                if (!toggleIterator.hasNext()) {
                    continue followUpSearch;
                }
            } while (!Intrinsics.areEqual(toggleIterator.next().getId(), "follow_up"));
            break;
        }
        if (followUpSection != null) {
            List<ToggleUiEntity> items = followUpSection.getItems();
            if (items != null) {
                Iterator<ToggleUiEntity> toggleIterator = items.iterator();
                ToggleUiEntity toggle;
                do {
                    if (!toggleIterator.hasNext()) {
                        toggle = null;
                        break;
                    }
                    toggle = toggleIterator.next();
                } while (!Intrinsics.areEqual(toggle.getId(), "follow_up"));
                if (toggle != null) {
                    followUpEnabled = toggle.getEnabled();
                }
            }
        }
        // The argument order follows the order of the lookups above and matches the positions used
        // by the three-argument overload, so an id always lands in the same field. Example: a
        // single section holding [like=true, vaccine=false] gives userId, true, null, null, null,
        // null, null, null, null, false, null.
        return new RequestUpdateUserSettingNetEntity(userId, likeEnabled, commentEnabled, favoriteEnabled,
                followEnabled, recognitionEnabled, diagnosisEnabled, systemActivityEnabled, dailyCareEnabled,
                vaccineEnabled, followUpEnabled);
    }

    /**
     * Builds four sections in a fixed order. Together their toggles carry exactly the ten ids that
     * the other two methods recognise, so passing the result back into the list-taking
     * toRequestUpdateUserSettingNetEntity gives a request with every toggle field read from
     * setting. Section titles and each toggle's second argument are fixed escaped strings. setting
     * must be non-null, because the getters are called on it directly.
     */
    public static final List<SectionUiEntity> toSectionUiEntities(UserSettingNetEntity setting) {
        // Each id is paired with one getter: like with getLikeNotice, comment with
        // getCommentNotice, favorite with getCollection, follow with getFollow, pet_recognition
        // with getRecognitionReport, ai_diagnosis with getInquiryReport, system_activity with
        // getSystemNotice, daily_care with getDailyCare, vaccine with getDeworming, follow_up with
        // getInquiryTrack. The third section has only one toggle, so it uses the single-element
        // listOf.
        return CollectionsKt.listOf(new SectionUiEntity[]{new SectionUiEntity("\u793e\u533a\u4e92\u52a8",
                CollectionsKt.listOf(new ToggleUiEntity[]{new ToggleUiEntity("like", "\u70b9\u8d5e", setting.getLikeNotice()),
                new ToggleUiEntity("comment", "\u8bc4\u8bba", setting.getCommentNotice()),
                new ToggleUiEntity("favorite", "\u6536\u85cf", setting.getCollection()),
                new ToggleUiEntity("follow", "\u5173\u6ce8", setting.getFollow())})),
                new SectionUiEntity("\u8bc6\u522b\u4e0e\u95ee\u8bca",
                CollectionsKt.listOf(new ToggleUiEntity[]{new ToggleUiEntity("pet_recognition",
                "\u5ba0\u7269\u8bc6\u522b\u62a5\u544a\u751f\u6210", setting.getRecognitionReport()),
                new ToggleUiEntity("ai_diagnosis", "\u667a\u80fd\u95ee\u8bca\u62a5\u544a\u751f\u6210",
                setting.getInquiryReport())})),
                new SectionUiEntity("\u7cfb\u7edf\u6d3b\u52a8",
                CollectionsKt.listOf(new ToggleUiEntity("system_activity", "\u7cfb\u7edf\u6d3b\u52a8", setting.getSystemNotice()))),
                new SectionUiEntity("\u4efb\u52a1\u63d0\u9192",
                CollectionsKt.listOf(new ToggleUiEntity[]{new ToggleUiEntity("daily_care", "\u65e5\u5e38\u62a4\u7406",
                setting.getDailyCare()),
                new ToggleUiEntity("vaccine", "\u9a71\u866b\u4e0e\u75ab\u82d7", setting.getDeworming()),
                new ToggleUiEntity("follow_up", "\u8bca\u540e\u8ddf\u8e2a", setting.getInquiryTrack())}))});
    }

    // Builds a request that changes only the toggle with the given id; every other field stays null (its default).
    public static final RequestUpdateUserSettingNetEntity toRequestUpdateUserSettingNetEntity(String userId,
            String toggleId, boolean enabled) {
        // The eleven constructor parameters are userId, then like, and so on to follow_up. Each case
        // passes userId and the one toggle it sets. A null toggleId throws NullPointerException
        // here, because switching on a null String does.
        switch (toggleId) {
            // The order of the cases has no effect. A String switch matches by equals, so each id
            // selects exactly one branch.
            case "follow":
                // follow is parameter 4, like parameter 1 and follow_up parameter 10.
                return new RequestUpdateUserSettingNetEntity(userId, null, null, null, Boolean.valueOf(enabled), null, null, null,
                        null, null, null);
            // ai_diagnosis is parameter 6, the same position the list-taking overload uses.
            case "ai_diagnosis":
                return new RequestUpdateUserSettingNetEntity(userId, null, null, null, null, null, Boolean.valueOf(enabled), null,
                        null, null, null);
            // Boolean.valueOf boxes the primitive, so the selected field is never null, while all
            // the other fields stay null.
            case "like":
                return new RequestUpdateUserSettingNetEntity(userId, Boolean.valueOf(enabled), null, null, null, null, null, null,
                        null, null, null);
            // vaccine is parameter 9.
            case "vaccine":
                return new RequestUpdateUserSettingNetEntity(userId, null, null, null, null, null, null, null, null,
                        Boolean.valueOf(enabled), null);
            // system_activity is parameter 7.
            case "system_activity":
                return new RequestUpdateUserSettingNetEntity(userId, null, null, null, null, null, null, Boolean.valueOf(enabled),
                        null, null, null);
            case "follow_up":
                return new RequestUpdateUserSettingNetEntity(userId, null, null, null, null, null, null, null, null, null,
                        Boolean.valueOf(enabled));
            // comment is parameter 2.
            case "comment":
                return new RequestUpdateUserSettingNetEntity(userId, null, Boolean.valueOf(enabled), null, null, null, null, null,
                        null, null, null);
            // favorite is parameter 3.
            case "favorite":
                return new RequestUpdateUserSettingNetEntity(userId, null, null, Boolean.valueOf(enabled), null, null, null, null,
                        null, null, null);
            // daily_care is parameter 8.
            case "daily_care":
                return new RequestUpdateUserSettingNetEntity(userId, null, null, null, null, null, null, null,
                        Boolean.valueOf(enabled), null, null);
            // pet_recognition is parameter 5.
            case "pet_recognition":
                return new RequestUpdateUserSettingNetEntity(userId, null, null, null, null, Boolean.valueOf(enabled), null, null,
                        null, null, null);
            // Matching is exact and case-sensitive, so an id such as "Like" or " like" lands here
            // instead of in the like branch.
            default:
                break;
        }
        // Any id not listed above ends up here. All eleven parameters are null, userId included.
        // Neither the given userId nor enabled is carried into this request.
        return new RequestUpdateUserSettingNetEntity(null, null, null, null, null, null, null, null, null, null, null);
    }
}
