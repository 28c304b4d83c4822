/*
 * Binds the fragment_agent layout, rooted at a ConstraintLayout, to twenty-nine typed child views.
 * These include a text field, send and stop icons, a voice record view, photo and PDF upload
 * lists, a refresh layout, a chat RecyclerView and a set of icon shortcuts. inflate builds the
 * tree from the layout resource and hands the root to bind. bind resolves every id in alphabetical
 * order of the field names and creates the binding only when all of them resolve. The first id
 * that comes back null ends the search, and its resource name goes into the message passed to
 * EmptyIteratorThrower.throwNullPointer. All fields are final, so a binding keeps the same views
 * for its whole life.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.widget.AgentVoiceRecordView;
import com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload.PdfUploadListView;
import com.valrera.petpal.ui_feature.business_widget.widget.photo_upload.PhotoUploadListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentAgentBinding implements ViewBinding {
   /**
    * bottom is a Space, so it draws nothing. It is still required: if it is missing from the
    * layout, bind fails just as it would for a visible view.
    */
   @NonNull
   public final Space bottom;
   @NonNull
   public final LinearLayout bottomEdit;
   /**
    * This is a custom AgentVoiceRecordView from the business_widget module. Its class is checked
    * only by the cast in bind, so the layout must declare this class or a subclass.
    */
   @NonNull
   public final AgentVoiceRecordView bottomSound;
   /**
    * This field is bound as an ImageView despite its cl prefix. The cast in bind follows the
    * layout, so changing the XML element to a layout class would break binding with
    * ClassCastException.
    */
   @NonNull
   public final ImageView clInquiryRealPeople;
   /**
    * editText is the only EditText in this binding.
    */
   @NonNull
   public final EditText editText;
   @NonNull
   public final ImageView ivAgentChatStartTopBg;
   @NonNull
   public final ImageView ivAgentSend;
   @NonNull
   public final ImageView ivAgentStop;
   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final ImageView ivBottomBg;
   @NonNull
   public final ImageView ivMoreHistoryTrack37;
   @NonNull
   public final ImageView ivSwitchVoice;
   @NonNull
   public final LinearLayout llBottom;
   /**
    * llBottomTips is a HorizontalScrollView, not a LinearLayout. A HorizontalScrollView accepts
    * only one direct child, so any content added at runtime must go inside that child.
    */
   @NonNull
   public final HorizontalScrollView llBottomTips;
   @NonNull
   public final LinearLayout llContent;
   @NonNull
   public final LinearLayout llMedicalRecordUpload;
   /**
    * This field and the five ll-prefixed fields after it are ImageViews, not ViewGroups, so no
    * child views can be added to them.
    */
   @NonNull
   public final ImageView llMedicationAdvicePhoto;
   @NonNull
   public final ImageView llNutritionCustom;
   @NonNull
   public final ImageView llSelectDepartmentTrack304;
   @NonNull
   public final ImageView llSelectMedicalRecord;
   @NonNull
   public final ImageView llSelectSymptomTrack305;
   @NonNull
   public final ImageView llSwitchPetTrack306;
   /**
    * llTitle is a LinearLayout, like llBottom, llContent and llMedicalRecordUpload.
    */
   @NonNull
   public final LinearLayout llTitle;
   /**
    * pdfUploadList and photoUploadList are custom views from business_widget, each cast to its
    * exact class in bind.
    */
   @NonNull
   public final PdfUploadListView pdfUploadList;
   @NonNull
   public final FrameLayout photoContainer;
   @NonNull
   public final PhotoUploadListView photoUploadList;
   /**
    * SmartRefreshLayout comes from the scwang smart refresh library. Its id is the camelCase
    * refreshLayout, unlike the snake_case ids around it, which matters when renaming it in the
    * XML.
    */
   @NonNull
   public final SmartRefreshLayout refreshLayout;
   @NonNull
   public final RecyclerView rvChat;
   @NonNull
   public final Space top;
   /**
    * rootView is private and exposed through getRoot as a ConstraintLayout, so callers get the
    * concrete root type without a cast.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * The constructor is private, so instances come only from bind, which passes views it has
    * already null-checked. The parameter order matches the order in which bind looks the views up.
    */
   private FragmentAgentBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom, @NonNull LinearLayout bottomEdit, @NonNull AgentVoiceRecordView bottomSound, @NonNull ImageView clInquiryRealPeople, @NonNull EditText editText, @NonNull ImageView ivAgentChatStartTopBg, @NonNull ImageView ivAgentSend, @NonNull ImageView ivAgentStop, @NonNull ImageView ivBack, @NonNull ImageView ivBottomBg, @NonNull ImageView ivMoreHistoryTrack37, @NonNull ImageView ivSwitchVoice, @NonNull LinearLayout llBottom, @NonNull HorizontalScrollView llBottomTips, @NonNull LinearLayout llContent, @NonNull LinearLayout llMedicalRecordUpload, @NonNull ImageView llMedicationAdvicePhoto, @NonNull ImageView llNutritionCustom, @NonNull ImageView llSelectDepartmentTrack304, @NonNull ImageView llSelectMedicalRecord, @NonNull ImageView llSelectSymptomTrack305, @NonNull ImageView llSwitchPetTrack306, @NonNull LinearLayout llTitle, @NonNull PdfUploadListView pdfUploadList, @NonNull FrameLayout photoContainer, @NonNull PhotoUploadListView photoUploadList, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvChat, @NonNull Space top) {
      this.rootView = rootView;
      this.bottom = bottom;
      this.bottomEdit = bottomEdit;
      this.bottomSound = bottomSound;
      this.clInquiryRealPeople = clInquiryRealPeople;
      this.editText = editText;
      this.ivAgentChatStartTopBg = ivAgentChatStartTopBg;
      this.ivAgentSend = ivAgentSend;
      this.ivAgentStop = ivAgentStop;
      this.ivBack = ivBack;
      this.ivBottomBg = ivBottomBg;
      this.ivMoreHistoryTrack37 = ivMoreHistoryTrack37;
      this.ivSwitchVoice = ivSwitchVoice;
      this.llBottom = llBottom;
      this.llBottomTips = llBottomTips;
      this.llContent = llContent;
      this.llMedicalRecordUpload = llMedicalRecordUpload;
      this.llMedicationAdvicePhoto = llMedicationAdvicePhoto;
      this.llNutritionCustom = llNutritionCustom;
      this.llSelectDepartmentTrack304 = llSelectDepartmentTrack304;
      this.llSelectMedicalRecord = llSelectMedicalRecord;
      this.llSelectSymptomTrack305 = llSelectSymptomTrack305;
      this.llSwitchPetTrack306 = llSwitchPetTrack306;
      this.llTitle = llTitle;
      this.pdfUploadList = pdfUploadList;
      this.photoContainer = photoContainer;
      this.photoUploadList = photoUploadList;
      this.refreshLayout = refreshLayout;
      this.rvChat = rvChat;
      this.top = top;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout params; attach is false here and is done by addView
      // below. A true attachToParent therefore needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_agent, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root is neither attached nor given parent-based layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentAgentBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a lookup returns null the message at the end
      // names that exact view. For example, if every view is present except iv_agent_stop, id
      // holds R.id.iv_agent_stop when the chain falls through.
      int id = R.id.bottom;
      // Every lookup calls MediaAuditUtilsKt.findViewInChildren with the id first and the root
      // second. A view found under the id but of another class fails at the cast with
      // ClassCastException, not through the null path.
      Space bottom = (Space)MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom != null) {
         id = R.id.bottom_edit;
         LinearLayout bottomEdit = (LinearLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (bottomEdit != null) {
            id = R.id.bottom_sound;
            // The cast to AgentVoiceRecordView requires the layout to use this custom class or a
            // subclass at bottom_sound.
            AgentVoiceRecordView bottomSound = (AgentVoiceRecordView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (bottomSound != null) {
               id = R.id.cl_inquiry_real_people;
               ImageView clInquiryRealPeople = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
               if (clInquiryRealPeople != null) {
                  id = R.id.edit_text;
                  EditText editText = (EditText)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                  if (editText != null) {
                     id = R.id.iv_agent_chat_start_top_bg;
                     ImageView ivAgentChatStartTopBg = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                     if (ivAgentChatStartTopBg != null) {
                        id = R.id.iv_agent_send;
                        ImageView ivAgentSend = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (ivAgentSend != null) {
                           id = R.id.iv_agent_stop;
                           ImageView ivAgentStop = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                           if (ivAgentStop != null) {
                              id = R.id.iv_back;
                              ImageView ivBack = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                              if (ivBack != null) {
                                 id = R.id.iv_bottom_bg;
                                 ImageView ivBottomBg = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                 if (ivBottomBg != null) {
                                    id = R.id.iv_more_history_track37;
                                    ImageView ivMoreHistoryTrack37 = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                    if (ivMoreHistoryTrack37 != null) {
                                       id = R.id.iv_switch_voice;
                                       ImageView ivSwitchVoice = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                       if (ivSwitchVoice != null) {
                                          id = R.id.ll_bottom;
                                          LinearLayout llBottom = (LinearLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                          if (llBottom != null) {
                                             id = R.id.ll_bottom_tips;
                                             // The cast to HorizontalScrollView means the layout
                                             // must keep ll_bottom_tips as a scroll view even
                                             // though its id suggests a LinearLayout.
                                             HorizontalScrollView llBottomTips = (HorizontalScrollView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                             if (llBottomTips != null) {
                                                id = R.id.ll_content;
                                                LinearLayout llContent = (LinearLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                if (llContent != null) {
                                                   id = R.id.ll_medical_record_upload;
                                                   LinearLayout llMedicalRecordUpload = (LinearLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                   if (llMedicalRecordUpload != null) {
                                                      id = R.id.ll_medication_advice_photo;
                                                      // ll_medication_advice_photo is cast to ImageView,
                                                      // so the layout element for this id must be an
                                                      // ImageView.
                                                      ImageView llMedicationAdvicePhoto = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                      if (llMedicationAdvicePhoto != null) {
                                                         id = R.id.ll_nutrition_custom;
                                                         ImageView llNutritionCustom = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                         if (llNutritionCustom != null) {
                                                            id = R.id.ll_select_department_track304;
                                                            ImageView llSelectDepartmentTrack304 = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                            if (llSelectDepartmentTrack304 != null) {
                                                               id = R.id.ll_select_medical_record;
                                                               ImageView llSelectMedicalRecord = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                               if (llSelectMedicalRecord != null) {
                                                                  id = R.id.ll_select_symptom_track305;
                                                                  ImageView llSelectSymptomTrack305 = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                  if (llSelectSymptomTrack305 != null) {
                                                                     id = R.id.ll_switch_pet_track306;
                                                                     // ll_switch_pet_track306 is the last of the six
                                                                     // ll-prefixed ImageView lookups.
                                                                     ImageView llSwitchPetTrack306 = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                     if (llSwitchPetTrack306 != null) {
                                                                        id = R.id.ll_title;
                                                                        LinearLayout llTitle = (LinearLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                        if (llTitle != null) {
                                                                           id = R.id.pdf_upload_list;
                                                                           PdfUploadListView pdfUploadList = (PdfUploadListView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                           if (pdfUploadList != null) {
                                                                              id = R.id.photo_container;
                                                                              FrameLayout photoContainer = (FrameLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                              if (photoContainer != null) {
                                                                                 id = R.id.photo_upload_list;
                                                                                 PhotoUploadListView photoUploadList = (PhotoUploadListView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                 if (photoUploadList != null) {
                                                                                    id = R.id.refreshLayout;
                                                                                    // The id constant here is R.id.refreshLayout in
                                                                                    // camelCase. Renaming the XML id changes this
                                                                                    // constant and the failure message.
                                                                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                    if (refreshLayout != null) {
                                                                                       id = R.id.rv_chat;
                                                                                       RecyclerView rvChat = (RecyclerView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                       if (rvChat != null) {
                                                                                          id = R.id.top;
                                                                                          // top is the last lookup in the chain. Only if it is
                                                                                          // also non-null does construction happen; otherwise
                                                                                          // the error names R.id.top.
                                                                                          Space top = (Space)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                          if (top != null) {
                                                                                             // The root is cast to ConstraintLayout only after
                                                                                             // all twenty-nine children have resolved. A layout
                                                                                             // with another root type passes every lookup and
                                                                                             // then fails here with ClassCastException.
                                                                                             return new FragmentAgentBinding((ConstraintLayout)rootView, bottom, bottomEdit, bottomSound, clInquiryRealPeople, editText, ivAgentChatStartTopBg, ivAgentSend, ivAgentStop, ivBack, ivBottomBg, ivMoreHistoryTrack37, ivSwitchVoice, llBottom, llBottomTips, llContent, llMedicalRecordUpload, llMedicationAdvicePhoto, llNutritionCustom, llSelectDepartmentTrack304, llSelectMedicalRecord, llSelectSymptomTrack305, llSwitchPetTrack306, llTitle, pdfUploadList, photoContainer, photoUploadList, refreshLayout, rvChat, top);
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This runs when any lookup returned null. getResourceName resolves the int to a full
      // package:type/entry name for the message, and it throws Resources.NotFoundException if the
      // id is unknown to the root's resources.
      EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      // The null return is reached only if throwNullPointer returns normally, even though bind is
      // marked @NonNull.
      return null;
   }
}
