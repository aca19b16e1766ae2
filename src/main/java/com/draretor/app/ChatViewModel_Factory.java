/*
 * Dagger factory for ChatViewModel: get() takes a DraretorRepository from the stored provider and
 * hands it to newInstance, which constructs the view model, while create() only wraps the
 * provider.
 */
package com.draretor.app;

import com.draretor.app.data.repository.DraretorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<DraretorRepository> draretorRepositoryProvider;

  public ChatViewModel_Factory(Provider<DraretorRepository> draretorRepositoryProvider) {
    this.draretorRepositoryProvider = draretorRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(draretorRepositoryProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<DraretorRepository> draretorRepositoryProvider) {
    return new ChatViewModel_Factory(draretorRepositoryProvider);
  }

  public static ChatViewModel newInstance(DraretorRepository draretorRepository) {
    return new ChatViewModel(draretorRepository);
  }
}
