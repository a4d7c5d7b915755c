/*
 * Binds the views of the layout_e_ticket_detail layout to typed fields: a ConstraintLayout root
 * and twenty-one children, including a ViewPager2, a SwipeRefreshLayout, a NestedScrollView and
 * several toolbar and title containers. One child, recycler_empty_view, is exposed as a nested
 * RecyclerEmptyViewBinding rather than as a plain View. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up every child in a fixed order and builds the binding only
 * after all of them are found, so any returned instance has every field set.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.ViewPagerIndicator;

public final class LayoutETicketDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuNormal;

  @NonNull
  public final LinearLayout layNumberCount;

  @NonNull
  public final ConstraintLayout layTicketsQR;

  @NonNull
  public final LinearLayout layTitleTicket;

  @NonNull
  public final LinearLayout layTitleTicketNormal;

  @NonNull
  public final ConstraintLayout layToolbar;

  @NonNull
  public final ConstraintLayout layToolbarModal;

  @NonNull
  public final ConstraintLayout layToolbarNormal;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Unlike the other fields, this holds a binding object, built in bind from the view found under
   * the recycler_empty_view id.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final LinearLayout rootLayNoButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvLabelCountTickets;

  @NonNull
  public final TextView txttickeagain;

  @NonNull
  public final TextView txtticketsubmenssagedetail;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * Private; bind is the only caller and supplies the nested binding already built, not the raw
   * view.
   */
  private LayoutETicketDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMenuNormal,
      @NonNull LinearLayout layNumberCount, @NonNull ConstraintLayout layTicketsQR,
      @NonNull LinearLayout layTitleTicket, @NonNull LinearLayout layTitleTicketNormal,
      @NonNull ConstraintLayout layToolbar, @NonNull ConstraintLayout layToolbarModal,
      @NonNull ConstraintLayout layToolbarNormal, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerEmptyViewBinding recyclerEmptyView, @NonNull LinearLayout rootLayNoButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvLabelCountTickets,
      @NonNull TextView txttickeagain, @NonNull TextView txtticketsubmenssagedetail,
      @NonNull ViewPager2 viewPager, @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivMenuNormal = ivMenuNormal;
    this.layNumberCount = layNumberCount;
    this.layTicketsQR = layTicketsQR;
    this.layTitleTicket = layTitleTicket;
    this.layTitleTicketNormal = layTitleTicketNormal;
    this.layToolbar = layToolbar;
    this.layToolbarModal = layToolbarModal;
    this.layToolbarNormal = layToolbarNormal;
    this.nestedScrollView = nestedScrollView;
    this.recyclerEmptyView = recyclerEmptyView;
    this.rootLayNoButton = rootLayNoButton;
    this.swipeRefresh = swipeRefresh;
    this.tvLabelCountTickets = tvLabelCountTickets;
    this.txttickeagain = txttickeagain;
    this.txtticketsubmenssagedetail = txtticketsubmenssagedetail;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutETicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the view is detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutETicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and bind
    // always sees that root. When attachToParent is true, the root is added to parent afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_e_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutETicketDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The block runs twenty-one lookups in field order. Breaking out of it is the only way to
    // reach the exception below, and completing it always returns a binding.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches below the root but never matches the root itself. A child with
      // the wrong type for its field fails with ClassCastException at the assignment, not with the
      // missing-view exception.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu_normal;
      ImageView ivMenuNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuNormal == null) {
        break missingId;
      }

      id = R.id.layNumberCount;
      LinearLayout layNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (layNumberCount == null) {
        break missingId;
      }

      id = R.id.layTicketsQR;
      ConstraintLayout layTicketsQR = ViewBindings.findChildViewById(rootView, id);
      if (layTicketsQR == null) {
        break missingId;
      }

      id = R.id.layTitleTicket;
      LinearLayout layTitleTicket = ViewBindings.findChildViewById(rootView, id);
      if (layTitleTicket == null) {
        break missingId;
      }

      id = R.id.layTitleTicketNormal;
      LinearLayout layTitleTicketNormal = ViewBindings.findChildViewById(rootView, id);
      if (layTitleTicketNormal == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      ConstraintLayout layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }

      id = R.id.layToolbarModal;
      ConstraintLayout layToolbarModal = ViewBindings.findChildViewById(rootView, id);
      if (layToolbarModal == null) {
        break missingId;
      }

      id = R.id.layToolbarNormal;
      ConstraintLayout layToolbarNormal = ViewBindings.findChildViewById(rootView, id);
      if (layToolbarNormal == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      // The included layout is first found as a plain View so that its absence is reported the
      // same way as any other missing child.
      View recyclerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // The found view is passed to RecyclerEmptyViewBinding.bind, and the returned binding is
      // what the constructor receives. Nothing here catches an exception from that call, and later
      // ids are looked up only after it returns.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      // id is reassigned after the nested bind, so a view missing from here on is still reported
      // under its own id.
      id = R.id.rootLayNoButton;
      LinearLayout rootLayNoButton = ViewBindings.findChildViewById(rootView, id);
      if (rootLayNoButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvLabelCountTickets;
      TextView tvLabelCountTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCountTickets == null) {
        break missingId;
      }

      id = R.id.txttickeagain;
      TextView txttickeagain = ViewBindings.findChildViewById(rootView, id);
      if (txttickeagain == null) {
        break missingId;
      }

      id = R.id.txtticketsubmenssagedetail;
      TextView txtticketsubmenssagedetail = ViewBindings.findChildViewById(rootView, id);
      if (txtticketsubmenssagedetail == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      // Typed as the project class ViewPagerIndicator; a view with this id of another type throws
      // ClassCastException here.
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new LayoutETicketDetailBinding((ConstraintLayout) rootView, btnCancel, constraintLayout,
          ivClose, ivMenu, ivMenuNormal, layNumberCount, layTicketsQR, layTitleTicket,
          layTitleTicketNormal, layToolbar, layToolbarModal, layToolbarNormal, nestedScrollView,
          binding_recyclerEmptyView, rootLayNoButton, swipeRefresh, tvLabelCountTickets,
          txttickeagain, txtticketsubmenssagedetail, viewPager, viewPagerIndicator);
    }
    // id names whichever lookup broke the block. For example, if the first twenty lookups succeed
    // and viewPagerIndicator is absent, the resource name for viewPagerIndicator is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat on the resource name returned from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
