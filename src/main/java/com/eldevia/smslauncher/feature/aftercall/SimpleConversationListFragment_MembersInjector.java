/*
 * Fills the two injectable fields of a SimpleConversationListFragment, an adapter and a
 * conversation repository, by taking one value from each held Provider. injectMembers assigns the
 * adapter before the repository. The static inject methods let a caller set either field directly
 * from a value it already has.
 */
package com.eldevia.smslauncher.feature.aftercall;

import com.eldevia.smslauncher.repository.ConversationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleConversationListFragment_MembersInjector implements MembersInjector<SimpleConversationListFragment> {
  private final Provider<SimpleConversationsAdapter> conversationsAdapterProvider;

  private final Provider<ConversationRepository> conversationRepoProvider;

  public SimpleConversationListFragment_MembersInjector(
      Provider<SimpleConversationsAdapter> conversationsAdapterProvider,
      Provider<ConversationRepository> conversationRepoProvider) {
    this.conversationsAdapterProvider = conversationsAdapterProvider;
    this.conversationRepoProvider = conversationRepoProvider;
  }

  @Override
  public void injectMembers(SimpleConversationListFragment instance) {
    // Each call to get() asks the provider again, so whether the fragment shares an object depends
    // on the provider.
    injectConversationsAdapter(instance, conversationsAdapterProvider.get());
    injectConversationRepo(instance, conversationRepoProvider.get());
  }

  public static void injectConversationsAdapter(SimpleConversationListFragment instance,
      SimpleConversationsAdapter conversationsAdapter) {
    // Writes the field directly, so the fragment's field must be non-private and visible from this
    // package.
    instance.conversationsAdapter = conversationsAdapter;
  }

  public static void injectConversationRepo(SimpleConversationListFragment instance,
      ConversationRepository conversationRepo) {
    instance.conversationRepo = conversationRepo;
  }
}
