/*
 * Binds the widget_cat_body_image layout by inflating it, finding fourteen BodyButton views, one
 * ImageView and fourteen Guideline views inside it, and keeping each one as a final public field.
 * Callers either use inflate, which builds the view tree and then calls bind, or call bind
 * directly on a tree they already have. bind fetches every child by id in a fixed order. It stops
 * at the first child it cannot find and reports that id by its resource name. The resulting object
 * only holds references and adds no listeners or state to the views.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.body.BodyButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetCatBodyImageBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns it, and bind also stores the same
   * object in the public root field.
   */
  private final ConstraintLayout rootView;

  public final BodyButton behavior;

  public final BodyButton breathe;

  public final BodyButton common;

  public final BodyButton digestiveTract;

  public final BodyButton ear;

  public final BodyButton eye;

  public final BodyButton genital;

  /**
   * Guideline references; bind requires each one to be present, although nothing in this class
   * reads their positions.
   */
  public final Guideline h333;

  public final Guideline h34;

  public final Guideline h422;

  public final Guideline h466;

  public final Guideline h588;

  public final Guideline h657;

  public final Guideline h722;

  public final Guideline h808;

  public final ImageView image;

  public final BodyButton nerve;

  public final BodyButton nose;

  public final BodyButton oropharynx;

  public final BodyButton other;

  /**
   * Not filled by a child lookup: bind casts the root view itself, so root and rootView always
   * refer to the same ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final BodyButton skin;

  public final BodyButton sport;

  public final BodyButton urinary;

  public final Guideline v092;

  public final Guideline v184;

  public final Guideline v311;

  public final Guideline v469;

  public final Guideline v709;

  public final Guideline v921;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private WidgetCatBodyImageBinding(ConstraintLayout rootView,
      BodyButton behavior, BodyButton breathe, BodyButton common,
      BodyButton digestiveTract, BodyButton ear, BodyButton eye,
      BodyButton genital, Guideline h333, Guideline h34,
      Guideline h422, Guideline h466, Guideline h588,
      Guideline h657, Guideline h722, Guideline h808,
      ImageView image, BodyButton nerve, BodyButton nose,
      BodyButton oropharynx, BodyButton other, ConstraintLayout root,
      BodyButton skin, BodyButton sport, BodyButton urinary,
      Guideline v092, Guideline v184, Guideline v311,
      Guideline v469, Guideline v709, Guideline v921) {
    this.rootView = rootView;
    this.behavior = behavior;
    this.breathe = breathe;
    this.common = common;
    this.digestiveTract = digestiveTract;
    this.ear = ear;
    this.eye = eye;
    this.genital = genital;
    this.h333 = h333;
    this.h34 = h34;
    this.h422 = h422;
    this.h466 = h466;
    this.h588 = h588;
    this.h657 = h657;
    this.h722 = h722;
    this.h808 = h808;
    this.image = image;
    this.nerve = nerve;
    this.nose = nose;
    this.oropharynx = oropharynx;
    this.other = other;
    this.root = root;
    this.skin = skin;
    this.sport = sport;
    this.urinary = urinary;
    this.v092 = v092;
    this.v184 = v184;
    this.v311 = v311;
    this.v469 = v469;
    this.v709 = v709;
    this.v921 = v921;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent.
   */
  public static WidgetCatBodyImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetCatBodyImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the returned view is the layout's own root and not
    // the parent; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.widget_cat_body_image, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so bind still receives the layout root; a null parent
      // with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCatBodyImageBinding bind(View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block into the error path below; reaching the
    // return at its end means all lookups succeeded.
    missingId: {
      id = R.id.behavior;
      // A null result counts as a missing view; a non-null view of another class fails the cast
      // with ClassCastException instead of producing the missing-id message.
      BodyButton behavior = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (behavior == null) {
        break missingId;
      }

      id = R.id.breathe;
      BodyButton breathe = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (breathe == null) {
        break missingId;
      }

      id = R.id.common;
      BodyButton common = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (common == null) {
        break missingId;
      }

      id = R.id.digestiveTract;
      BodyButton digestiveTract = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (digestiveTract == null) {
        break missingId;
      }

      id = R.id.ear;
      BodyButton ear = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ear == null) {
        break missingId;
      }

      id = R.id.eye;
      BodyButton eye = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (eye == null) {
        break missingId;
      }

      id = R.id.genital;
      BodyButton genital = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (genital == null) {
        break missingId;
      }

      id = R.id.h333;
      Guideline h333 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (h333 == null) {
        break missingId;
      }

      id = R.id.h34;
      Guideline h34 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (h34 == null) {
        break missingId;
      }

      id = R.id.h422;
      Guideline h422 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (h422 == null) {
        break missingId;
      }

      id = R.id.h466;
      Guideline h466 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (h466 == null) {
        break missingId;
      }

      id = R.id.h588;
      Guideline h588 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (h588 == null) {
        break missingId;
      }

      id = R.id.h657;
      Guideline h657 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (h657 == null) {
        break missingId;
      }

      id = R.id.h722;
      Guideline h722 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (h722 == null) {
        break missingId;
      }

      id = R.id.h808;
      Guideline h808 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (h808 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.nerve;
      BodyButton nerve = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (nerve == null) {
        break missingId;
      }

      id = R.id.nose;
      BodyButton nose = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (nose == null) {
        break missingId;
      }

      id = R.id.oropharynx;
      BodyButton oropharynx = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (oropharynx == null) {
        break missingId;
      }

      id = R.id.other;
      BodyButton other = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (other == null) {
        break missingId;
      }

      // The root cast sits between the other and skin lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skin;
      BodyButton skin = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (skin == null) {
        break missingId;
      }

      id = R.id.sport;
      BodyButton sport = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (sport == null) {
        break missingId;
      }

      id = R.id.urinary;
      BodyButton urinary = (BodyButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (urinary == null) {
        break missingId;
      }

      id = R.id.v092;
      Guideline v092 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (v092 == null) {
        break missingId;
      }

      id = R.id.v184;
      Guideline v184 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (v184 == null) {
        break missingId;
      }

      id = R.id.v311;
      Guideline v311 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (v311 == null) {
        break missingId;
      }

      id = R.id.v469;
      Guideline v469 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (v469 == null) {
        break missingId;
      }

      id = R.id.v709;
      Guideline v709 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (v709 == null) {
        break missingId;
      }

      id = R.id.v921;
      Guideline v921 = (Guideline) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (v921 == null) {
        break missingId;
      }

      // root is passed twice, once as rootView behind getRoot and once as the public root field.
      return new WidgetCatBodyImageBinding(root, behavior, breathe, common,
          digestiveTract, ear, eye, genital, h333, h34, h422, h466, h588, h657, h722, h808, image,
          nerve, nose, oropharynx, other, root, skin, sport, urinary, v092, v184, v311, v469, v709,
          v921);
    }
    // Example: if ear is the first lookup to return null, id still equals R.id.ear and
    // getResourceName returns a name of the form package:id/ear, so the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if throwException returns normally, in which case the caller receives null.
    return null;
  }
}
