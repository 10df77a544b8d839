package com.zenratra.auth.m;

/** How an account signs in; getName() is its name on the wire and in the game's JSON. */
public enum SType {
    OTHERS, FACEBOOK, GOOGLE, TWITER, AMAZON, WECHAT, QQ, HUAWEI, VIVO, OPPO, MI, EMAIL, PHONE, ADJUST,
    PASSWORD, MOVEUSER, MOVESID, OTHER_DID, ANDROID_DID, IDFA;

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
