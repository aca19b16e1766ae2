/*
 * Builds BannerViewModel for Dagger from one repository provider: get fetches the repository,
 * casts it and hands it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package com.draretor.app;

import com.draretor.app.data.repository.DraretorRepository;

public final class BannerViewModel_Factory implements dagger.internal.Factory {

    private final javax.inject.Provider draretorRepositoryProvider;

    public BannerViewModel_Factory(javax.inject.Provider draretorRepositoryProvider) {
        this.draretorRepositoryProvider = draretorRepositoryProvider;
    }

    @Override
    public BannerViewModel get() {
        // The provider is a raw type, so a binding of another type fails here with
        // ClassCastException.
        return newInstance((DraretorRepository) this.draretorRepositoryProvider.get());
    }

    public static BannerViewModel_Factory create(
            javax.inject.Provider draretorRepositoryProvider) {
        return new BannerViewModel_Factory(draretorRepositoryProvider);
    }

    public static BannerViewModel newInstance(DraretorRepository draretorRepository) {
        return new BannerViewModel(draretorRepository);
    }

}
