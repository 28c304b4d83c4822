/*
 * Shows a pet's health archive as a column of cards (identity, weight, BCS, insecticide, vaccine,
 * medical history and special period) and sends card taps to listeners held by a
 * PetArchiveUiViewModel. The view binding exists only between onCreateView and onDestroyView.
 * onViewCreated wires one click handler per card and then starts a HealthInfoCollector coroutine
 * on the view lifecycle. bindArchive fills all seven cards from one PetArchiveIntegrateNetEntity.
 * It falls back to hint text, secondary styles and hidden rows whenever a field is null or blank.
 * Each bind overwrites every card's text, style and visibility, so no earlier content survives.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valrera.petpal.core.entity.pet.PetArchiveIntegrateNetEntity;
import com.valrera.petpal.core.entity.pet.PetArchivePlanNetEntity;
import com.valrera.petpal.core.entity.pet.PetArchiveTimeRemainingNetEntity;
import com.valrera.petpal.core.entity.pet.PetDailySimplInfoNetEntity;
import com.valrera.petpal.core.entity.pet.PetIdentitySimplInfoNetEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentHealthInfoBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.LayoutPetArchiveIdentityCardBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.WidgetPetArchiveBcsCardBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.WidgetPetArchiveInsecticideCardBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.WidgetPetArchiveMedicalHistoryCardBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.WidgetPetArchiveSpecialPeriodCardBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.WidgetPetArchiveVaccineCardBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.WidgetPetArchiveWeightCardBinding;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveBcsCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveIdentityCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveInsecticideCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveMedicalHistoryCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveSpecialPeriodCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveVaccineCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveWeightCardView;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.collections.ArraysKt;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.CollectionUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import unnamed.HealthInfoCollector;
import unnamed.HealthInfoLazyProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Reflection;
import unnamed.StringUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelProducer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class HealthInfoFragment extends Hilt_HealthInfoFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private FragmentHealthInfoBinding _binding;

    /**
     * Calling getClass() on a null reference throws NullPointerException. That makes this getter
     * fail fast if it is used before onCreateView or after onDestroyView, rather than returning
     * null.
     */
    private final FragmentHealthInfoBinding getBinding() {
        FragmentHealthInfoBinding binding = _binding;
        binding.getClass();
        return binding;
    }

    /**
     * By the ViewModelLazy constructor order, the three ViewModelProducer instances supply the
     * store, the factory and the creation extras. Their second arguments are 2 and 1 in the
     * opposite order to those roles. The view model is created on the first getUiViewModel call,
     * not when the fragment is constructed.
     */
    private final Lazy uiViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PetArchiveUiViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));

    public final PetArchiveUiViewModel getUiViewModel() {
        return (PetArchiveUiViewModel) uiViewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws NullPointerException at once if the inflater is null.
        inflater.getClass();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHealthInfoBinding.inflate(inflater, container, false);
        NestedScrollView root = getBinding().getRoot();
        root.getClass();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old view hierarchy be collected while the fragment
        // instance lives on, for example on the back stack. After this line any getBinding call
        // throws.
        _binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Clicks are wired before the collector starts, so cards are already tappable when the
        // first data arrives. Both need the binding, which onCreateView has just set.
        setupClick();
        setupObserver();
    }

    /**
     * Each card receives a HealthInfoLazyProvider built from this fragment and a distinct index
     * from 0 to 6, in the order identity, weight, BCS, insecticide, vaccine, medical and special.
     */
    private final void setupClick() {
        getBinding().identityCardBlock.setCardClick(new HealthInfoLazyProvider(this, 0));
        getBinding().cardWeight.setCardClick(new HealthInfoLazyProvider(this, 1));
        getBinding().cardBcs.setCardClick(new HealthInfoLazyProvider(this, 2));
        getBinding().cardInsecticide.setCardClick(new HealthInfoLazyProvider(this, 3));
        getBinding().cardVaccine.setCardClick(new HealthInfoLazyProvider(this, 4));
        getBinding().cardMedical.setCardClick(new HealthInfoLazyProvider(this, 5));
        getBinding().cardSpecial.setCardClick(new HealthInfoLazyProvider(this, 6));
    }

    /**
     * These public static bridges give callers outside the class a way to run the private per-card
     * handlers below, one bridge per card.
     */
    public static Unit onIdentityCardClick(HealthInfoFragment fragment) {
        return setupClick$lambda$0(fragment);
    }

    public static Unit onMedicalCardClick(HealthInfoFragment fragment) {
        return setupClick$lambda$5(fragment);
    }

    public static Unit onVaccineCardClick(HealthInfoFragment fragment) {
        return setupClick$lambda$4(fragment);
    }

    public static Unit onInsecticideCardClick(HealthInfoFragment fragment) {
        return setupClick$lambda$3(fragment);
    }

    public static Unit onWeightCardClick(HealthInfoFragment fragment) {
        return setupClick$lambda$1(fragment);
    }

    public static Unit onBcsCardClick(HealthInfoFragment fragment) {
        return setupClick$lambda$2(fragment);
    }

    public static Unit onSpecialCardClick(HealthInfoFragment fragment) {
        return setupClick$lambda$6(fragment);
    }

    /**
     * Reads the listener from the view model at tap time, not at wiring time, so a listener set
     * later still takes effect. A null listener makes the tap do nothing. Unit is returned to meet
     * the Function0-style contract.
     */
    private static final Unit setupClick$lambda$0(HealthInfoFragment fragment) {
        Function0 onIdentityClickListener = fragment.getUiViewModel().getOnIdentityClickListener();
        if (onIdentityClickListener != null) {
            onIdentityClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as the identity handler, reading the weight listener at tap time.
     */
    private static final Unit setupClick$lambda$1(HealthInfoFragment fragment) {
        Function0 onWeightClickListener = fragment.getUiViewModel().getOnWeightClickListener();
        if (onWeightClickListener != null) {
            onWeightClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, for the BCS listener.
     */
    private static final Unit setupClick$lambda$2(HealthInfoFragment fragment) {
        Function0 onBcsClickListener = fragment.getUiViewModel().getOnBcsClickListener();
        if (onBcsClickListener != null) {
            onBcsClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, for the insecticide listener.
     */
    private static final Unit setupClick$lambda$3(HealthInfoFragment fragment) {
        Function0 onInsecticideClickListener = fragment.getUiViewModel().getOnInsecticideClickListener();
        if (onInsecticideClickListener != null) {
            onInsecticideClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, for the vaccine listener.
     */
    private static final Unit setupClick$lambda$4(HealthInfoFragment fragment) {
        Function0 onVaccineClickListener = fragment.getUiViewModel().getOnVaccineClickListener();
        if (onVaccineClickListener != null) {
            onVaccineClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, for the medical history listener.
     */
    private static final Unit setupClick$lambda$5(HealthInfoFragment fragment) {
        Function0 onMedicalHistoryClickListener = fragment.getUiViewModel().getOnMedicalHistoryClickListener();
        if (onMedicalHistoryClickListener != null) {
            onMedicalHistoryClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, for the special period listener.
     */
    private static final Unit setupClick$lambda$6(HealthInfoFragment fragment) {
        Function0 onSpecialPeriodClickListener = fragment.getUiViewModel().getOnSpecialPeriodClickListener();
        if (onSpecialPeriodClickListener != null) {
            onSpecialPeriodClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    private final void setupObserver() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The scope comes from the view lifecycle owner, not the fragment, so collection is tied
        // to the current view. It cannot outlive the binding that onDestroyView clears.
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HealthInfoCollector(this, null, 1));
    }

    /**
     * Must run while the view exists, because both helpers go through getBinding.
     */
    public final void bindArchive(PetArchiveIntegrateNetEntity data) {
        bindHealthCards(data);
        bindIdentity(data);
    }

    /**
     * Binds six cards one after another. A null sub-entity or null string is always turned into an
     * empty string before the blank checks, so every card takes either a data branch or a
     * fallback-hint branch.
     */
    private final void bindHealthCards(PetArchiveIntegrateNetEntity data) {
        PetArchiveWeightCardView petArchiveWeightCardView = getBinding().cardWeight;
        PetDailySimplInfoNetEntity weightInfo = data.getWeightInfo();
        WidgetPetArchiveWeightCardBinding weightBinding = petArchiveWeightCardView.binding;
        String weightValue = weightInfo != null ? weightInfo.getDesc() : null;
        String str = weightValue == null ? "" : weightValue;
        CharSequence weightText;
        if (StringUtils.isBlank(str)) {
            weightText = "暂无体重记录";
        } else {
            // The unit is appended only when it is missing, ignoring case. "5.2" becomes "5.2kg"
            // with the unit at index 3, and "5.2KG" is kept as is and also yields index 3.
            String str2 = StringsKt.endsWith(str, "kg", true) ? str : str.concat("kg");
            int unitIndex = StringsKt.indexOf(str2, "kg", 0, true);
            SpannableString spannableString = new SpannableString(str2);
            // Shows the unit in a smaller size than the number.
            if (unitIndex >= 0) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE. The true argument makes 13 a dip
                // size rather than pixels.
                spannableString.setSpan(new AbsoluteSizeSpan(13, true), unitIndex, str2.length(), 33);
            }
            weightText = spannableString;
        }
        weightBinding.tvCardValue.setText(weightText);
        // A blank value gets the smaller secondary style for the hint, and a real value gets the
        // larger primary style.
        weightBinding.tvCardValue.setTextAppearance(StringUtils.isBlank(str) ? R.style.Text_H4_13_Regular_Secondary : R.style.Text_H1_20_Primary);
        String date = weightInfo == null ? null : weightInfo.getUpdateDate();
        // Unlike the other dated cards, weight keeps its date even when the description is blank.
        // A null date gives "", a blank date gives "", and any other date gets the update-time
        // prefix.
        String dateText = date == null ? null : StringUtils.isBlank(date) ? "" : "更新时间：" + date;
        weightBinding.tvCardDate.setText(dateText == null ? "" : dateText);
        CharSequence text = weightBinding.tvCardDate.getText();
        // Visibility is read back from the TextView so that an empty date collapses the row
        // instead of leaving a gap.
        weightBinding.tvCardDate.setVisibility(!StringUtils.isBlank(text) ? View.VISIBLE : View.GONE);

        PetArchiveBcsCardView petArchiveBcsCardView = getBinding().cardBcs;
        PetDailySimplInfoNetEntity bcsInfo = data.getBcsInfo();
        WidgetPetArchiveBcsCardBinding bcsBinding = petArchiveBcsCardView.binding;
        String bcsValue = bcsInfo != null ? bcsInfo.getDesc() : null;
        String str5 = bcsValue == null ? "" : bcsValue;
        String date2 = bcsInfo == null ? null : bcsInfo.getUpdateDate();
        // The update date is only shown when there is a description.
        String bcsDateValue = date2 == null ? null : StringUtils.isBlank(str5) ? null : date2;
        String date3 = bcsDateValue == null ? null : StringUtils.isBlank(bcsDateValue) ? "" : "更新时间：" + bcsDateValue;
        String bcsDate = date3 != null ? date3 : "";
        bcsBinding.tvCardValue.setText(StringUtils.isBlank(str5) ? "体态评分评估，精准掌握身材健康度" : str5);
        // Without a date row the value may use two lines. With a date it is kept to one so the
        // card height stays the same.
        bcsBinding.tvCardValue.setMaxLines(StringUtils.isBlank(bcsDate) ? 2 : 1);
        bcsBinding.tvCardValue.setTextAppearance(StringUtils.isBlank(str5) ? R.style.Text_H4_13_Regular_Secondary : R.style.Text_H4_14_Medium_Primary);
        Integer resId = null;
        // Keywords are tested in a fixed order, and the first match wins. A description containing
        // both the underweight keyword and an overweight keyword gets the underweight scale. A
        // description with none of the keywords leaves resId null and hides the image.
        if (!StringUtils.isBlank(str5)) {
            if (StringsKt.contains(str5, "瘦", false)) {
                resId = R.drawable.style901_pet_archive_bcs_scale_underweight;
            } else if (StringsKt.contains(str5, "正常", false)) {
                resId = R.drawable.style902_pet_archive_bcs_scale_normal;
            } else if (StringsKt.contains(str5, "胖", false) || StringsKt.contains(str5, "重", false) || StringsKt.contains(str5, "肥", false)) {
                resId = R.drawable.style903_pet_archive_bcs_scale_overweight;
            }
        }
        ImageView imageView = bcsBinding.ivBcsScale;
        imageView.setVisibility(resId != null ? View.VISIBLE : View.GONE);
        if (resId != null) {
            bcsBinding.ivBcsScale.setImageResource(resId.intValue());
        }
        bcsBinding.tvCardDate.setText(bcsDate);
        bcsBinding.tvCardDate.setVisibility(!StringUtils.isBlank(bcsDate) ? View.VISIBLE : View.GONE);

        PetArchiveInsecticideCardView petArchiveInsecticideCardView = getBinding().cardInsecticide;
        PetArchivePlanNetEntity insecticide = data.getInsecticide();
        WidgetPetArchiveInsecticideCardBinding insecticideBinding = petArchiveInsecticideCardView.binding;
        String remaining;
        // remaining stays null only when there is no insecticide plan. A plan with status
        // "current" gets fixed text. Otherwise the positive year, month and day parts are joined
        // with no separator; for example year 0, month 2 and day 5 give "2月5天". Missing or
        // all-zero parts give "".
        if (insecticide != null) {
            if (Intrinsics.areEqual(insecticide.getStatus(), "current")) {
                remaining = "今天";
            } else {
                PetArchiveTimeRemainingNetEntity timeRemaining = insecticide.getTimeRemaining();
                if (timeRemaining != null) {
                    Number year = timeRemaining.getYear();
                    String yearText = year != null && year.intValue() > 0 ? year.intValue() + "年" : null;
                    Number month = timeRemaining.getMonth();
                    String monthText = month != null && month.intValue() > 0 ? month.intValue() + "月" : null;
                    Number day = timeRemaining.getDay();
                    String dayText = day != null && day.intValue() > 0 ? day.intValue() + "天" : null;
                    remaining = CollectionUtils.joinToString(ArraysKt.filterNotNull(new String[]{yearText, monthText, dayText}), "", null, null, null, 62);
                } else {
                    remaining = null;
                }
                if (remaining == null) {
                    remaining = "";
                }
            }
        } else {
            remaining = null;
        }
        String str8 = remaining == null ? "" : remaining;
        String insecticideType = insecticide == null ? null : insecticide.getType();
        String tip = insecticideType == null ? "" : insecticideType;
        // The plan type is the card value. When the type is blank, general advice text is shown in
        // the secondary style.
        insecticideBinding.tvCardValue.setText(StringUtils.isBlank(tip) ? "体内驱虫建议每3个月1次，体外或内外驱虫建议每月1次" : tip);
        insecticideBinding.tvCardValue.setTextAppearance(StringUtils.isBlank(tip) ? R.style.Text_H4_13_Regular_Secondary : R.style.Text_H4_13_Regular_Primary);
        TextView textView8 = insecticideBinding.tvCardHint;
        // An "overdue" status switches the hint label, but the countdown string is computed the
        // same way in both cases.
        textView8.setText(Intrinsics.areEqual(insecticide != null ? insecticide.getStatus() : null, "overdue") ? "已过期" : "距离下次驱虫还有");
        // The hint and the number are hidden together when the countdown is blank, which covers
        // both a missing plan and a zero time remaining.
        textView8.setVisibility(!StringUtils.isBlank(str8) ? View.VISIBLE : View.GONE);
        // The text after the leading digits is shown smaller.
        int suffixStart = -1;
        // suffixStart ends at the first non-digit. For "2月5天" it is 1, so "月5天" is shrunk,
        // including the later digit 5. For the fixed "current" text it is 0, so the whole string
        // is small. An all-digit or empty string leaves it -1, and the check that follows sets it
        // to the length.
        for (int index = 0; index < str8.length(); index++) {
            if (!Character.isDigit(str8.charAt(index))) {
                suffixStart = index;
                break;
            }
        }
        if (suffixStart < 0) {
            suffixStart = str8.length();
        }
        SpannableString insecticideNumber = new SpannableString(str8);
        // The span is skipped when there is no suffix, because a zero-length span would have no
        // visible effect.
        if (suffixStart < str8.length()) {
            insecticideNumber.setSpan(new AbsoluteSizeSpan(13, true), suffixStart, str8.length(), 33);
        }
        insecticideBinding.tvCardNumber.setText(insecticideNumber);
        insecticideBinding.tvCardNumber.setVisibility(!StringUtils.isBlank(str8) ? View.VISIBLE : View.GONE);

        // Mirrors the insecticide card exactly: the same countdown building, overdue hint choice
        // and digit-prefix sizing, applied to the vaccine plan.
        PetArchiveVaccineCardView petArchiveVaccineCardView = getBinding().cardVaccine;
        PetArchivePlanNetEntity vaccine = data.getVaccine();
        WidgetPetArchiveVaccineCardBinding vaccineBinding = petArchiveVaccineCardView.binding;
        String status;
        if (vaccine == null) {
            status = null;
        } else if (Intrinsics.areEqual(vaccine.getStatus(), "current")) {
            status = "今天";
        } else {
            PetArchiveTimeRemainingNetEntity timeRemaining2 = vaccine.getTimeRemaining();
            if (timeRemaining2 != null) {
                Number year2 = timeRemaining2.getYear();
                String yearText2 = year2 != null && year2.intValue() > 0 ? year2.intValue() + "年" : null;
                Number month2 = timeRemaining2.getMonth();
                String monthText2 = month2 != null && month2.intValue() > 0 ? month2.intValue() + "月" : null;
                Number day2 = timeRemaining2.getDay();
                String dayText2 = day2 != null && day2.intValue() > 0 ? day2.intValue() + "天" : null;
                status = CollectionUtils.joinToString(ArraysKt.filterNotNull(new String[]{yearText2, monthText2, dayText2}), "", null, null, null, 62);
            } else {
                status = null;
            }
            if (status == null) {
                status = "";
            }
        }
        String status4 = status == null ? "" : status;
        String vaccineType = vaccine == null ? null : vaccine.getType();
        String feedback = vaccineType == null ? "" : vaccineType;
        vaccineBinding.tvCardValue.setText(StringUtils.isBlank(feedback) ? "普通疫苗及狂犬疫苗建议每年加强一次" : feedback);
        vaccineBinding.tvCardValue.setTextAppearance(StringUtils.isBlank(feedback) ? R.style.Text_H4_13_Regular_Secondary : R.style.Text_H4_13_Regular_Primary);
        TextView textView11 = vaccineBinding.tvCardHint;
        // This is the negated form of the insecticide check, giving the same result: the overdue
        // label appears only for status "overdue".
        textView11.setText(!Intrinsics.areEqual(vaccine != null ? vaccine.getStatus() : null, "overdue") ? "距离下次疫苗还有" : "已过期");
        textView11.setVisibility(!StringUtils.isBlank(status4) ? View.VISIBLE : View.GONE);
        // Same digit scan as the insecticide card. For "1年" it gives 1, so only "年" is shrunk.
        int suffixStart2 = -1;
        for (int index = 0; index < status4.length(); index++) {
            if (!Character.isDigit(status4.charAt(index))) {
                suffixStart2 = index;
                break;
            }
        }
        if (suffixStart2 < 0) {
            suffixStart2 = status4.length();
        }
        SpannableString vaccineNumber = new SpannableString(status4);
        if (suffixStart2 < status4.length()) {
            vaccineNumber.setSpan(new AbsoluteSizeSpan(13, true), suffixStart2, status4.length(), 33);
        }
        vaccineBinding.tvCardNumber.setText(vaccineNumber);
        vaccineBinding.tvCardNumber.setVisibility(!StringUtils.isBlank(status4) ? View.VISIBLE : View.GONE);

        PetArchiveMedicalHistoryCardView petArchiveMedicalHistoryCardView = getBinding().cardMedical;
        PetDailySimplInfoNetEntity medicalHistoryInfo = data.getMedicalHistoryInfo();
        WidgetPetArchiveMedicalHistoryCardBinding medicalBinding = petArchiveMedicalHistoryCardView.binding;
        String medicalDesc = medicalHistoryInfo != null ? medicalHistoryInfo.getDesc() : null;
        String str11 = medicalDesc == null ? "" : medicalDesc;
        String date4 = medicalHistoryInfo == null ? null : medicalHistoryInfo.getUpdateDate();
        // The date is dropped when the description is blank, so a hint-only card never shows an
        // update time.
        String medicalDate = date4 == null ? null : StringUtils.isBlank(str11) ? null : date4;
        if (medicalDate != null) {
            medicalDate = StringUtils.isBlank(medicalDate) ? "" : "更新时间：" + medicalDate;
        }
        String medicalDate2 = medicalDate == null ? "" : medicalDate;
        medicalBinding.tvCardValue.setText(StringUtils.isBlank(str11) ? "记录既往病史，守护宝贝长久健康" : str11);
        // As on the BCS card, the value gets two lines only when no date row is shown.
        medicalBinding.tvCardValue.setMaxLines(StringUtils.isBlank(medicalDate2) ? 2 : 1);
        medicalBinding.tvCardValue.setTextAppearance(StringUtils.isBlank(str11) ? R.style.Text_H4_13_Regular_Secondary : R.style.Text_H4_13_Medium_Primary);
        medicalBinding.tvCardDate.setText(medicalDate2);
        medicalBinding.tvCardDate.setVisibility(!StringUtils.isBlank(medicalDate2) ? View.VISIBLE : View.GONE);

        PetArchiveSpecialPeriodCardView petArchiveSpecialPeriodCardView = getBinding().cardSpecial;
        PetDailySimplInfoNetEntity specialPeriodInfo = data.getSpecialPeriodInfo();
        WidgetPetArchiveSpecialPeriodCardBinding specialBinding = petArchiveSpecialPeriodCardView.binding;
        String desc = specialPeriodInfo != null ? specialPeriodInfo.getDesc() : null;
        String str15 = desc == null ? "" : desc;
        String date5 = specialPeriodInfo == null ? null : specialPeriodInfo.getUpdateDate();
        // Same date rule as the medical card: no description means no date, and a blank date
        // yields "".
        String specialDate = date5 == null ? null : StringUtils.isBlank(str15) ? null : date5;
        String specialDate2 = specialDate == null ? null : StringUtils.isBlank(specialDate) ? "" : "更新时间：" + specialDate;
        String specialDate3 = specialDate2 == null ? "" : specialDate2;
        specialBinding.tvCardValue.setText(StringUtils.isBlank(str15) ? "标记特殊生命周期，定制专属养护方案" : str15);
        specialBinding.tvCardValue.setMaxLines(StringUtils.isBlank(specialDate3) ? 2 : 1);
        specialBinding.tvCardValue.setTextAppearance(StringUtils.isBlank(str15) ? R.style.Text_H4_13_Regular_Secondary : R.style.Text_H4_13_Medium_Primary);
        specialBinding.tvCardDate.setText(specialDate3);
        specialBinding.tvCardDate.setVisibility(!StringUtils.isBlank(specialDate3) ? View.VISIBLE : View.GONE);
    }

    /**
     * The card counts as filled when either the card number or the image URL is non-blank. That
     * flag selects the description and the action text. The image is fetched only when the URL
     * itself is non-blank.
     */
    private final void bindIdentity(PetArchiveIntegrateNetEntity data) {
        boolean z;
        PetArchiveIdentityCardView petArchiveIdentityCardView = getBinding().identityCardBlock;
        PetIdentitySimplInfoNetEntity petIdentitySimplInfo = data.getPetIdentitySimplInfo();
        LayoutPetArchiveIdentityCardBinding layoutPetArchiveIdentityCardBinding = petArchiveIdentityCardView.binding;
        String cardNo = petIdentitySimplInfo == null ? null : petIdentitySimplInfo.getPetIdentityCardNo();
        String str = cardNo == null ? "" : cardNo;
        String cardImage = petIdentitySimplInfo == null ? null : petIdentitySimplInfo.getPetIdentityCardImage();
        String str2 = cardImage == null ? "" : cardImage;
        if (StringUtils.isBlank(str) && StringUtils.isBlank(str2)) {
            z = false;
        } else {
            z = true;
        }
        // Multi-line mode and an unlimited line count let the longer description wrap fully
        // instead of being cut off.
        layoutPetArchiveIdentityCardBinding.tvIdentityDesc.setSingleLine(false);
        layoutPetArchiveIdentityCardBinding.tvIdentityDesc.setMaxLines(Integer.MAX_VALUE);
        layoutPetArchiveIdentityCardBinding.tvIdentityDesc.setText(z ? "毛孩子的脸静悄悄在变样，建议每3个月更新一次近照" : "录入面部和鼻纹信息，建立生物识别档案");
        layoutPetArchiveIdentityCardBinding.tvIdentityAction.setText(z ? "去更新" : "去生成");
        // A card number with no image still counts as filled, so it shows the update texts but
        // takes the else branch and shows the empty drawable.
        if (z && !StringUtils.isBlank(str2)) {
            layoutPetArchiveIdentityCardBinding.ivIdentityImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The corner radius is 8 dp converted to pixels: 8.0 times the display density, for
            // example 24.0 at density 3, passed through AppUtils2.roundToInt. The same empty
            // drawable serves as placeholder and error image, so a failed load looks like an empty
            // card.
            Glide.with(petArchiveIdentityCardView).load(str2).transform(new RoundedCorners(AppUtils2.roundToInt(8.0F * petArchiveIdentityCardView.getResources().getDisplayMetrics().density))).placeholder(R.drawable.style888_pet_archive_identity_empty).error(R.drawable.style888_pet_archive_identity_empty).into(layoutPetArchiveIdentityCardBinding.ivIdentityImage);
        } else {
            // The scale type is set again here because a recycled ImageView may still hold the
            // settings from an earlier bind.
            layoutPetArchiveIdentityCardBinding.ivIdentityImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            layoutPetArchiveIdentityCardBinding.ivIdentityImage.setImageResource(R.drawable.style888_pet_archive_identity_empty);
        }
    }
}
