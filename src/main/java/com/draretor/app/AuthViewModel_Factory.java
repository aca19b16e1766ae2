package com.draretor.app;

import com.draretor.app.data.api.AuthApi;
import com.draretor.app.data.remote.TokenManager;
import com.draretor.app.data.repository.DraretorRepository;

/**
 * Builds an AuthViewModel from four providers. Their order here must match the order of the
 * AuthViewModel constructor parameters.
 */
public final class AuthViewModel_Factory implements u2.d_2 {

    private final w2.a draretorRepositoryProvider;
    private final w2.a userRepositoryProvider;
    private final w2.a tokenManagerProvider;
    private final w2.a authApiProvider;

    public AuthViewModel_Factory(w2.a draretorRepositoryProvider,
                                 w2.a userRepositoryProvider,
                                 w2.a tokenManagerProvider,
                                 w2.a authApiProvider) {
        this.draretorRepositoryProvider = draretorRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.authApiProvider = authApiProvider;
    }

    @Override
    public AuthViewModel get() {
        // Each call asks every provider again and creates a new AuthViewModel. A provider
        // returning the wrong type throws ClassCastException here rather than at create.
        return newInstance(
                (DraretorRepository) this.draretorRepositoryProvider.get(),
                (UserRepository) this.userRepositoryProvider.get(),
                (TokenManager) this.tokenManagerProvider.get(),
                (AuthApi) this.authApiProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get is called.
     */
    public static AuthViewModel_Factory create(
            w2.a draretorRepositoryProvider,
            w2.a userRepositoryProvider,
            w2.a tokenManagerProvider,
            w2.a authApiProvider) {
        return new AuthViewModel_Factory(
                draretorRepositoryProvider,
                userRepositoryProvider,
                tokenManagerProvider,
                authApiProvider);
    }

    /**
     * Builds directly, without providers, with the arguments in constructor order.
     */
    public static AuthViewModel newInstance(
            DraretorRepository draretorRepository,
            UserRepository userRepository,
            TokenManager tokenManager,
            AuthApi authApi) {
        return new AuthViewModel(draretorRepository, userRepository, tokenManager, authApi);
    }

}
