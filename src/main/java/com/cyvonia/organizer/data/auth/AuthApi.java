/*
 * Declares the Retrofit endpoints for login, sign-up, e-mail checks, password reset and password
 * change; every request body is a model object, and AuthServiceImpl wraps these calls.
 */
package com.cyvonia.organizer.data.auth;

import com.cyvonia.organizer.data.auth.model.ChangePassword;
import com.cyvonia.organizer.data.auth.model.EmailRequest;
import com.cyvonia.organizer.data.auth.model.EmailValidationResponse;
import com.cyvonia.organizer.data.auth.model.Login;
import com.cyvonia.organizer.data.auth.model.LoginResponse;
import com.cyvonia.organizer.data.auth.model.RequestToken;
import com.cyvonia.organizer.data.auth.model.SubmitToken;
import com.cyvonia.organizer.data.user.User;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface AuthApi {

    /**
     * The response carries the access token that AuthServiceImpl stores through AuthHolder.
     */
    @POST("auth/session")
    Observable<LoginResponse> login(@Body Login login);

    @POST("users")
    Observable<User> signUp(@Body User user);

    @POST("users/check-email")
    Observable<EmailValidationResponse> checkEmail(@Body EmailRequest emailRequest);

    @POST("auth/reset-password")
    Completable requestToken(@Body RequestToken requestToken);

    /**
     * Uses the same path as requestToken but with PATCH: POST sends a RequestToken holding an
     * e-mail, and PATCH sends a SubmitToken with the token and the new password.
     */
    @PATCH("auth/reset-password")
    Completable submitToken(@Body SubmitToken submitToken);

    @POST("auth/change-password")
    Completable changePassword(@Body ChangePassword changePassword);
}
