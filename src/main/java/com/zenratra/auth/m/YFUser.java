/*
 * Java-serializable holder of the old system's account for the user cache. Every getter and setter
 * only reads or writes a field, except setLastAliveTime, which stamps the current time.
 */
package com.zenratra.auth.m;

import java.io.Serializable;

/** The old system's account (a social account looked up by sociallogin), kept in the user cache. */
public class YFUser implements Serializable {
    /**
     * Kept fixed because the cached object is read back with Java serialization; a different value
     * makes stored accounts unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String userid;
    private SType stype;
    private String saccount;
    private String userIcon;
    private String userName;
    private String bundleid;
    private String countryCode;
    /**
     * Write-only: set by setLastAliveTime and read only by toString. bundleid and countryCode
     * likewise have setters but no getters.
     */
    private long lastAliveTime;

    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public SType getStype() { return stype; }
    public void setStype(SType stype) { this.stype = stype; }
    public String getSaccount() { return saccount; }
    public void setSaccount(String saccount) { this.saccount = saccount; }
    public String getUserIcon() { return userIcon; }
    public void setUserIcon(String userIcon) { this.userIcon = userIcon; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setBundleid(String bundleid) { this.bundleid = bundleid; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }

    /** Now, in milliseconds. */
    public void setLastAliveTime() { lastAliveTime = System.currentTimeMillis(); }

    @Override
    public String toString() {
        return "YFUser{userid=" + userid + ", stype=" + stype + ", saccount=" + saccount + ", bundleid=" + bundleid
                + ", countryCode=" + countryCode + ", lastAliveTime=" + lastAliveTime + "}";
    }
}
