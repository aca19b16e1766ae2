/*
 * Builds AuthViewModel instances for Dagger from four providers. create only stores the providers.
 * Each get call asks every provider for a value, casts each one to its concrete type and passes
 * them to newInstance. newInstance calls the AuthViewModel constructor in a fixed order. Whether
 * repeated get calls share dependencies depends on the providers, not on this class.
 */
package com.draretor.app;

import com.draretor.app.data.api.AuthApi;
import com.draretor.app.data.remote.TokenManager;
import com.draretor.app.data.repository.DraretorRepository;

public final class AuthViewModel_Factory implements dagger.internal.Factory {

    /**
     * The providers are raw types, so a binding of the wrong type shows up only as a
     * ClassCastException inside get.
     */
    private final javax.inject.Provider draretorRepositoryProvider;
    private final javax.inject.Provider userRepositoryProvider;
    private final javax.inject.Provider tokenManagerProvider;
    private final javax.inject.Provider authApiProvider;

    public AuthViewModel_Factory(javax.inject.Provider draretorRepositoryProvider,
                                 javax.inject.Provider userRepositoryProvider,
                                 javax.inject.Provider tokenManagerProvider,
                                 javax.inject.Provider authApiProvider) {
        this.draretorRepositoryProvider = draretorRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.authApiProvider = authApiProvider;
    }

    @Override
    public AuthViewModel get() {
        // The providers are read in the same order as newInstance's parameters: draretor
        // repository, user repository, token manager, auth API.
        return newInstance(
                (DraretorRepository) this.draretorRepositoryProvider.get(),
                (UserRepository) this.userRepositoryProvider.get(),
                (TokenManager) this.tokenManagerProvider.get(),
                (AuthApi) this.authApiProvider.get());
    }

    public static AuthViewModel_Factory create(
            javax.inject.Provider draretorRepositoryProvider,
            javax.inject.Provider userRepositoryProvider,
            javax.inject.Provider tokenManagerProvider,
            javax.inject.Provider authApiProvider) {
        return new AuthViewModel_Factory(
                draretorRepositoryProvider,
                userRepositoryProvider,
                tokenManagerProvider,
                authApiProvider);
    }

    /**
     * Static, so code that already holds the four dependencies can build the view model without
     * any providers.
     */
    public static AuthViewModel newInstance(
            DraretorRepository draretorRepository,
            UserRepository userRepository,
            TokenManager tokenManager,
            AuthApi authApi) {
        return new AuthViewModel(draretorRepository, userRepository, tokenManager, authApi);
    }

}
