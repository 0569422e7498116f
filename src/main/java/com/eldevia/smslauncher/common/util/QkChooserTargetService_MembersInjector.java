/*
 * Dagger members injector that fills the repository field of an existing QkChooserTargetService
 * instance from a Provider.
 */
package com.eldevia.smslauncher.common.util;

import com.eldevia.smslauncher.repository.ConversationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QkChooserTargetService_MembersInjector implements MembersInjector<QkChooserTargetService> {
  private Provider<ConversationRepository> conversationRepoProvider;

  public QkChooserTargetService_MembersInjector(Provider<ConversationRepository> conversationRepoProvider) {
    this.conversationRepoProvider = conversationRepoProvider;
  }

  @Override
  public void injectMembers(QkChooserTargetService instance) {
    // Asks the provider on every call, so each injection receives whatever instance the provider
    // supplies then.
    injectConversationRepo(instance, conversationRepoProvider.get());
  }

  /**
   * Static so generated component code can set the field directly with an already resolved
   * repository.
   */
  public static void injectConversationRepo(QkChooserTargetService instance,
      ConversationRepository conversationRepo) {
    instance.conversationRepo = conversationRepo;
  }
}
