/*
 * Declares the account operations the app calls: logging in, signing up, checking an e-mail, and
 * resetting or changing a password, each returned as an RxJava stream.
 */
package com.cyvonia.organizer.data.auth;

import com.cyvonia.organizer.data.auth.model.ChangePassword;
import com.cyvonia.organizer.data.auth.model.RequestToken;
import com.cyvonia.organizer.data.auth.model.SubmitToken;
import com.cyvonia.organizer.data.user.User;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface AuthService {

    /**
     * Emits no item; completing means the login call succeeded.
     */
    Completable login(String email, String password);

    Observable<User> signUp(User user);

    /**
     * Emits whether an account has this e-mail.
     */
    Observable<Boolean> verifyEmail(String email);

    Completable requestToken(RequestToken requestToken);

    Completable submitToken(SubmitToken submitToken);

    Completable changePassword(ChangePassword changePassword);
}
