/*
 * Writes each of MainFragment's eleven injected fields through its own static method, which stores
 * the supplied reference straight into the fragment field with no null check. injectMembers sets
 * none of them, so these static methods are the only code here that fills the fragment. The
 * methods are independent of one another and can be called in any order.
 */
package com.eldevia.smslauncher.feature.main;

import androidx.lifecycle.ViewModelProvider;

import com.eldevia.smslauncher.common.Navigator;
import com.eldevia.smslauncher.common.util.Colors;
import com.eldevia.smslauncher.feature.blocking.BlockingDialog;
import com.eldevia.smslauncher.feature.conversations.ConversationItemTouchCallback;
import com.eldevia.smslauncher.feature.conversations.ConversationsAdapter;
import com.eldevia.smslauncher.manager.PermissionManager;
import com.eldevia.smslauncher.repository.ConversationRepository;
import com.eldevia.smslauncher.util.Preferences;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    /**
     * Each setter overwrites its field unconditionally, so a second call replaces the first value
     * and passing null clears the field.
     */
    public static void injectColors(MainFragment mainFragment, Colors colors) {
        mainFragment.colors = colors;
    }

    public static void injectBlockingDialog(MainFragment mainFragment, BlockingDialog blockingDialog) {
        mainFragment.blockingDialog = blockingDialog;
    }

    /**
     * The fragment keeps the caller's CompositeDisposable instance itself, so disposables added
     * through the fragment land in that same shared container.
     */
    public static void injectDisposables(MainFragment mainFragment, CompositeDisposable disposables) {
        mainFragment.disposables = disposables;
    }

    public static void injectNavigator(MainFragment mainFragment, Navigator navigator) {
        mainFragment.navigator = navigator;
    }

    public static void injectConversationsAdapter(MainFragment mainFragment, ConversationsAdapter conversationsAdapter) {
        mainFragment.conversationsAdapter = conversationsAdapter;
    }

    public static void injectDrawerBadgesExperiment(MainFragment mainFragment, DrawerBadgesExperiment drawerBadgesExperiment) {
        mainFragment.drawerBadgesExperiment = drawerBadgesExperiment;
    }

    /**
     * The touch callback and the conversations adapter are set by separate methods, so setting one
     * never updates the other.
     */
    public static void injectItemTouchCallback(MainFragment mainFragment, ConversationItemTouchCallback itemTouchCallback) {
        mainFragment.itemTouchCallback = itemTouchCallback;
    }

    public static void injectPermissionManager(MainFragment mainFragment, PermissionManager permissionManager) {
        mainFragment.permissionManager = permissionManager;
    }

    public static void injectViewModelFactory(MainFragment mainFragment, ViewModelProvider.Factory viewModelFactory) {
        mainFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPrefs(MainFragment mainFragment, Preferences prefs) {
        mainFragment.prefs = prefs;
    }

    public static void injectConversationRepo(MainFragment mainFragment, ConversationRepository conversationRepo) {
        mainFragment.conversationRepo = conversationRepo;
    }

    @Override
    public void injectMembers(MainFragment instance) {
    }
}
