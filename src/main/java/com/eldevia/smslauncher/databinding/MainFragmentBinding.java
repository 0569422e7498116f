/*
 * Binds the main_fragment layout, whose root is a DrawerLayout, to typed fields so callers reach
 * each child view without their own lookups. inflate builds the view tree from the layout and
 * passes it to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks
 * up every child in a fixed order and stops at the first one it cannot find, throwing with that
 * view's resource name. As a result, a binding that bind returns has all eighteen public fields
 * set. getRoot returns the same DrawerLayout that the drawerLayout field holds.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is reached only through getRoot, which narrows
   * the ViewBinding return type to DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bottomElevation;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NavigationView drawer;

  /**
   * Not found by id: bind casts the root itself, so this field refers to the same object as
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final QkTextView empty;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ConstraintLayout messageContent;

  @NonNull
  public final FrameLayout otherContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as the ViewStub placeholder. Once a caller inflates the stub, the stub leaves the
   * hierarchy, and this field still points to the stub rather than to the content that replaced
   * it.
   */
  @NonNull
  public final ViewStub syncing;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarPro;

  @NonNull
  public final QkTextView toolbarSearch;

  @NonNull
  public final QkTextView toolbarTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches here
   * as null.
   */
  private MainFragmentBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView bottomElevation, @NonNull BottomNavigationView bottomNavigation,
      @NonNull NavigationView drawer, @NonNull DrawerLayout drawerLayout, @NonNull QkTextView empty,
      @NonNull FloatingActionButton fab, @NonNull CoordinatorLayout mainContent,
      @NonNull ConstraintLayout messageContent, @NonNull FrameLayout otherContent,
      @NonNull RecyclerView recyclerView, @NonNull ViewStub syncing,
      @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarPro, @NonNull QkTextView toolbarSearch,
      @NonNull QkTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomElevation = bottomElevation;
    this.bottomNavigation = bottomNavigation;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.fab = fab;
    this.mainContent = mainContent;
    this.messageContent = messageContent;
    this.otherContent = otherContent;
    this.recyclerView = recyclerView;
    this.syncing = syncing;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarPro = toolbarPro;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false so that the returned view is the layout root
   * rather than the parent. When the caller asks to attach, the root is added to parent
   * afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup break out to one throw site. id is reassigned
    // before every lookup, so after a break it holds the id that came back null. Lookups search
    // the root's descendants, and the first missing view in this order is the one reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_elevation;
      ImageView bottomElevation = ViewBindings.findChildViewById(rootView, id);
      if (bottomElevation == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.drawer;
      NavigationView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a DrawerLayout therefore fails
      // here with ClassCastException instead of the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty;
      QkTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.message_content;
      ConstraintLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.other_content;
      FrameLayout otherContent = ViewBindings.findChildViewById(rootView, id);
      if (otherContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.syncing;
      ViewStub syncing = ViewBindings.findChildViewById(rootView, id);
      if (syncing == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarPro;
      ImageView toolbarPro = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPro == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      QkTextView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      QkTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MainFragmentBinding((DrawerLayout) rootView, appbar, bottomElevation,
          bottomNavigation, drawer, drawerLayout, empty, fab, mainContent, messageContent,
          otherContent, recyclerView, syncing, tabContainer, tabLayout, toolbar, toolbarPro,
          toolbarSearch, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
