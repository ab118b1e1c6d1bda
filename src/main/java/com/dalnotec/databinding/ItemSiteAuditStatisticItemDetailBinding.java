/*
 * Binds the detail card of a statistic item: a CardView root holding an attachment list, a
 * guideline, three visibility groups, three icons and thirteen text views, all of them required.
 * Both inflate overloads end in bind. bind looks up the twenty-one children one by one in field
 * order and then hands them positionally to the private constructor. The first lookup that returns
 * null stops the sequence and turns into an exception naming that ID. The fields stay fixed after
 * construction, so callers fill and toggle these views through the one holder.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemSiteAuditStatisticItemDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The attachment list is only located here; the binding does not assign it an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView attachmentItems;

  /**
   * A Guideline is an invisible ConstraintLayout anchor. It is still a required child, so removing
   * it from the layout makes bind throw even though it shows nothing.
   */
  @NonNull
  public final Guideline glV1;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once, so
   * toggling grpComment hides or shows those comment views together.
   */
  @NonNull
  public final Group grpComment;

  @NonNull
  public final Group grpQuantity;

  @NonNull
  public final Group grpWorkorder;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivQuantity;

  @NonNull
  public final ImageView ivWorkorder;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvCommentDate;

  @NonNull
  public final MaterialTextView tvCommentUser;

  /**
   * This text view sits beside the work-order views and is bound separately from grpWorkorder, so
   * its visibility is controlled on its own.
   */
  @NonNull
  public final MaterialTextView tvNoWorkorder;

  /**
   * The value and title text views come in pairs (priority, problem code, quantity, schedule
   * date), and each half of a pair is a separate required field.
   */
  @NonNull
  public final MaterialTextView tvPriority;

  @NonNull
  public final MaterialTextView tvPriorityTitle;

  @NonNull
  public final MaterialTextView tvProblemCode;

  @NonNull
  public final MaterialTextView tvProblemCodeTitle;

  @NonNull
  public final MaterialTextView tvQuantity;

  @NonNull
  public final MaterialTextView tvQuantityTitle;

  @NonNull
  public final MaterialTextView tvScheduleDate;

  @NonNull
  public final MaterialTextView tvScheduleDateTitle;

  @NonNull
  public final MaterialTextView tvWorkorder;

  /**
   * The constructor takes twenty-two positional arguments: the root plus twenty-one children.
   * Their order must match the call in bind. Thirteen arguments share the MaterialTextView type,
   * so a swapped pair would compile and silently bind text to the wrong field.
   */
  private ItemSiteAuditStatisticItemDetailBinding(@NonNull CardView rootView,
      @NonNull RecyclerView attachmentItems, @NonNull Guideline glV1, @NonNull Group grpComment,
      @NonNull Group grpQuantity, @NonNull Group grpWorkorder, @NonNull ImageView ivComment,
      @NonNull ImageView ivQuantity, @NonNull ImageView ivWorkorder,
      @NonNull MaterialTextView tvComment, @NonNull MaterialTextView tvCommentDate,
      @NonNull MaterialTextView tvCommentUser, @NonNull MaterialTextView tvNoWorkorder,
      @NonNull MaterialTextView tvPriority, @NonNull MaterialTextView tvPriorityTitle,
      @NonNull MaterialTextView tvProblemCode, @NonNull MaterialTextView tvProblemCodeTitle,
      @NonNull MaterialTextView tvQuantity, @NonNull MaterialTextView tvQuantityTitle,
      @NonNull MaterialTextView tvScheduleDate, @NonNull MaterialTextView tvScheduleDateTitle,
      @NonNull MaterialTextView tvWorkorder) {
    this.rootView = rootView;
    this.attachmentItems = attachmentItems;
    this.glV1 = glV1;
    this.grpComment = grpComment;
    this.grpQuantity = grpQuantity;
    this.grpWorkorder = grpWorkorder;
    this.ivComment = ivComment;
    this.ivQuantity = ivQuantity;
    this.ivWorkorder = ivWorkorder;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentUser = tvCommentUser;
    this.tvNoWorkorder = tvNoWorkorder;
    this.tvPriority = tvPriority;
    this.tvPriorityTitle = tvPriorityTitle;
    this.tvProblemCode = tvProblemCode;
    this.tvProblemCodeTitle = tvProblemCodeTitle;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvScheduleDate = tvScheduleDate;
    this.tvScheduleDateTitle = tvScheduleDateTitle;
    this.tvWorkorder = tvWorkorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditStatisticItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card comes back detached and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditStatisticItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the card itself, which bind needs for
    // its CardView cast. Attaching manually afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_site_audit_statistic_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditStatisticItemDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each step stores the ID before searching, so if a lookup fails, id already names the view
      // that is missing.
      id = R.id.attachmentItems;
      RecyclerView attachmentItems = ViewBindings.findChildViewById(rootView, id);
      if (attachmentItems == null) {
        break missingId;
      }

      // Resource IDs are snake case while fields are camel case, for example gl_v_1 maps to glV1
      // and tv_comment_date to tvCommentDate. Renaming an ID in the layout means changing the
      // matching lookup line.
      id = R.id.gl_v_1;
      Guideline glV1 = ViewBindings.findChildViewById(rootView, id);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.grp_comment;
      Group grpComment = ViewBindings.findChildViewById(rootView, id);
      if (grpComment == null) {
        break missingId;
      }

      id = R.id.grp_quantity;
      Group grpQuantity = ViewBindings.findChildViewById(rootView, id);
      if (grpQuantity == null) {
        break missingId;
      }

      id = R.id.grp_workorder;
      Group grpWorkorder = ViewBindings.findChildViewById(rootView, id);
      if (grpWorkorder == null) {
        break missingId;
      }

      // The icons are separate children, not members of a group as far as this binding is
      // concerned, and each one must exist.
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_quantity;
      ImageView ivQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantity == null) {
        break missingId;
      }

      id = R.id.iv_workorder;
      ImageView ivWorkorder = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkorder == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      MaterialTextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_user;
      MaterialTextView tvCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUser == null) {
        break missingId;
      }

      id = R.id.tv_no_workorder;
      MaterialTextView tvNoWorkorder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWorkorder == null) {
        break missingId;
      }

      // Checks continue in alphabetical field order, so the reported missing view is the
      // alphabetically first absent one, not the first one in the layout.
      id = R.id.tv_priority;
      MaterialTextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_priority_title;
      MaterialTextView tvPriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_code;
      MaterialTextView tvProblemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemCode == null) {
        break missingId;
      }

      id = R.id.tv_problem_code_title;
      MaterialTextView tvProblemCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      MaterialTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_title;
      MaterialTextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      // Example: if every child through tv_quantity_title is found but tv_schedule_date is absent,
      // the eighteen earlier finds are dropped and the message names tv_schedule_date.
      id = R.id.tv_schedule_date;
      MaterialTextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.tv_schedule_date_title;
      MaterialTextView tvScheduleDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDateTitle == null) {
        break missingId;
      }

      // This is the last of the twenty-one checks. Only after it succeeds can the constructor run
      // with every argument non-null.
      id = R.id.tv_workorder;
      MaterialTextView tvWorkorder = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkorder == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemSiteAuditStatisticItemDetailBinding((CardView) rootView, attachmentItems,
          glV1, grpComment, grpQuantity, grpWorkorder, ivComment, ivQuantity, ivWorkorder,
          tvComment, tvCommentDate, tvCommentUser, tvNoWorkorder, tvPriority, tvPriorityTitle,
          tvProblemCode, tvProblemCodeTitle, tvQuantity, tvQuantityTitle, tvScheduleDate,
          tvScheduleDateTitle, tvWorkorder);
    }
    // Reaching here means some lookup returned null. getResourceName reports that ID as
    // package:id/name, for example package:id/tv_priority_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
