/*
 * Binds the widget_pet_archive_header layout: a ConstraintLayout root with image buttons, a hero
 * widget, a horizontally scrolling pet tab row, a title bar, a Space and a page title. Inflation
 * goes through inflate, which hands the root to bind, or callers pass an existing root to bind.
 * bind resolves all nine children before building the object, so an instance never carries a
 * missing view.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.widget.PetArchiveHeroWidget;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPetArchiveHeaderBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final ImageView btnAddPet;
   public final PetArchiveHeroWidget heroWidget;
   public final ImageView ivBack;
   public final ImageView ivTopBg;
   /**
    * Scroll container for the pet tab row, kept apart from petTabContainer so callers can both
    * scroll the row and add or remove tabs in the inner LinearLayout.
    */
   public final HorizontalScrollView petSwitchScroll;
   public final LinearLayout petTabContainer;
   public final LinearLayout titleBar;
   public final Space top;
   public final TextView tvPageTitle;

   /**
    * Only bind calls this, after every argument has been found non-null.
    */
   private WidgetPetArchiveHeaderBinding(ConstraintLayout rootView, ImageView btnAddPet, PetArchiveHeroWidget heroWidget, ImageView ivBack, ImageView ivTopBg, HorizontalScrollView petSwitchScroll, LinearLayout petTabContainer, LinearLayout titleBar, Space top, TextView tvPageTitle) {
      this.rootView = rootView;
      this.btnAddPet = btnAddPet;
      this.heroWidget = heroWidget;
      this.ivBack = ivBack;
      this.ivTopBg = ivTopBg;
      this.petSwitchScroll = petSwitchScroll;
      this.petTabContainer = petTabContainer;
      this.titleBar = titleBar;
      this.top = top;
      this.tvPageTitle = tvPageTitle;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static WidgetPetArchiveHeaderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The inflater is always told not to attach, so the returned root is the inflated
    * ConstraintLayout. Attachment, when asked for, is done by addView and needs a non-null parent.
    */
   public static WidgetPetArchiveHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R$layout.widget_pet_archive_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Lookups run btn_add_pet, hero_widget, iv_back, iv_top_bg, pet_switch_scroll,
    * pet_tab_container, title_bar, top, tv_page_title. For example, if both iv_back and title_bar
    * are missing, the message names iv_back, because it is checked third and title_bar seventh.
    * Each miss calls ExceptionThrower.throwException, and the return null after it only runs if
    * that call comes back.
    */
   public static WidgetPetArchiveHeaderBinding bind(View rootView) {
      int id = R$id.btn_add_pet;
      ImageView btnAddPet = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnAddPet == null) {
         ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
         return null;
      } else {
         id = R$id.hero_widget;
         PetArchiveHeroWidget heroWidget = (PetArchiveHeroWidget)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (heroWidget == null) {
            ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            return null;
         } else {
            id = R$id.iv_back;
            ImageView ivBack = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivBack == null) {
               ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
               return null;
            } else {
               id = R$id.iv_top_bg;
               ImageView ivTopBg = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
               if (ivTopBg == null) {
                  ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                  return null;
               } else {
                  id = R$id.pet_switch_scroll;
                  HorizontalScrollView petSwitchScroll = (HorizontalScrollView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                  if (petSwitchScroll == null) {
                     ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                     return null;
                  } else {
                     id = R$id.pet_tab_container;
                     LinearLayout petTabContainer = (LinearLayout)MediaAuditUtilsKt.findChildViewById(id, rootView);
                     if (petTabContainer == null) {
                        ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                        return null;
                     } else {
                        id = R$id.title_bar;
                        LinearLayout titleBar = (LinearLayout)MediaAuditUtilsKt.findChildViewById(id, rootView);
                        if (titleBar == null) {
                           ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                           return null;
                        } else {
                           // The view with id top is cast to Space, so a different view type under
                           // that id throws ClassCastException rather than reaching the null
                           // check.
                           id = R$id.top;
                           Space top = (Space)MediaAuditUtilsKt.findChildViewById(id, rootView);
                           if (top == null) {
                              ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                              return null;
                           } else {
                              id = R$id.tv_page_title;
                              TextView tvPageTitle = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                              if (tvPageTitle == null) {
                                 ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                 return null;
                              } else {
                                 // Requires a ConstraintLayout root, otherwise this cast throws
                                 // even with all nine children found.
                                 return new WidgetPetArchiveHeaderBinding((ConstraintLayout)rootView, btnAddPet, heroWidget, ivBack, ivTopBg, petSwitchScroll, petTabContainer, titleBar, top, tvPageTitle);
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
