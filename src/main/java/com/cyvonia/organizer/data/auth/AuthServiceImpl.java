/*
 * Implements AuthService on top of AuthApi. login stores the returned token in AuthHolder, sign-up
 * saves the created user to the local Repository, and the password calls pass straight through to
 * the API.
 */
package com.cyvonia.organizer.data.auth;

import com.cyvonia.organizer.data.Repository;
import com.cyvonia.organizer.data.auth.model.ChangePassword;
import com.cyvonia.organizer.data.auth.model.EmailRequest;
import com.cyvonia.organizer.data.auth.model.Login;
import com.cyvonia.organizer.data.auth.model.RequestToken;
import com.cyvonia.organizer.data.auth.model.SubmitToken;
import com.cyvonia.organizer.data.user.User;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class AuthServiceImpl implements AuthService {

    private final AuthHolder authHolder;
    private final Repository repository;
    private final AuthApi authApi;

    public AuthServiceImpl(AuthHolder authHolder, Repository repository, AuthApi authApi) {
        this.authHolder = authHolder;
        this.repository = repository;
        this.authApi = authApi;
    }

    @Override
    public Completable login(String email, String password) {
        // The token is stored before completion is signalled. ignoreElements drops the response,
        // so callers see only completion or the error.
        return authApi.login(new Login(email, password))
                .doOnNext(response -> authHolder.login(response.getAccessToken()))
                .ignoreElements();
    }

    @Override
    public Observable<User> signUp(User user) {
        // blockingAwait holds the emission until the user has been saved, so subscribers receive
        // it only after the local copy exists; a failed save becomes an error on the stream.
        return authApi.signUp(user)
                .doOnNext(created -> repository.save(User.class, created).blockingAwait());
    }

    @Override
    public Observable<Boolean> verifyEmail(String email) {
        // Only the result flag of the response reaches the caller.
        return authApi.checkEmail(new EmailRequest(email))
                .map(response -> response.isResult());
    }

    @Override
    public Completable requestToken(RequestToken requestToken) {
        return authApi.requestToken(requestToken);
    }

    @Override
    public Completable submitToken(SubmitToken submitToken) {
        return authApi.submitToken(submitToken);
    }

    @Override
    public Completable changePassword(ChangePassword changePassword) {
        return authApi.changePassword(changePassword);
    }
}
