/*
 * Carries an auth code together with the fixed type "wxLogin".
 */
package com.example.mhua360;

public final class LoginInfo {
    public final String authCode;

    public LoginInfo(String authCode) {
        this.authCode=authCode;
    }

    public String getType() {
        return "wxLogin";
    }
}
