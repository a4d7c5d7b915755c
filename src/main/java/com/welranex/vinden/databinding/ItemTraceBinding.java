/*
 * Binds the thirty-two required child views of the item_trace layout, under a LinearLayout root,
 * to final public fields. The layout includes a FlexboxLayout, two RecyclerViews, and parallel
 * walk and bus groups of rows, labels and icons. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind finds each child by ID in declaration order and builds
 * the object only when every lookup succeeds; otherwise it throws at the first missing view.
 * Nothing is mutated after construction, so the object serves purely as a fixed index into one
 * view tree.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The static factories are the only way to get an instance; each instance is tied to exactly one
 * inflated item_trace tree.
 */
public final class ItemTraceBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ballContainer;

  @NonNull
  public final LinearLayout ballContainerBus;

  /**
   * Typed as FlexboxLayout from the Google flexbox library, so that dependency must be available
   * and the view with this ID must be of that class.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  /**
   * Several fields come from snake_case IDs with camelCase names, such as img_collapse for this
   * one, while IDs like textView43 keep their form; bind always looks up by the R.id constant, not
   * by the field name.
   */
  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final ImageView imgCollapseBus;

  @NonNull
  public final LinearLayout lvBus;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvHeaderBus;

  @NonNull
  public final LinearLayout lvHeaderCircule;

  @NonNull
  public final LinearLayout lvInstruction;

  @NonNull
  public final LinearLayout lvInstructionBus;

  @NonNull
  public final LinearLayout lvLineBus;

  @NonNull
  public final LinearLayout lvLogoBus;

  @NonNull
  public final LinearLayout lvShowInstruction;

  @NonNull
  public final LinearLayout lvShowInstructionBus;

  @NonNull
  public final LinearLayout lvWalk;

  /**
   * bind only finds the two RecyclerViews and sets no adapter or layout manager on either; they
   * come back exactly as the layout inflated them.
   */
  @NonNull
  public final RecyclerView rvInstructionBus;

  @NonNull
  public final RecyclerView rvInstructionWalk;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTimeBus;

  @NonNull
  public final TextView tvStartTimeWalk;

  @NonNull
  public final TextView tvTimeWalk;

  @NonNull
  public final TextView txtFromFoot;

  @NonNull
  public final TextView txtTimeBus;

  @NonNull
  public final TextView txtTitleBus;

  /**
   * Stores the root and all thirty-two children without checking any of them; only bind calls it,
   * and bind has already rejected every null.
   */
  private ItemTraceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ballContainer,
      @NonNull LinearLayout ballContainerBus, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView imageView29, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ImageView imageView36, @NonNull ImageView imgCollapse,
      @NonNull ImageView imgCollapseBus, @NonNull LinearLayout lvBus, @NonNull LinearLayout lvEnd,
      @NonNull LinearLayout lvHeaderBus, @NonNull LinearLayout lvHeaderCircule,
      @NonNull LinearLayout lvInstruction, @NonNull LinearLayout lvInstructionBus,
      @NonNull LinearLayout lvLineBus, @NonNull LinearLayout lvLogoBus,
      @NonNull LinearLayout lvShowInstruction, @NonNull LinearLayout lvShowInstructionBus,
      @NonNull LinearLayout lvWalk, @NonNull RecyclerView rvInstructionBus,
      @NonNull RecyclerView rvInstructionWalk, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView46, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTimeBus, @NonNull TextView tvStartTimeWalk,
      @NonNull TextView tvTimeWalk, @NonNull TextView txtFromFoot, @NonNull TextView txtTimeBus,
      @NonNull TextView txtTitleBus) {
    this.rootView = rootView;
    this.ballContainer = ballContainer;
    this.ballContainerBus = ballContainerBus;
    this.flexbox = flexbox;
    this.imageView29 = imageView29;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imgCollapse = imgCollapse;
    this.imgCollapseBus = imgCollapseBus;
    this.lvBus = lvBus;
    this.lvEnd = lvEnd;
    this.lvHeaderBus = lvHeaderBus;
    this.lvHeaderCircule = lvHeaderCircule;
    this.lvInstruction = lvInstruction;
    this.lvInstructionBus = lvInstructionBus;
    this.lvLineBus = lvLineBus;
    this.lvLogoBus = lvLogoBus;
    this.lvShowInstruction = lvShowInstruction;
    this.lvShowInstructionBus = lvShowInstructionBus;
    this.lvWalk = lvWalk;
    this.rvInstructionBus = rvInstructionBus;
    this.rvInstructionWalk = rvInstructionWalk;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.tvEndTime = tvEndTime;
    this.tvStartTimeBus = tvStartTimeBus;
    this.tvStartTimeWalk = tvStartTimeWalk;
    this.tvTimeWalk = tvTimeWalk;
    this.txtFromFoot = txtFromFoot;
    this.txtTimeBus = txtTimeBus;
    this.txtTitleBus = txtTitleBus;
  }

  /**
   * Returns the LinearLayout root, the view to attach or display; the public fields all point
   * inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes do not become LayoutParams, and the returned
   * root has no parent.
   */
  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root instead of parent;
   * passing parent still sizes the root's LayoutParams. Attaching happens only by the explicit
   * addView below.
   */
  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trace, parent, false);
    // Appends the root after parent's existing children; without this step the tree stays detached
    // even though parent helped build it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs a fixed sequence of ID lookups in rootView's descendants. If lv_walk is missing, for
   * instance, the nineteen lookups before it succeed, id is left at R.id.lv_walk, and the
   * exception names it. Adding a required view means adding a lookup here, a field, and a
   * constructor argument in the same position.
   */
  @NonNull
  public static ItemTraceBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it holds the ID that failed, not the last
    // one that worked.
    int id;
    // Breaking out of this labeled block skips the return and drops straight into the error path;
    // finishing the block normally is impossible because it ends in return.
    missingId: {
      id = R.id.ballContainer;
      // findChildViewById does not match rootView itself, only its descendants; a rootView that is
      // not a ViewGroup makes this first lookup fail.
      LinearLayout ballContainer = ViewBindings.findChildViewById(rootView, R.id.ballContainer);
      if (ballContainer == null) {
        break missingId;
      }

      id = R.id.ballContainerBus;
      LinearLayout ballContainerBus = ViewBindings.findChildViewById(rootView, R.id.ballContainerBus);
      if (ballContainerBus == null) {
        break missingId;
      }

      id = R.id.flexbox;
      // The generic lookup is cast on assignment, so a view with this ID of another class throws
      // ClassCastException here instead of being reported as missing.
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, R.id.flexbox);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, R.id.imageView29);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, R.id.imageView34);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, R.id.imageView35);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, R.id.imageView36);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.img_collapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, R.id.img_collapse);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.img_collapse_bus;
      ImageView imgCollapseBus = ViewBindings.findChildViewById(rootView, R.id.img_collapse_bus);
      if (imgCollapseBus == null) {
        break missingId;
      }

      id = R.id.lv_bus;
      LinearLayout lvBus = ViewBindings.findChildViewById(rootView, R.id.lv_bus);
      if (lvBus == null) {
        break missingId;
      }

      id = R.id.lv_end;
      LinearLayout lvEnd = ViewBindings.findChildViewById(rootView, R.id.lv_end);
      if (lvEnd == null) {
        break missingId;
      }

      id = R.id.lv_header_bus;
      LinearLayout lvHeaderBus = ViewBindings.findChildViewById(rootView, R.id.lv_header_bus);
      if (lvHeaderBus == null) {
        break missingId;
      }

      id = R.id.lv_header_circule;
      LinearLayout lvHeaderCircule = ViewBindings.findChildViewById(rootView, R.id.lv_header_circule);
      if (lvHeaderCircule == null) {
        break missingId;
      }

      id = R.id.lv_instruction;
      LinearLayout lvInstruction = ViewBindings.findChildViewById(rootView, R.id.lv_instruction);
      if (lvInstruction == null) {
        break missingId;
      }

      id = R.id.lv_instruction_bus;
      LinearLayout lvInstructionBus = ViewBindings.findChildViewById(rootView, R.id.lv_instruction_bus);
      if (lvInstructionBus == null) {
        break missingId;
      }

      id = R.id.lv_line_bus;
      LinearLayout lvLineBus = ViewBindings.findChildViewById(rootView, R.id.lv_line_bus);
      if (lvLineBus == null) {
        break missingId;
      }

      id = R.id.lv_logo_bus;
      LinearLayout lvLogoBus = ViewBindings.findChildViewById(rootView, R.id.lv_logo_bus);
      if (lvLogoBus == null) {
        break missingId;
      }

      id = R.id.lv_show_instruction;
      LinearLayout lvShowInstruction = ViewBindings.findChildViewById(rootView, R.id.lv_show_instruction);
      if (lvShowInstruction == null) {
        break missingId;
      }

      id = R.id.lv_show_instruction_bus;
      LinearLayout lvShowInstructionBus = ViewBindings.findChildViewById(rootView, R.id.lv_show_instruction_bus);
      if (lvShowInstructionBus == null) {
        break missingId;
      }

      id = R.id.lv_walk;
      LinearLayout lvWalk = ViewBindings.findChildViewById(rootView, R.id.lv_walk);
      if (lvWalk == null) {
        break missingId;
      }

      id = R.id.rv_instruction_bus;
      RecyclerView rvInstructionBus = ViewBindings.findChildViewById(rootView, R.id.rv_instruction_bus);
      if (rvInstructionBus == null) {
        break missingId;
      }

      id = R.id.rv_instruction_walk;
      RecyclerView rvInstructionWalk = ViewBindings.findChildViewById(rootView, R.id.rv_instruction_walk);
      if (rvInstructionWalk == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, R.id.textView43);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, R.id.textView44);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, R.id.textView46);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_bus;
      TextView tvStartTimeBus = ViewBindings.findChildViewById(rootView, R.id.tv_start_time_bus);
      if (tvStartTimeBus == null) {
        break missingId;
      }

      id = R.id.tv_start_time_walk;
      TextView tvStartTimeWalk = ViewBindings.findChildViewById(rootView, R.id.tv_start_time_walk);
      if (tvStartTimeWalk == null) {
        break missingId;
      }

      id = R.id.tv_time_walk;
      TextView tvTimeWalk = ViewBindings.findChildViewById(rootView, R.id.tv_time_walk);
      if (tvTimeWalk == null) {
        break missingId;
      }

      id = R.id.txtFromFoot;
      TextView txtFromFoot = ViewBindings.findChildViewById(rootView, R.id.txtFromFoot);
      if (txtFromFoot == null) {
        break missingId;
      }

      id = R.id.txt_time_bus;
      TextView txtTimeBus = ViewBindings.findChildViewById(rootView, R.id.txt_time_bus);
      if (txtTimeBus == null) {
        break missingId;
      }

      id = R.id.txtTitleBus;
      TextView txtTitleBus = ViewBindings.findChildViewById(rootView, R.id.txtTitleBus);
      if (txtTitleBus == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only at this point, after all lookups, so a root of
      // another type that contains every child still throws ClassCastException.
      return new ItemTraceBinding((LinearLayout) rootView, ballContainer, ballContainerBus,
          flexbox, imageView29, imageView34, imageView35, imageView36, imgCollapse, imgCollapseBus,
          lvBus, lvEnd, lvHeaderBus, lvHeaderCircule, lvInstruction, lvInstructionBus, lvLineBus,
          lvLogoBus, lvShowInstruction, lvShowInstructionBus, lvWalk, rvInstructionBus,
          rvInstructionWalk, textView43, textView44, textView46, tvEndTime, tvStartTimeBus,
          tvStartTimeWalk, tvTimeWalk, txtFromFoot, txtTimeBus, txtTitleBus);
    }
    // Converts the integer ID into its package:type/entry resource name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, which tells callers that a required view was absent rather
    // than that a null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
