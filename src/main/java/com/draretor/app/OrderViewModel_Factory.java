/*
 * Dagger factory that builds a new OrderViewModel from a DraretorRepository provider on each get.
 */
package com.draretor.app;

import com.draretor.app.data.repository.DraretorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
    private final Provider<DraretorRepository> draretorRepositoryProvider;

    public OrderViewModel_Factory(Provider<DraretorRepository> draretorRepository) {
        this.draretorRepositoryProvider = draretorRepository;
    }

    public static OrderViewModel_Factory create(Provider<DraretorRepository> draretorRepository) {
        return new OrderViewModel_Factory(draretorRepository);
    }

    /**
     * Builds from a repository already in hand and bypasses the provider.
     */
    public static OrderViewModel newInstance(DraretorRepository draretorRepository) {
        return new OrderViewModel(draretorRepository);
    }

    @Override // javax.inject.Provider
    public OrderViewModel get() {
        // The provider is asked on every call, so the repository's scope decides whether view
        // models share one instance.
        return newInstance(this.draretorRepositoryProvider.get());
    }
}
