/*
 * Inflates generated view bindings under Robolectric and checks that the views they expose really
 * exist. An included empty-state layout is reached through its binding field and keeps the
 * include's id. A binding that takes a parent adds its views to that parent. Once the home layout
 * is an activity's content, it shows a drawer menu, a header view and a map fragment.
 */
package com.welranex.vinden.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.welranex.vinden.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The generated layouts hold what the bindings (and the screens built on them) look up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

  @Test
  public void bindingsFindTheirViewsIncludedAndMerged() {
    // Wraps the application in AppTheme so the layouts inflate with the theme's attributes.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    ActivityNotificationListBinding list = ActivityNotificationListBinding.inflate(inflater);
    assertNotNull(list.recyclerEmptyView.tvMessage);
    // The included layout's root answers to recycler_empty_view, the id the list screen looks it
    // up by.
    assertEquals(R.id.recycler_empty_view, list.recyclerEmptyView.getRoot().getId());
    ItemCardBinding card = ItemCardBinding.inflate(inflater);
    assertNotNull(card.txtNameNumberCard);
    FrameLayout parent = new FrameLayout(inflater.getContext());
    // This inflate(inflater, parent) form returns the given parent itself as root, having added
    // the card views into it.
    assertTrue(CardPurseViewBinding.inflate(inflater, parent).getRoot() == parent);
  }

  @Test
  public void homeLayoutHoldsDrawerMenuHeaderAndMap() {
    // A real, set-up activity is needed because the map sits in a fragment that the activity's
    // fragment manager must host.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    ActivityHomeBinding home = ActivityHomeBinding.inflate(activity.getLayoutInflater());
    activity.setContentView(home.getRoot());
    assertNotNull(home.navView.getMenu().findItem(R.id.menu_option_logout));
    assertNotNull(home.navView.getHeaderView(0).findViewById(R.id.tvUserName));
    // This option is searched through the whole content view after setContentView, not through a
    // binding field.
    assertNotNull(activity.findViewById(R.id.option_nearby_routes));
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.map_container)
        instanceof SupportMapFragment);
  }
}
