/*
 * Java-serializable holder of the current system's account, stored through CacheUtils as a Base64
 * object and read back from it. The getters and setters hold no logic, so which id ends up in
 * userid is decided by the callers.
 */
package com.zenratra.auth.m;

import java.io.Serializable;

/**
 * The account of the current system, kept in the user cache: a guest registered by device id
 * (user_stats 0, userid = d_user_id) or a social account (user_stats 1, userid = s_user_id), with
 * its archive id.
 */
public class YFAutoUser implements Serializable {
    /**
     * Kept fixed so an account stored by CacheUtils stays readable after compatible field changes.
     * Changing it makes stored accounts unreadable, and getObject then returns null.
     */
    private static final long serialVersionUID = 1L;

    private int user_stats;
    private String d_user_id;
    private String s_user_id;
    private String userid;
    private String userIcon;
    private String userName;
    private int archive_id;
    /**
     * Java serializes an enum constant by its name, so renaming or removing a constant of SType
     * breaks reading stored accounts.
     */
    private SType stype;
    private String countryCode;
    private boolean isNew;
    private String saccount;
    private String bundleid;
    /**
     * bid has a setter but no getter; it is only seen through toString.
     */
    private String bid;
    private int user_token;
    private String device_id;

    public int getUser_stats() { return user_stats; }
    public void setUser_stats(int user_stats) { this.user_stats = user_stats; }
    public String getD_user_id() { return d_user_id; }
    public void setD_user_id(String d_user_id) { this.d_user_id = d_user_id; }
    public String getS_user_id() { return s_user_id; }
    public void setS_user_id(String s_user_id) { this.s_user_id = s_user_id; }
    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public String getUserIcon() { return userIcon; }
    public void setUserIcon(String userIcon) { this.userIcon = userIcon; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public int getArchive_id() { return archive_id; }
    public void setArchive_id(int archive_id) { this.archive_id = archive_id; }
    public SType getStype() { return stype; }
    public void setStype(SType stype) { this.stype = stype; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public boolean isNew() { return isNew; }
    public void setNew(boolean isNew) { this.isNew = isNew; }
    public String getSaccount() { return saccount; }
    public void setSaccount(String saccount) { this.saccount = saccount; }
    public String getBundleid() { return bundleid; }
    public void setBundleid(String bundleid) { this.bundleid = bundleid; }
    public void setBid(String bid) { this.bid = bid; }
    public int getUser_token() { return user_token; }
    public void setUser_token(int user_token) { this.user_token = user_token; }
    public String getDevice_id() { return device_id; }
    public void setDevice_id(String device_id) { this.device_id = device_id; }

    @Override
    public String toString() {
        // userName, userIcon, countryCode, bundleid and user_token are left out of this text.
        return "YFAutoUser{user_stats=" + user_stats + ", userid=" + userid + ", d_user_id=" + d_user_id + ", s_user_id="
                + s_user_id + ", archive_id=" + archive_id + ", stype=" + stype + ", saccount=" + saccount + ", isNew=" + isNew
                + ", device_id=" + device_id + ", bid=" + bid + "}";
    }
}
