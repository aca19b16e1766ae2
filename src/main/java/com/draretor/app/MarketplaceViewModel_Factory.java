/*
 * Dagger factory that builds a new MarketplaceViewModel on each get, using a DraretorRepository
 * provider and a CategoryRepository provider.
 */
package com.draretor.app;

import com.draretor.app.data.repository.DraretorRepository;
import com.draretor.app.data.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketplaceViewModel_Factory implements Factory<MarketplaceViewModel> {
    /**
     * Providers are only held at construction; they are resolved inside get.
     */
    private final Provider<DraretorRepository> draretorRepositoryProvider;
    private final Provider<CategoryRepository> categoryRepositoryProvider;

    public MarketplaceViewModel_Factory(Provider<DraretorRepository> draretorRepositoryProvider, Provider<CategoryRepository> categoryRepositoryProvider) {
        this.draretorRepositoryProvider = draretorRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
    }

    /**
     * Static entry point for generated component code; it does the same as calling the
     * constructor.
     */
    public static MarketplaceViewModel_Factory create(Provider<DraretorRepository> draretorRepositoryProvider, Provider<CategoryRepository> categoryRepositoryProvider) {
        return new MarketplaceViewModel_Factory(draretorRepositoryProvider, categoryRepositoryProvider);
    }

    /**
     * Builds directly from repositories already in hand and skips the providers; the argument
     * order, draretor then category, matches the view model's constructor.
     */
    public static MarketplaceViewModel newInstance(DraretorRepository draretorRepository, CategoryRepository categoryRepository) {
        return new MarketplaceViewModel(draretorRepository, categoryRepository);
    }

    @Override // javax.inject.Provider
    public MarketplaceViewModel get() {
        // Both providers are asked on every call, draretor first and then category. A scoped
        // provider may return the same repository each time.
        return newInstance(this.draretorRepositoryProvider.get(), this.categoryRepositoryProvider.get());
    }
}
