/*
 * Eager process-wide singleton that hands every caller the same UserRepository instance, so all
 * models share it.
 */
package com.wellemex.libdatarepository.manager;

import com.wellemex.libdatarepository.repository.UserRepository;

public class RepositoryManager {
    private static final RepositoryManager INSTANCE = new RepositoryManager();
    private final UserRepository userRepository = new UserRepository();

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }
}
